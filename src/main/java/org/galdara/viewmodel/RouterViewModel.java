/*
 * Minimal view model with no prepare or load work. It adds a Fragment event and overrides
 * getMessageEvent to return its own LiveData, so observers of this model's message event do not
 * see values from BaseViewModel.postMessage, which writes the base field.
 */
package org.galdara.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public class RouterViewModel extends BaseViewModel {

    private MutableLiveData<Fragment> fragmentEvent = new MutableLiveData<>();

    private MutableLiveData<String> messageEvent2 = new MutableLiveData<>();

    public RouterViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle bundle) {

    }

    @Override
    protected void onLoad(Bundle bundle) {
    }

    public MutableLiveData<Fragment> getFragmentEvent() {
        return fragmentEvent;
    }

    @Override
    public MutableLiveData<String> getMessageEvent() {
        return messageEvent2;
    }
}
