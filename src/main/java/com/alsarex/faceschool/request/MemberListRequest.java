/*
 * Describes the signed-members list call: a GetRequest subclass with no fields that only names its
 * endpoint path.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.MemberListResponse;

public class MemberListRequest extends GetRequest<MemberListResponse>{

    public MemberListRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/sign/user/signed/members";
    }
}
