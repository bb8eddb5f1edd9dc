// Stand-in for Alipay's face verification ZIMFacadeBuilder: makes the stand-in ZIMFacade.
package com.alipay.mobile.security.zim.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
