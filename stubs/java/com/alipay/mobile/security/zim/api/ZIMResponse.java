// Stand-in for Alipay's face verification result (com.alipay.mobile.security.zim.api.ZIMResponse).
package com.alipay.mobile.security.zim.api;

public class ZIMResponse {

    public int code;

    public ZIMResponse(int code) {
        this.code = code;
    }
}
