/*
 * Describes the account logout call: a GetRequest subclass with no fields, only the logout
 * endpoint path.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.LogoutResponse;

public class LogoutRequest extends GetRequest<LogoutResponse>{
    public LogoutRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/user/account/logout";
    }
}
