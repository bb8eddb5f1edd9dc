package com.alsarex.faceschool.response;

/**
 * Response carrying one token string, null until it is filled.
 */
public class LoginResponse extends ProxyResponse<LoginResponse> {
    private String token;

    public String getToken() {
        return token;
    }
}
