/*
 * Holds an ID card number, an auth code, a member id and a school id for the token endpoint. The
 * GetRequest base implements doRequest by calling doGet.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.AuthTokenResponse;

/**
 * Description: 调用支付宝授权是否过期
 */
public class AuthTokenRequest extends GetRequest<AuthTokenResponse>{

    private String idCard; //身份证号
    private String authCode;//auth_code
    private String memberId;//成员id
    private String merchantId;//学校id

    public AuthTokenRequest(Context context) {
        super(context);
    }

    /**
     * 获取请求地址映射
     */
    @Override
    protected String getRequestMapping() {
        // The path string and the AuthTokenResponse type match AlipayOauthRequest. That class
        // extends PostRequest instead and carries only authCode, so the two differ in base class
        // and fields.
        return "k12/android/v1/alipay/user/oauth/token";
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setAuthCode(String authCode) {

        this.authCode = authCode;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
