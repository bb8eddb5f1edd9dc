/*
 * Maps a pay type code to its handler: "2" gives AlipayPayment, "5" AbcPayment, anything else
 * null.
 */
package com.alsarex.faceschool.pay;

public class PaymentFactory {

    public static PaymentHandler create(String payType) {
        switch (payType) {
            case "2":
                return new AlipayPayment();
            case "5":
                return new AbcPayment();
        }
        return null;
    }

}
