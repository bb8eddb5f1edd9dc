// Stand-in for the ABC bank pay SDK's BankABCCaller: no bank app is called. The bank app counts as
// installed only when its package is; the payment answer goes back to the caller's activity as the
// bank app would send it, "not paid" unless a test has set the next answer with setNextResult.
package com.example.caller;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class BankABCCaller {

    private static final String BANK_PACKAGE = "com.android.bankabc";
    private static String nextResult;

    /** Test hook: the answer of the next payment, e.g. "STT=0000". */
    public static synchronized void setNextResult(String result) {
        nextResult = result;
    }

    public static boolean isBankABCAvaiable(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(BANK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static synchronized void startBankABC(Activity activity, String appId, String callbackActivity,
                                                 String method, String tokenId) {
        String result = nextResult != null ? nextResult : "STT=9999";
        nextResult = null;
        activity.startActivity(new Intent().setClassName(appId, callbackActivity)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("from_bankabc_param", result));
    }
}
