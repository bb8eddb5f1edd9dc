/*
 * Fetches by GET a member's spending figures, keyed only by memberId, and reads them as a
 * StatisticsResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.StatisticsResponse;

public class StatisticsRequest extends GetRequest<StatisticsResponse> {

    private String memberId;

    public StatisticsRequest(Context context) {
        super(context);
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    protected String getRequestMapping() {
        // Sits under the same thirdparty/xydc prefix as RecommendFoodRequest.
        return "k12/android/v1/thirdparty/xydc/userspending";
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

}
