/*
 * Reply with one flag telling whether this is the first check-in.
 */
package com.alsarex.faceschool.response;

import com.google.gson.annotations.SerializedName;

/**
 * 首次签到返回response
 */
public class FirstSignResponse extends ProxyResponse<FirstSignResponse> {
    /**
     * Gson reads the JSON key result into this field; if the key is absent, the field stays false.
     */
    @SerializedName("result")
    private boolean isFirstSign;

    public boolean isFirstSign() {
        return isFirstSign;
    }

    public void setFirstSign(boolean firstSign) {
        isFirstSign = firstSign;
    }
}
