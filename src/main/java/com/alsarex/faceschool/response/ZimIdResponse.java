/*
 * Carries two independent strings, bizId and zimId, each null until set; nothing here links or
 * validates them.
 */
package com.alsarex.faceschool.response;

public class ZimIdResponse extends ProxyResponse<ZimIdResponse> {
    private String bizId;
    private String zimId;

    public String getBizId() {
        return bizId;
    }

    public String getZimId() {
        return zimId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setZimId(String zimId) {
        this.zimId = zimId;
    }
}
