/*
 * Query for a merchant's voting switch, built on GetRequest with VoteStatusResponse as the reply
 * type; merchantId is its only parameter.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.VoteStatusResponse;

/**
 * 开关校园投票请求
 */
public class VoteStatusRequest extends GetRequest<VoteStatusResponse> {
    private String merchantId;

    public VoteStatusRequest(Context context) {
        super(context);
    }

    public String getMerchantId() {
        return merchantId;
    }

    @Override
    protected String getRequestMapping() {
        // Constant path, independent of merchantId.
        return "k12/android/v1/vote/vote/switch";
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
