/*
 * Envelope whose business content, typed as this class, carries one boolean result.
 */
package com.alsarex.faceschool.response;

public class UnSetTerminalResponse extends ProxyResponse<UnSetTerminalResponse> {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
