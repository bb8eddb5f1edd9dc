/*
 * Carries a boolean result and a resultText string, set independently.
 */
package com.alsarex.faceschool.response;

public class UnsignResponse extends ProxyResponse<UnsignResponse> {
    /**
     * A primitive, so it reads false when never set.
     */
    private boolean result;
    private String resultText;

    public String getResultText() {
        return resultText;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }
}
