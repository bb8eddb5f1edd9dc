/*
 * Runs an Alipay payment. pay2 calls the blocking PayTask.pay on a new thread and posts the result
 * string to resultHandler with what = 1. The handler splits that string on ";" and extracts
 * resultStatus, then fires exactly one callback: success for "9000" or "8000", cancel for "6001",
 * failure otherwise.
 */
package com.alsarex.faceschool.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

public class AlipayPayment extends PaymentHandler {

    /**
     * The no-argument constructor binds this handler to the looper of the thread that creates the
     * payment object. The notify callbacks therefore run there, not on the payment thread.
     */
    private Handler resultHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    String resultInfo = (String) msg.obj;
                    // An empty or null result returns here without firing any callback.
                    if (TextUtils.isEmpty(resultInfo)) {
                        return;
                    }
                    // Stays null when no entry starts with resultStatus, and that case then falls
                    // through to failure.
                    String resultStatus = null;
                    String[] resultInfos = resultInfo.split(";");
                    for (String tempInfo : resultInfos) {
                        if (tempInfo.startsWith("resultStatus")) {
                            resultStatus = parseResultField(tempInfo, "resultStatus");
                        }
                        if (tempInfo.startsWith("result")) {
                            parseResultField(tempInfo, "result");
                        }
                        if (tempInfo.startsWith("memo")) {
                            parseResultField(tempInfo, "memo");
                        }
                    }
                    // resultStatus 为9000或8000时按支付成功处理
                    if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")) {
                        notifyPaySuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")){
                        notifyPayCancel();
                    } else {
                        notifyPayFailure();
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Returns the text between key={ and the last } in field. Example: "memo={ok}" with key "memo"
     * gives a spliter of length 6, so the result is substring(6, 8) = "ok".
     */
    private String parseResultField(String field, String key) {
        String spliter = key + "={";
        return field.substring(field.indexOf(spliter) + spliter.length(), field.lastIndexOf("}"));
    }

    @Override
    public void pay2(final Activity activity, final String payToken) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(payToken, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                resultHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
