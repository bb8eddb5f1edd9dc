/*
 * Reply carrying one flag saying whether a custom avatar is allowed; when the value is absent, the
 * primitive boolean defaults to false.
 */
package com.alsarex.faceschool.response;

/**
 * 个性化头像接口
 */
public class AllowChangeAvatarResponse extends ProxyResponse<AllowChangeAvatarResponse> {
    private boolean allowCustomizableAvatar;

    public boolean isAllowCustomizableAvatar() {
        return allowCustomizableAvatar;
    }

    public void setAllowCustomizableAvatar(boolean allowCustomizableAvatar) {
        this.allowCustomizableAvatar = allowCustomizableAvatar;
    }
}
