/*
 * Fetches by GET the unpaid-notice tips for the members listed in memberIds, read as a
 * TipsResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.TipsResponse;

public class TipsRequest extends GetRequest<TipsResponse> {

    /**
     * Several member ids are held in one string, and nothing here joins or splits them.
     */
    private String memberIds;

    public TipsRequest(Context context) {
        super(context);
    }

    public String getMemberIds() {
        return memberIds;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/notice/notice/unpaytips";
    }

    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }

}
