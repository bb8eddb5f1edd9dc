/*
 * Base class for payment methods. Subclasses implement pay2 and report the outcome through the
 * notify methods. Each notify method forwards to the callback set by setCallback and does nothing
 * while that callback is null.
 */
package com.alsarex.faceschool.pay;

import android.app.Activity;

public abstract class PaymentHandler {

    protected PaymentCallback callback;

    public abstract void pay2(Activity activity, String payToken);

    public void setCallback(PaymentCallback callback) {
        this.callback = callback;
    }

    protected void notifyPaySuccess(){
        if(callback != null) {
            callback.onPaySuccess();
        }
    }

    protected void notifyPayFailure(){
        if (callback != null) {
            callback.onPayFailure();
        }
    }

    protected void notifyPayCancel(){
        if (callback != null) {
            callback.onPayCancel();
        }
    }

}
