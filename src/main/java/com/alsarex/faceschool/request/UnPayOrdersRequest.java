/*
 * Fetches by GET the unpaid orders of the members in memberIds, read as an UnPayOrdersResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.UnPayOrdersResponse;

public class UnPayOrdersRequest extends GetRequest<UnPayOrdersResponse> {

    private String memberIds;

    public UnPayOrdersRequest(Context context) {
        super(context);
    }

    public String getMemberIds() {
        return memberIds;
    }

    @Override
    protected String getRequestMapping() {
        // This is the only path among these requests on the v2 prefix; all the others use v1.
        return "k12/android/v2/order/order/unpaidorders";
    }

    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }

}
