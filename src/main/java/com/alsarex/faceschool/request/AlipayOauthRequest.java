/*
 * Carries one authorization code to the OAuth token endpoint through the PostRequest base and
 * expects an AuthTokenResponse. AuthTokenRequest returns the same path string and response type.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.AuthTokenResponse;

/**
 * Description: 调用支付宝授权
 */
public class AlipayOauthRequest extends PostRequest<AuthTokenResponse>{

    /**
     * Null until setAuthCode is called.
     */
    private String authCode;

    public AlipayOauthRequest(Context context) {
        super(context);
    }

    /**
     * 获取请求地址映射
     */
    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/alipay/user/oauth/token";
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
