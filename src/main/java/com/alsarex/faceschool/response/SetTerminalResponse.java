/*
 * Envelope whose business content, typed as this class, carries one boolean result.
 */
package com.alsarex.faceschool.response;

public class SetTerminalResponse extends ProxyResponse<SetTerminalResponse> {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
