/*
 * Sends a member id together with an avatar value to the personalized avatar endpoint through the
 * PostRequest base. Both fields start null and are stored exactly as passed to their setters.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.AvatarHeaderResponse;

/**
 * Description: 设置个性化头像
 */
public class AvatarHeaderRequest extends PostRequest<AvatarHeaderResponse>{

    private String memberId;
    private String avatar;

    public AvatarHeaderRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/sign/avatar/personalized";
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }


}
