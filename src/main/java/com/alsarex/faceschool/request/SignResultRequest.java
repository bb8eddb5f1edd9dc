/*
 * Queries by GET the agreement state of a single member, sending only memberId and reading a
 * SignResultResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.SignResultResponse;

public class SignResultRequest extends GetRequest<SignResultResponse> {

    private String memberId;

    public SignResultRequest(Context context) {
        super(context);
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    protected String getRequestMapping() {
        // Uses the same agreement prefix as SignParamsRequest, but ends in query rather than
        // pagesign.
        return "k12/android/v1/alipay/user/agreement/query";
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

}
