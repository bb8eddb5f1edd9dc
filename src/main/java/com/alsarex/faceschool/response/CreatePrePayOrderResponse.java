/*
 * Reply to creating a prepaid order, holding three strings: isvTradeNo, payInfo and recordId. They
 * are stored and returned unchanged with no checks, and a field missing from the reply reads as
 * null.
 */
package com.alsarex.faceschool.response;

/**
 * 创建预付款订单返回response
 */
public class CreatePrePayOrderResponse extends ProxyResponse<CreatePrePayOrderResponse> {
    private String isvTradeNo;
    private String payInfo;
    private String recordId;

    public String getIsvTradeNo() {
        return isvTradeNo;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setIsvTradeNo(String isvTradeNo) {
        this.isvTradeNo = isvTradeNo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
