/*
 * Posts which photo a member should use on the terminal, identified by memberId and avatarType,
 * and reads a SetTerminalResponse. It uses the same endpoint path as SetTerminalRequest and
 * declares the same fields.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.SetTerminalResponse;

public class SetTerminalAvatarRequest extends PostRequest<SetTerminalResponse> {

    /**
     * The member whose terminal photo is being set; it is null until setMemberId is called.
     */
    private String memberId;
    /**
     * 照片设置类型
     */
    private String avatarType;

    public SetTerminalAvatarRequest(Context context) {
        super(context);
    }

    public String getAvatarType() {
        return avatarType;
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/sign/avatar/terminal";
    }

    public void setAvatarType(String avatarType) {
        this.avatarType = avatarType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

}
