/*
 * Pays through the bank client. When BankABCCaller reports it available, the client is started
 * with this app's package, PrePayActivity, "pay" and the token; otherwise a browser opens its
 * download page. Neither branch calls a notify method.
 */
package com.alsarex.faceschool.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AbcPayment extends PaymentHandler {

    @Override
    public void pay2(Activity activity, String payToken) {
        boolean abcClientExist = com.example.caller.BankABCCaller.isBankABCAvaiable(activity);
        if(abcClientExist) {
            com.example.caller.BankABCCaller.startBankABC(activity, "com.alsarex.faceschool", "com.alsarex.faceschool.activity.PrePayActivity", "pay", payToken);
        } else {
            Uri uri = Uri.parse("http://mobile.abchina.com/download/clientDownload/zh_CN/MB_Index.aspx");
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }

    }

}
