/*
 * Envelope whose business content, typed as this class, carries a boolean result and its own
 * message string, separate from the inherited subMessage.
 */
package com.alsarex.faceschool.response;

public class UnbindPayAccountResponse extends ProxyResponse<UnbindPayAccountResponse> {
    private boolean result;
    private String message;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
