/*
 * Fetches by GET the consumption notices for the members in memberIds, read as a
 * TodayMealsResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.TodayMealsResponse;

public class TodayMealsRequest extends GetRequest<TodayMealsResponse> {

    private String memberIds;

    public TodayMealsRequest(Context context) {
        super(context);
    }

    public String getMemberIds() {
        return memberIds;
    }

    @Override
    protected String getRequestMapping() {
        // The endpoint is fixed, so only memberIds varies between calls.
        return "k12/android/v1/edu/manage/consume/notice";
    }

    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }

}
