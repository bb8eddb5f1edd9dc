// Stand-in for Alipay's face verification ZIMFacade: no face is checked. verify() answers on the
// main thread with "not passed" (code 2006) unless a test has set the next answer with setNextResponse.
package com.alipay.mobile.security.zim.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {

    private static ZIMResponse nextResponse;

    ZIMFacade() {
    }

    /** Test hook: the answer of the next verify() call, e.g. new ZIMResponse(1000). */
    public static synchronized void setNextResponse(ZIMResponse response) {
        nextResponse = response;
    }

    public static void install(Context context) {
    }

    /** The device and app description the server asks for before a verification. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android").put("deviceModel", Build.MODEL).put("osVersion", Build.VERSION.RELEASE)
                    .put("appName", context.getPackageName())
                    .put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (JSONException | PackageManager.NameNotFoundException ignore) {
        }
        return meta.toString();
    }

    public void verify(String zimId, Map<String, String> params, final ZIMCallback callback) {
        final ZIMResponse response;
        synchronized (ZIMFacade.class) {
            response = nextResponse != null ? nextResponse : new ZIMResponse(2006);
            nextResponse = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.response(response);
            }
        });
    }
}
