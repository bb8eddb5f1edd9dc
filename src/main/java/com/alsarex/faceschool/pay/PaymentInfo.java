/*
 * Plain holder pairing a payment token with its pay info string, with getters and setters and no
 * validation.
 */
package com.alsarex.faceschool.pay;

public class PaymentInfo {

    private String token;
    private String payInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
