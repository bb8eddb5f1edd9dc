/*
 * Backs a loading screen whose only work is the upgrade check: checkUpgrade sends a fixed version
 * string and passes the reply straight to the caller's listener.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.request.UpgradeResquest;

import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class LoadingViewModel extends BaseViewModel {

    public LoadingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle args) {
    }

    @Override
    protected void onLoad(Bundle args) {
    }

    public void checkUpgrade(ResponseListener listener) {
        UpgradeResquest request = new UpgradeResquest(getApplication());
        request.setVersion("2.5.1");
        // No progress or error handling happens here; the caller's listener receives every
        // callback.
        request.call(listener);
    }
}
