/*
 * Token reply holding a boolean result and a boundMessage string; result defaults to false when
 * not set, and boundMessage defaults to null.
 */
package com.alsarex.faceschool.response;

/**
 * 用户得到token
 */
public class AuthTokenResponse extends ProxyResponse<AuthTokenResponse> {
    private String boundMessage;
    private boolean result;

    public String getBoundMessage() {
        return boundMessage;
    }

    public boolean isResult() {
        return result;
    }

    public void setBoundMessage(String boundMessage) {
        this.boundMessage = boundMessage;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
