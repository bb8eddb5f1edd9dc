/*
 * Unbinds a payment account through a GET request that carries only alipayUserId, and reads an
 * UnbindPayAccountResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.UnbindPayAccountResponse;

public class UnbindPayAccountRequest extends GetRequest<UnbindPayAccountResponse> {

    private String alipayUserId;

    public UnbindPayAccountRequest(Context context) {
        super(context);
    }

    public String getAlipayUserId() {
        return alipayUserId;
    }

    @Override
    protected String getRequestMapping() {
        // The path is fixed under the same user prefix as the agreement requests, and alipayUserId
        // is its only parameter.
        return "k12/android/v1/alipay/user/unbind/account";
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }

}
