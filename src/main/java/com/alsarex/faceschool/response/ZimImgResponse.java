/*
 * Envelope whose business content, typed as this class, carries a path string.
 */
package com.alsarex.faceschool.response;

public class ZimImgResponse extends ProxyResponse<ZimImgResponse> {
    private String path;

    public String getPath() {
        return path;
    }
}
