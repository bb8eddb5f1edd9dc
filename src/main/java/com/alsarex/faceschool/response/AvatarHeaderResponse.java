package com.alsarex.faceschool.response;

/**
 * Response carrying one boolean, read through isResult and false by default.
 */
public class AvatarHeaderResponse extends ProxyResponse<AvatarHeaderResponse> {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
