/*
 * POST request that asks for an SMS code for a phone; every field stays null until its setter
 * runs.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.SendSMSCodeResponse;

/**
 * 发送短信验证码，identifier 为图形验证码标识，code 为图形验证码
 */
public class SendSMSCodeRequest extends PostRequest<SendSMSCodeResponse> {

    private String phone;
    private String identifier;
    private String code;

    public SendSMSCodeRequest(Context context) {
        super(context);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    protected String getRequestMapping() {
        // Sits under the verify prefix, not the user/account prefix used by register and password
        // change.
        return "k12/android/v1/verify/sms/verifycode";
    }
}
