/*
 * Describes the account login call as a PostRequest carrying phone and password; ProxyRequest adds
 * Authorization only when a token is stored, so a first login goes out without it.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.LoginResponse;

public class LoginRequest extends PostRequest<LoginResponse>{

    public LoginRequest(Context context) {
        super(context);
    }

    private String phone;
    /**
     * Kept as given, with no hashing or checking in this class.
     */
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/user/account/login";
    }
}
