/*
 * Runs a phone sign-up form with an image code and an SMS code. Four text watchers check the
 * phone, password, image-code and SMS-code fields, keep accepted values in private fields and
 * publish a validity flag for each. loadImgCode gets the image URL from one reused ImgCodeRequest,
 * whose identifier is sent with the SMS request so the server can match the code the user typed.
 * register checks the password pattern, phone and SMS code, sends a hashed password, stores the
 * account and token, opens the main screen and closes this one. A failed SMS send or registration
 * reloads the image code.
 */
package com.alsarex.faceschool.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.ImgCodeRequest;
import com.alsarex.faceschool.request.RegisterRequest;
import com.alsarex.faceschool.request.SendSMSCodeRequest;
import com.alsarex.faceschool.response.RegisterResponse;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.util.HashUtils;
import org.galdara.viewmodel.BaseViewModel;

public class RegisterViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> phoneValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> imgCodeValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> smsCodeValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>();
    public MutableLiveData<Boolean> smsSent = new MutableLiveData<>();
    public MutableLiveData<Boolean> imgCodeLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> showImgCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> registerEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorVisible = new MutableLiveData<>();
    public MutableLiveData<String> imgCodeUrl = new MutableLiveData<>();

    private String phone;
    private String password;
    /**
     * Requires 6 to 16 letters or digits, not all digits and not all letters; "abc123" passes,
     * while "123456" and "abcdef" fail.
     */
    private String passwordPattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";//密码规则
    private String imgCode;
    private String smsCode;
    /**
     * Created once and reused, so the identifier sent with the SMS request belongs to the image
     * currently shown.
     */
    private ImgCodeRequest imgCodeRequest;

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle savedState) {

    }

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    /**
     * Sets imgCodeLoading to true but never clears it here. The request is created on first use,
     * and every call posts its URL again.
     */
    @SuppressLint("MissingPermission")
    public void loadImgCode() {
        imgCodeLoading.setValue(true);
        if (imgCodeRequest == null) {
            imgCodeRequest = new ImgCodeRequest(getApplication());
        }
        imgCodeUrl.setValue(imgCodeRequest.getImgUrl());
    }

    @Override
    protected void onLoad(Bundle savedState) {
        loadImgCode();
    }

    public void setShowImgCode(boolean showImgCode) {
        this.showImgCode.setValue(showImgCode);
    }

    public void toggleAgreement() {
        // A null value counts as unchecked, so the first toggle gives true.
        this.agreementChecked.setValue(this.agreementChecked.getValue() != null ? !this.agreementChecked.getValue() : true);
    }

    public void setRegisterEnabled(boolean registerEnabled) {
        this.registerEnabled.setValue(registerEnabled);
    }

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString();
            // A phone is accepted when it has exactly 11 characters and starts with "1"; the
            // characters are not checked to be digits. On invalid input phone keeps its last
            // accepted value, and phoneValid controls whether it is used.
            if (!TextUtils.isEmpty(value) && value.length() == 11 && value.startsWith("1")) {
                phoneValid.setValue(true);
                phone = value;
            } else {
                phoneValid.setValue(false);
            }
        }
    };

    public TextWatcher passwordWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString();
            // Only more than five characters is needed here; the full pattern is applied in
            // register. Unlike the other fields, an invalid entry resets password to null.
            if (!TextUtils.isEmpty(value) && value.length() > 5) {
                passwordValid.setValue(true);
                password = value;
            } else {
                passwordValid.setValue(false);
                password = null;
            }
        }
    };

    public TextWatcher imgCodeWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString();
            // Any non-empty text is accepted; clearing the field leaves imgCode at its last
            // non-empty value.
            if (!TextUtils.isEmpty(value)) {
                imgCodeValid.setValue(true);
                imgCode = value;
            } else {
                imgCodeValid.setValue(false);
            }
        }
    };

    public TextWatcher smsCodeWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString();
            if (!TextUtils.isEmpty(value)) {
                smsCodeValid.setValue(true);
                smsCode = value;
            } else {
                smsCodeValid.setValue(false);
            }
        }
    };

    /**
     * Sends the image code with the image request's identifier and the phone. imgCodeRequest is
     * created by loadImgCode in onLoad, which must run first, and imgCode is sent as it stands,
     * possibly null.
     */
    public void sendSmsCode() {
        if (phoneValid.getValue() == null || !phoneValid.getValue()) {
            showSnackbar("手机号填写有误，请仔细核对！");
        } else {
            showProgress();
            SendSMSCodeRequest r = new SendSMSCodeRequest(getApplication());
            r.setIdentifier(imgCodeRequest.getIdentifier());
            r.setCode(imgCode);
            r.setPhone(phone.trim());
            r.call(new ResponseListener() {
                @Override
                public void onSuccess(BaseRequest request, BaseResponse response) {
                    showSnackbar("验证码已发送");
                    smsSent.setValue(true);
                }

                @Override
                public void onFinish(BaseRequest request, BaseResponse response) {
                    hideProgress();
                }

                @Override
                public void onFailed(BaseRequest request, BaseResponse response) {
                    //发送验证码失败刷新图形验证码
                    loadImgCode();
                }
            });
        }
    }

    public void setErrorVisible(boolean errorVisible) {
        this.errorVisible.setValue(errorVisible);
    }

    public void register() {
        // The password is checked first, so a bad format is reported before any phone or code
        // error.
        if (password == null || !password.matches(passwordPattern)) {
            showSnackbar("密码格式错误");
            return;
        }
        if (phoneValid.getValue() == null || !phoneValid.getValue()) {
            showSnackbar("手机号填写有误，请仔细核对！");
        } else if (smsCodeValid.getValue() == null || !smsCodeValid.getValue()) {
            showSnackbar("请填写验证码");
        } else {
            showProgress();
            RegisterRequest r = new RegisterRequest(getApplication());
            //密码加密后提交 成功后跳过登录页
            r.setCode(smsCode.trim());
            // Only the hash of the trimmed password is sent.
            r.setPassword(HashUtils.hash(password.trim()));
            r.setPhone(phone.trim());
            r.call(new ResponseListener() {
                public void handleSuccess(RegisterRequest request, RegisterResponse response) {
                    showSnackbar("注册成功");
                    // The trimmed phone is saved as the account together with the returned token,
                    // so the next screen starts signed in.
                    SharedPrefs.putString(getApplication(), "account", phone.trim());
                    SharedPrefs.putString(getApplication(), "token", response.getToken());
                    startActivity(MainActivity.class);
                    // Closes the form after the main screen is started, so back does not return to
                    // it.
                    requestClose();
                }

                public void handleFailed(RegisterRequest request, RegisterResponse response) {
                    // The old image code is reloaded after a failed registration.
                    loadImgCode();
                }

                public void handleFinish(RegisterRequest request, RegisterResponse response) {
                    hideProgress();
                }

                @Override
                public void onFailed(BaseRequest request, BaseResponse response) {
                    handleFailed((RegisterRequest) request, (RegisterResponse) response);
                }

                @Override
                public void onFinish(BaseRequest request, BaseResponse response) {
                    handleFinish((RegisterRequest) request, (RegisterResponse) response);
                }

                @Override
                public void onSuccess(BaseRequest request, BaseResponse response) {
                    handleSuccess((RegisterRequest) request, (RegisterResponse) response);
                }
            });
        }
    }

    /**
     * Opens the in-app web view with a fixed title and privacy-policy address.
     */
    public void openPrivacyPolicy() {
        Bundle bundle = new Bundle();
        bundle.putString("webview_title", "示例应用隐私政策");
        bundle.putString("url", "https://school.example/html/help-description/privacy.html");
        startActivity(WebViewActivity.class, bundle);
    }
}
