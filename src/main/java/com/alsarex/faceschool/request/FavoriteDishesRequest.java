/*
 * Holds one member id for the favourite dishes lookup, whose path sits under a thirdparty segment.
 * The GetRequest base implements doRequest by calling doGet, and memberId stays null until set.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.FavoriteDishesResponse;

/**
 * Description: 喜爱的菜
 */
public class FavoriteDishesRequest extends GetRequest<FavoriteDishesResponse>{

    private String memberId;//成员id

    public FavoriteDishesRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/thirdparty/xydc/userfavorite";
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
