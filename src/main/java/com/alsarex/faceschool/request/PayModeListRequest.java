/*
 * Describes the pay-mode list call, a GetRequest subclass holding a member id and a merchant id
 * and naming its endpoint path under the prepaid member account path. Both ids stay null until
 * set.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.PayModeListResponse;

public class PayModeListRequest extends GetRequest<PayModeListResponse>{

    public PayModeListRequest(Context context) {
        super(context);
    }

    private String memberId;
    private String merchantId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/prepaid/member/account/payModeList";
    }
}
