/*
 * Shows the sign outcome passed in the Bundle and, in its showLoading override, posts bus events
 * and opens the next page based on that outcome and on where the flow started.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.activity.SignCheckIDCardActivity;

import org.galdara.bus.RxBus;
import org.galdara.viewmodel.BaseViewModel;

public class SignResultViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> signResult = new MutableLiveData<>();
    public MutableLiveData<String> signResultDesc = new MutableLiveData<>();
    public MutableLiveData<String> activityTitle = new MutableLiveData<>();
    private String sourcePage;

    public SignResultViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle bundle) {
        // getBoolean yields false when the key is missing, so signResult is never null for the
        // unboxing in showLoading.
        signResult.setValue(bundle.getBoolean("sign_result"));
        signResultDesc.setValue(bundle.getString("sign_result_desc"));
        String at = bundle.getString("activity_title");
        activityTitle.setValue(at);
        postMessage(at);
        sourcePage = bundle.getString("from");
    }

    @Override
    protected void onLoad(Bundle bundle) {

    }
    @Override
    public void showLoading() {
        // For example, success from another page posts refresh_member_list and sign_unsign_finish
        // and opens MainActivity; success from "user_info" posts only refresh_member_list; failure
        // from "user_info" posts nothing.
        if (signResult.getValue()) {
            RxBus.getInstance().post("refresh_member_list");
            if(!"user_info".equals(sourcePage)){
                RxBus.getInstance().post("sign_unsign_finish");
                startActivity(MainActivity.class);
            }
        } else {
            if(!"user_info".equals(sourcePage)){
                RxBus.getInstance().post("sign_unsign_finish");
                startActivity(SignCheckIDCardActivity.class);
            }
        }
        // The base showLoading still runs after every branch.
        super.showLoading();
    }
}
