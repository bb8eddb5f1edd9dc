/*
 * Holds a payment status string and its companion description string, each set on its own and
 * neither validated here.
 */
package com.alsarex.faceschool.response;

public class PrePayResultResponse extends ProxyResponse<PrePayResultResponse> {

    /**
     * Kept as a String, so any status code passes through with no parsing.
     */
    private String payStatus;
    private String payStatusDesc;

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayStatusDesc() {
        return payStatusDesc;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusDesc(String payStatusDesc) {
        this.payStatusDesc = payStatusDesc;
    }
}
