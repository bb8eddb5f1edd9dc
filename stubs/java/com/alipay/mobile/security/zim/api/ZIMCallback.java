// Stand-in for Alipay's face verification callback (com.alipay.mobile.security.zim.api.ZIMCallback).
package com.alipay.mobile.security.zim.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
