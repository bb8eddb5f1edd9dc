/*
 * POST request that carries phone, password and SMS code to the account password path; each field
 * stays null until its setter runs.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ModifyPasswordResponse;

/**
 * 修改密码，code 为短信验证码
 */
public class ModifyPasswordRequest extends PostRequest<ModifyPasswordResponse> {

    private String phone;
    private String password;
    private String code;

    public ModifyPasswordRequest(Context context) {
        super(context);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    protected String getRequestMapping() {
        // Relative path with no leading slash, under the same user/account prefix as
        // RegisterRequest.
        return "k12/android/v1/user/account/password";
    }
}
