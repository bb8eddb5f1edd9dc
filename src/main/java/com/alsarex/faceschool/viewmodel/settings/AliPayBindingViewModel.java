/*
 * Requests the user's Alipay accounts with a progress indicator shown and hands the reply to a
 * listener supplied by the caller; onPrepare and onLoad do nothing.
 */
package com.alsarex.faceschool.viewmodel.settings;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.request.GetAlipayAccountsRequest;

import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class AliPayBindingViewModel extends BaseViewModel {

    public AliPayBindingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle arguments) {

    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {

    }

    public void loadAlipayAccounts(ResponseListener listener){
        // Nothing in this class hides the progress indicator, so that is left to the listener
        // passed in.
        showProgress();
        GetAlipayAccountsRequest request = new GetAlipayAccountsRequest(getApplication());
        request.call(listener);
    }
}
