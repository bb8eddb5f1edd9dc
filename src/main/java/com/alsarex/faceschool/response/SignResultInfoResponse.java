/*
 * Carries a single tipsText string on top of the inherited ProxyResponse state; it is null until
 * set.
 */
package com.alsarex.faceschool.response;

public class SignResultInfoResponse extends ProxyResponse<SignResultInfoResponse> {
    private String tipsText;

    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }
}
