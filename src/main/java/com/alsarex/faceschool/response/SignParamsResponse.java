/*
 * Envelope whose business content, typed as this class, carries the signing parameters as one
 * string.
 */
package com.alsarex.faceschool.response;

public class SignParamsResponse extends ProxyResponse<SignParamsResponse> {
    /**
     * 签约参数
     */
    private String result;

    public String getResult() {
        return result;
    }
}
