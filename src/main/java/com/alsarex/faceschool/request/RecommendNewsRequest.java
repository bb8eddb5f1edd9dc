/*
 * Fetches recommended articles with a GET request that has no parameters of its own, so only the
 * fixed endpoint path sets it apart.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.RecommendNewsResponse;

public class RecommendNewsRequest extends GetRequest<RecommendNewsResponse> {

    public RecommendNewsRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/article/article/recommendations";
    }

}
