/*
 * Holds only a loading flag for a web page screen. The lifecycle hooks do nothing, and loading is
 * never written in this class, so it starts as null.
 */
package com.alsarex.faceschool.viewmodel.settings;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import org.galdara.viewmodel.BaseViewModel;

public class WebViewViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public WebViewViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle args) {

    }

    @Override
    protected void onLoad(Bundle args) {

    }
}
