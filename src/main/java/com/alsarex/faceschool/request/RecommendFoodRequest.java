/*
 * Requests the day's recommended food items with a GET request typed to RecommendFoodResponse,
 * scoped by the merchant id set before sending.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.RecommendFoodResponse;

public class RecommendFoodRequest extends GetRequest<RecommendFoodResponse> {

    /**
     * 商户id
     */
    private String merchantId;

    public RecommendFoodRequest(Context context) {
        super(context);
    }

    public String getMerchantId() {
        return merchantId;
    }

    @Override
    protected String getRequestMapping() {
        // The endpoint path is fixed, and merchantId does not change it.
        return "k12/android/v1/thirdparty/xydc/todayoptimization";
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

}
