/*
 * Has no parameters of its own and only supplies the path that checks whether authorization
 * exists. The GetRequest base turns doRequest into a doGet call.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.AuthResponse;

/**
 * Description: 查询是否已经授权
 */
public class AuthRequest extends GetRequest<AuthResponse>{

    public AuthRequest(Context context) {
        super(context);
    }

    /**
     * 获取请求地址映射
     */
    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/alipay/user/auth/account";
    }
}
