/*
 * Sets a new password for an account using an SMS code handed over from an earlier screen.
 * onPrepare reads account, smsCode and from out of args. passwordWatcher tracks the typed password
 * and enables submit once it reaches six characters. submit checks the full pattern, hashes the
 * password and sends it. On success the returned token and account are saved. Then either the app
 * restarts at MainActivity or, when from is "modify", this screen closes.
 */
package com.alsarex.faceschool.viewmodel.settings;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.ModifyPasswordRequest;
import com.alsarex.faceschool.response.ModifyPasswordResponse;

import org.galdara.http.ResponseListener;
import org.galdara.util.HashUtils;
import org.galdara.viewmodel.BaseViewModel;

public class ModifyPwdViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    public MutableLiveData<String> account = new MutableLiveData<>();

    /**
     * Set only by passwordWatcher once the text reaches six characters. It keeps that last value
     * if the text later gets shorter, while submitEnabled turns false.
     */
    private String password;
    /**
     * Accepts 6 to 16 ASCII letters and digits that are neither all digits nor all letters.
     * "abc123" matches, while "123456", "abcdef" and "abc 123" do not.
     */
    private String passwordPattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
    private String smsCode;
    private String from;

    public ModifyPwdViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle args) {

        if (args != null) {
            account.setValue(args.getString("account"));
            smsCode = args.getString("smsCode");
            from = args.getString("from");
        }
    }

    @Override
    protected void onLoad(Bundle args) {

    }

    public void submit() {

        // Relies on password already having been set by passwordWatcher.
        if (!password.matches(passwordPattern)) {
            showSnackbar("密码格式错误");
            return;
        }

        if (TextUtils.isEmpty(account.getValue())) {
            showSnackbar("手机号填写有误，请仔细核对！");
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            showSnackbar("请填写验证码");
            return;
        }

        showProgress();

        ModifyPasswordRequest retrievePasswordRequest = new ModifyPasswordRequest(getApplication());
        retrievePasswordRequest.setCode(smsCode.trim());
        retrievePasswordRequest.setPhone(account.getValue().trim());
        // Only the hash leaves the device. Because the pattern forbids spaces, trim() changes
        // nothing for an accepted password.
        retrievePasswordRequest.setPassword(HashUtils.hash(password.trim()));

        retrievePasswordRequest.call(new ResponseListener<ModifyPasswordRequest, ModifyPasswordResponse>() {
            @Override
            public void onSuccess(ModifyPasswordRequest d, ModifyPasswordResponse r) {

                SharedPrefs.putString(getApplication(), "token", r.getToken());
                SharedPrefs.putString(getApplication(), "account", account.getValue().trim());

                // A null from also takes this branch, closing every activity and opening
                // MainActivity.
                if (!"modify".equals(from)) {
                    finishAllActivities();
                    startActivity(MainActivity.class);
                } else {
                    showSnackbar("密码修改成功");
                    requestClose();
                }
            }

            // Failure shows nothing here, and progress is hidden in onFinish.
            @Override
            public void onFailed(ModifyPasswordRequest d, ModifyPasswordResponse r) {

            }

            @Override
            public void onFinish(ModifyPasswordRequest d, ModifyPasswordResponse r) {

                hideProgress();
            }
        });
    }

    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String txt = s.toString();
            // More than 5 characters means at least six, the pattern's lower bound. The 16 limit
            // and the mix rule are checked only in submit.
            if (!TextUtils.isEmpty(txt) && txt.length() > 5) {
                submitEnabled.setValue(true);
                password = txt;
            } else {
                submitEnabled.setValue(false);
            }
        }
    };
}
