/*
 * Fetches by GET the signed-state tips for a member at a merchant, using memberId and merchantId,
 * and reads a SignResultInfoResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.SignResultInfoResponse;

public class SignResultInfoRequest extends GetRequest<SignResultInfoResponse> {

    private String memberId;
    private String merchantId;

    public SignResultInfoRequest(Context context) {
        super(context);
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    @Override
    protected String getRequestMapping() {
        // The path is fixed under sign/user. Both ids stay null unless their setters are called.
        return "k12/android/v1/sign/user/tips/signed";
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

}
