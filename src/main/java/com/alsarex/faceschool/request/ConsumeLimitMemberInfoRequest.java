/*
 * Holds the same member id and school id pair as CloseMemberConsumeLimitRequest but reads that
 * child's spending limit. It extends GetRequest, whose doRequest calls doGet, and adds only the
 * endpoint path.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ConsumeLimitMemberInfoResponse;

/**
 * Description: 查询孩子消费限制
 */
public class ConsumeLimitMemberInfoRequest extends GetRequest<ConsumeLimitMemberInfoResponse>{

    private String memberId;//成员id
    private String merchantId;//学校id

    public ConsumeLimitMemberInfoRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/consumeLimit/limitInfo";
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
