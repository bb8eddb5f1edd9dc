/*
 * Carries a relationUserId string and a boolean result, each set independently.
 */
package com.alsarex.faceschool.response;

public class SignResultResponse extends ProxyResponse<SignResultResponse> {
    private String relationUserId;
    /**
     * A primitive, so it reads false when it was never set, not null.
     */
    private boolean result;

    public String getRelationUserId() {
        return relationUserId;
    }

    public boolean isResult() {
        return result;
    }

    public void setRelationUserId(String relationUserId) {
        this.relationUserId = relationUserId;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
