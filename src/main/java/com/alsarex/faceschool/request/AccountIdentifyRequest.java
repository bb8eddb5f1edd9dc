/*
 * Carries a phone number and a verification code for account identification, and supplies the
 * endpoint path to the PostRequest base. Neither setter checks its input, so null or empty values
 * are stored and returned unchanged.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.AccountIdentifyResponse;

/**
 * Description: 验证修改账号
 */
public class AccountIdentifyRequest extends PostRequest<AccountIdentifyResponse> {

    private String phone;//手机
    private String code;//验证码

    public AccountIdentifyRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/user/account/identify";
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
