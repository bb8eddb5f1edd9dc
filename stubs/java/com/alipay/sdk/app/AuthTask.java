// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app): no account is authorised. authV2()
// answers "cancelled" (resultStatus 6001) unless a test has set the next answer with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static Map<String, String> nextResult;

    public AuthTask(Activity activity) {
    }

    /** Test hook: the answer of the next authV2() call, e.g. resultStatus 9000 and result "auth_code=X". */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        synchronized (AuthTask.class) {
            Map<String, String> result = nextResult;
            nextResult = null;
            if (result == null) {
                result = new HashMap<>();
                result.put("resultStatus", "6001");
                result.put("memo", "用户取消");
                result.put("result", "");
            }
            return result;
        }
    }
}
