/*
 * Envelope for a password change whose business content, typed as this class, carries a token.
 */
package com.alsarex.faceschool.response;

public class ModifyPasswordResponse extends ProxyResponse<ModifyPasswordResponse> {
    private String token;

    public String getToken() {
        return token;
    }
}
