/*
 * Posts a member and merchant pair to the bank signing endpoint and reads the reply as a
 * SignResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.SignResponse;

public class SignRequest extends PostRequest<SignResponse> {

    private String memberId;
    private String merchantId;

    public SignRequest(Context context) {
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
        // SignParamsRequest uses GET on an agreement path, while this request goes by POST under
        // the sign/user prefix.
        return "k12/android/v1/sign/user/bank/sign";
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

}
