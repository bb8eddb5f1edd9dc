/*
 * Carries a member id and a school id to the endpoint that disables that child's spending limit,
 * supplying only the path to the PostRequest base. Neither setter checks its argument, so nulls
 * are kept as given.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.CloseMemberConsumeLimitResponse;

/**
 * Description: 关闭孩子的消费限额
 */
public class CloseMemberConsumeLimitRequest extends PostRequest<CloseMemberConsumeLimitResponse>{

    private String memberId;//成员id
    private String merchantId;//学校id

    public CloseMemberConsumeLimitRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/consumeLimit/disableLimit";
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
