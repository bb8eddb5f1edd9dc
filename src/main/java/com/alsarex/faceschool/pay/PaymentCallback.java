/*
 * Receives a payment's outcome, success, failure or cancel, from PaymentHandler's notify methods.
 */
package com.alsarex.faceschool.pay;

public interface PaymentCallback {

    void onPaySuccess();

    void onPayFailure();

    void onPayCancel();

}
