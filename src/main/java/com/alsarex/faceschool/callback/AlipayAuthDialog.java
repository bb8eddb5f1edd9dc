package com.alsarex.faceschool.callback;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

/**
 * Asks Alipay to authorise the user's account. An auth code goes to onMessage, and onComplete
 * follows in every case, both on the main thread.
 */
public class AlipayAuthDialog extends CallbackHolder {

    public void show(final Activity activity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The app holds no signed auth info of its own, so Alipay is asked with none.
                Map<String, String> result = new AuthTask(activity).authV2("", true);
                String authCode = null;
                if ("9000".equals(result.get("resultStatus")) && result.get("result") != null) {
                    authCode = Uri.parse("?" + result.get("result")).getQueryParameter("auth_code");
                }
                final String code = authCode;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (code != null && code.length() > 0) {
                                callback.onMessage(code);
                            }
                            callback.onComplete();
                        }
                    }
                });
            }
        }).start();
    }
}
