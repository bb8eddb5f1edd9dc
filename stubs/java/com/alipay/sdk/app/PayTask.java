// Stand-in for the Alipay pay SDK's PayTask (com.alipay.sdk.app): no payment is made. pay() answers
// "cancelled, not paid" unless a test has set the next answer with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String nextResult;

    public PayTask(Activity activity) {
    }

    /** Test hook: the answer of the next pay() call, e.g. "resultStatus={9000};memo={};result={}". */
    public static synchronized void setNextResult(String result) {
        nextResult = result;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            String result = nextResult != null ? nextResult : "resultStatus={6001};memo={用户取消};result={}";
            nextResult = null;
            return result;
        }
    }
}
