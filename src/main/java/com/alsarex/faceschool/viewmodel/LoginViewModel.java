/*
 * Holds the login form state. Two TextWatchers validate phone and password into LiveData flags and
 * keep the last valid values, and login checks those flags before sending the phone and hashed
 * password. onPrepare clears the stored token and login flag, so entering this screen logs the
 * user out. A successful login writes the token and account back to SharedPrefs and opens
 * MainActivity. Other methods toggle UI flags or open the privacy page, registration and password
 * recovery.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.activity.RegisterActivity;
import com.alsarex.faceschool.activity.SecurityActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.LoginRequest;
import com.alsarex.faceschool.response.LoginResponse;

import org.galdara.http.ResponseListener;
import org.galdara.util.HashUtils;
import org.galdara.viewmodel.BaseViewModel;

public class LoginViewModel extends BaseViewModel {

    /**
     * Validity flags start null, and login treats null like false, so a tap before any typing
     * reports an error.
     */
    public MutableLiveData<Boolean> phoneValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> passwordValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>();

    /**
     * Set only when the matching watcher sees valid input, so after an edit makes the input
     * invalid they still hold the last valid text; login relies on the flags, not on these fields.
     */
    public String phoneNumber;
    public String password;

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle args) {
        SharedPrefs.putString(getApplication(), "token", "");
        SharedPrefs.putBoolean(getApplication(), "is_login", false);
    }

    @Override
    protected void onLoad(Bundle args) {
    }

    @Override
    public void showLoading() {
        // The base handling runs first; then all open activities are finished.
        super.showLoading();
        finishAllActivities();
    }

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String phone = editable.toString();
            // Valid means exactly 11 characters starting with 1: e.g. 13800000000 passes, while
            // 23800000000 and 1380000000 fail. No other digit check is made.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11 && phone.startsWith("1")) {
                phoneValid.setValue(true);
                phoneNumber = phone;
            } else {
                phoneValid.setValue(false);
            }
        }
    };

    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String pwd = editable.toString();
            // Six or more characters are required: abcde fails, abcdef passes.
            if (TextUtils.isEmpty(pwd) || pwd.length() <= 5) {
                passwordValid.setValue(false);
            } else {
                passwordValid.setValue(true);
                password = pwd;
            }
        }
    };

    public void setLoginEnabled(boolean enabled) {
        loginEnabled.setValue(enabled);
    }

    public void setAgreementChecked(boolean checked) {
        agreementChecked.setValue(checked);
    }

    public void login() {
        if (phoneValid.getValue() == null || !phoneValid.getValue()) {
            showSnackbar("手机号填写有误，请仔细核对！");
            return;
        }
        if (passwordValid.getValue() == null || !passwordValid.getValue()) {
            showSnackbar("请输入密码");
            return;
        }
        showProgress();
        LoginRequest request = new LoginRequest(getApplication());
        // Both values are trimmed, and the password is passed through HashUtils.hash, so it is not
        // sent as typed.
        request.setPhone(phoneNumber.trim());
        request.setPassword(HashUtils.hash(password.trim()));
        request.call(new ResponseListener<LoginRequest, LoginResponse>() {
            @Override
            public void onSuccess(LoginRequest request, LoginResponse response) {
                // The account saved here is read later, e.g. for the sign-result tips in
                // IncreaseNewUserModel. Progress is hidden only on failure.
                SharedPrefs.putString(getApplication(), "token", response.getToken());
                SharedPrefs.putString(getApplication(), "account", phoneNumber);
                startActivity(MainActivity.class);
            }

            @Override
            public void onFailed(LoginRequest request, LoginResponse response) {
                hideProgress();
            }

            @Override
            public void onFinish(LoginRequest request, LoginResponse response) {
            }
        });
    }

    public void togglePasswordVisible() {
        // A null value counts as hidden, so the first toggle sets true.
        passwordVisible.setValue(passwordVisible.getValue() != null ? !passwordVisible.getValue() : true);
    }

    public void showPrivacyPolicy() {
        Bundle bundle = new Bundle();
        bundle.putString("webview_title", "袋鼠校园隐私政策");
        bundle.putString("url", "https://portal.example/html/help-description/privacy.html");
        startActivity(WebViewActivity.class, bundle);
    }

    public void openRegister() {
        startActivity(RegisterActivity.class);
    }

    public void openForgotPassword() {
        Bundle bundle = new Bundle();
        bundle.putString("activity_title", "找回密码");
        startActivity(SecurityActivity.class, bundle);
    }
}
