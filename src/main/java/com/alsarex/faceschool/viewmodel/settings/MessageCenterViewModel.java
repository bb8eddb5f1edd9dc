/*
 * Mirrors two push-notification switches, door messages and meal messages, as strings loaded from
 * the server in onLoad. A user press on either switch builds a MessageControlSetRequest carrying
 * "1" or "0" for that switch only. Turning a switch on saves immediately. Turning it off first
 * shows a confirmation dialog whose cancel or back press turns the switch back on.
 */
package com.alsarex.faceschool.viewmodel.settings;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CompoundButton;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.request.MessageControlQueryRequest;
import com.alsarex.faceschool.request.MessageControlSetRequest;
import com.alsarex.faceschool.response.MessageControlQueryResponse;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;
import org.galdara.widget.dialog.DialogParams;

public class MessageCenterViewModel extends BaseViewModel {

    public MutableLiveData<String> consumeMessageEnabled = new MutableLiveData<>();
    public MutableLiveData<String> doorMessageEnabled = new MutableLiveData<>();

    public MessageCenterViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle args) {
    }

    @Override
    protected void onLoad(Bundle args) {

        loadSettings();
    }

    public void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {

        // isPressed is true only while the user is touching the switch. Checked-state changes made
        // in code, such as setChecked(true) below or values bound from loadSettings, therefore
        // send no request and open no dialog.
        if (buttonView.isPressed()) {

            String title = "";
            MessageControlSetRequest request = new MessageControlSetRequest(getApplication());

            // Any other id leaves title empty and the request with neither field set.
            switch (buttonView.getId()) {
                case R.id.doorSwitch:
                    title = "出入校";
                    // Unpressed state maps to "0", which is what the confirm button below sends.
                    request.setReceiveDoorMessage(buttonView.isChecked()?"1":"0");
                    break;
                case R.id.mealSwitch:
                    title = "用餐";
                    request.setReceiveConsumeMessage(buttonView.isChecked()?"1":"0");
                    break;
            }

            // isChecked matches buttonView.isChecked(), so this branch agrees with the value
            // already put in the request.
            if (isChecked) {

                saveSettings(request);

            } else {

                // The alert_close_notice text is formatted with the switch title chosen above.
                showDialog(new CommonDialog.Builder(getApplication())
                        .setTitle("关闭推送")
                        .setMessage(String.format(getApplication().getResources().getString(R.string.alert_close_notice), title))
                        .setNegativeButton("取消", new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onClick3(View v, CommonDialog dialog) {
                                // Restoring the switch here does not reenter this method's work,
                                // because the switch is not pressed.
                                buttonView.setChecked(true);
                                dialog.dismiss();
                            }
                        })
                        .setBackPressListener(new DialogParams.BackPressListener() {
                            @Override
                            public void onBackPressed() {
                                // Back press also restores the switch, so leaving the dialog any
                                // way but confirm keeps the setting on.
                                buttonView.setChecked(true);
                            }
                        })
                        .setPositiveButton("关闭推送", new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onClick3(View v, CommonDialog dialog) {

                                // The request was built before the dialog opened, so confirming
                                // sends the "0" captured then.
                                saveSettings(request);
                                dialog.dismiss();
                            }
                        }));
            }
        }
    }

    private void loadSettings() {

        showProgress();

        MessageControlQueryRequest request = new MessageControlQueryRequest(getApplication());

        request.call(new ResponseListener<MessageControlQueryRequest, MessageControlQueryResponse>() {
            @Override
            public void onSuccess(MessageControlQueryRequest d, MessageControlQueryResponse r) {

                // Assumes a non-null response on success. Values are stored as the server sends
                // them.
                consumeMessageEnabled.setValue(r.getReceiveConsumeMessage());
                doorMessageEnabled.setValue(r.getReceiveDoorMessage());

            }

            // A failed load keeps the previous values, and progress is still hidden in onFinish.
            @Override
            public void onFailed(MessageControlQueryRequest d, MessageControlQueryResponse r) {

            }

            @Override
            public void onFinish(MessageControlQueryRequest d, MessageControlQueryResponse r) {

                hideProgress();
            }
        });
    }

    private void saveSettings(MessageControlSetRequest request) {

        showProgress();

        // On failure the user is told and the settings are read again from the server, so the
        // switches show what the server stored.
        request.call(new ResponseListener() {
            @Override
            public void onSuccess(BaseRequest d, BaseResponse r) {

            }

            @Override
            public void onFailed(BaseRequest d, BaseResponse r) {
                showSnackbar("设置失败！");
                loadSettings();
            }

            @Override
            public void onFinish(BaseRequest d, BaseResponse r) {

                hideProgress();
            }
        });
    }
}
