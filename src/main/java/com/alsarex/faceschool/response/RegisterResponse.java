/*
 * Envelope for registration whose business content, typed as this class, carries a token.
 */
package com.alsarex.faceschool.response;

public class RegisterResponse extends ProxyResponse<RegisterResponse> {
    private String token;

    public String getToken() {
        return token;
    }
}
