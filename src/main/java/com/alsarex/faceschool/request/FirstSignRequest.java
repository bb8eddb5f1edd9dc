/*
 * Has no parameters and only names the endpoint that reports whether this is a first sign-in. The
 * GetRequest base turns doRequest into a doGet call.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.FirstSignResponse;

/**
 * Description: 查询是否首次签到
 */
public class FirstSignRequest extends GetRequest<FirstSignResponse>{

    public FirstSignRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/sign/user/firstsign";
    }
}
