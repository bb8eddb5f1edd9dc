/*
 * Verifies a phone account by image code and then SMS code before opening the password-change
 * screen. Three text watchers validate input and keep the last valid phone, image code and SMS
 * code in fields, publishing validity flags for the view. loadImgCode must run first (onLoad does
 * this) because sendSmsCode reads the identifier from the same image-code request; verifyAccount
 * then sends the phone and SMS code and, on success, forwards the incoming Bundle with added
 * entries to ModifyPwdActivity and closes.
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

import com.alsarex.faceschool.activity.settings.ModifyPwdActivity;
import com.alsarex.faceschool.request.AccountIdentifyRequest;
import com.alsarex.faceschool.request.ImgCodeRequest;
import com.alsarex.faceschool.request.SendSMSCodeRequest;
import com.alsarex.faceschool.response.AccountIdentifyResponse;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class SecurityViewModel extends BaseViewModel {
    /**
     * The arguments this screen received, reused and extended as the arguments for the next
     * screen.
     */
    private Bundle resultBundle;

    // region LiveData
    public MutableLiveData<Boolean> phoneValid = new MutableLiveData<>();

    /**
     * Set only when an account was passed in; its presence later marks the flow as a modify flow.
     */
    public MutableLiveData<String> accountText = new MutableLiveData<>();

    public MutableLiveData<Boolean> imgCodeValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> smsCodeValid = new MutableLiveData<>();

    public MutableLiveData<Boolean> smsSent = new MutableLiveData<>();

    public MutableLiveData<String> imgUrl = new MutableLiveData<>();
    // endregion

    // region 数据成员
    private String phone;
    private String imgCode;
    private String smsCode;
    // endregion

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // A phone is valid only when it has exactly 11 characters and starts with "1";
            // "12345678901" passes, a 10-character entry fails. The digits themselves are not
            // checked.
            if(TextUtils.isEmpty(text) || text.length() != 11 || !text.startsWith("1")) {
                // phone is not cleared here, so it keeps the last valid value while the flag is
                // false.
                phoneValid.setValue(false);
            } else {
                phoneValid.setValue(true);
                phone = text;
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
            String text = s.toString();
            // Any non-empty text counts as valid; an empty field leaves imgCode at its previous
            // value.
            if(TextUtils.isEmpty(text)) {
                imgCodeValid.setValue(false);
            } else {
                imgCodeValid.setValue(true);
                imgCode = text;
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
            String text = s.toString();
            // As with the image code, an emptied field keeps the previous smsCode.
            if(TextUtils.isEmpty(text)) {
                smsCodeValid.setValue(false);
            } else {
                smsCodeValid.setValue(true);
                smsCode = text;
            }
        }
    };


    /**
     * Created once and reused, so the identifier read in sendSmsCode comes from the object that
     * supplied the shown image URL.
     */
    private ImgCodeRequest imgCodeRequest;

    public SecurityViewModel(@NonNull Application application) {
        super(application);
    }

    // region override methods
    @Override
    protected void onPrepare(Bundle arg) {
        // 保存上一个界面传递过来的参数
        resultBundle = arg;

        if(resultBundle != null) {
            // A passed-in account pre-fills the phone field and marks it valid, bypassing the
            // watcher's 11-digit check.
            phone = resultBundle.getString("account");
            if (!TextUtils.isEmpty(phone)) {
                // 自动填入手机号，并且保持界面状态
                phoneValid.setValue(true);
                accountText.setValue(phone);
            }
        }
    }

    @Override
    protected void onLoad(Bundle arg) {
        loadImgCode();
    }
    // endregion

    // region public methods
    @SuppressLint("MissingPermission")
    public void loadImgCode() {
        if(imgCodeRequest == null) {
            imgCodeRequest = new ImgCodeRequest(getApplication());
        }
        // Each call publishes the URL again, which lets the view reload the image after a failed
        // send.
        imgUrl.setValue(imgCodeRequest.getImgUrl());
    }

    public void sendSmsCode() {
        // A null flag, meaning nothing typed yet and no account passed in, is treated as invalid.
        if (!(phoneValid.getValue() != null && phoneValid.getValue())) {
            showSnackbar("\u624b\u673a\u53f7\u586b\u5199\u6709\u8bef\uff0c\u8bf7\u4ed4\u7ec6\u6838\u5bf9\uff01");
            return;
        }

        showProgress();

        SendSMSCodeRequest request = new SendSMSCodeRequest(getApplication());
        // Depends on imgCodeRequest existing; it is created by loadImgCode, which onLoad calls.
        request.setIdentifier(imgCodeRequest.getIdentifier());
        request.setCode(imgCode);
        request.setPhone(phone.trim());
        request.call(new ResponseListener<BaseRequest, BaseResponse>() {
            @Override
            public void onFailed(BaseRequest req, BaseResponse response) {
                // 自动加载一张新的图文验证码
                loadImgCode();
            }
            @Override
            public void onSuccess(BaseRequest req, BaseResponse response) {
                showSnackbar("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001");
                // The view reacts to this flag, for example to move on to SMS entry.
                smsSent.setValue(true);
            }
            @Override
            public void onFinish(BaseRequest req, BaseResponse response) {
                hideProgress();
            }
        });
    }

    /**
     * No validity flags are checked here; the phone and smsCode fields are sent as they are,
     * possibly null if never entered.
     */
    public void verifyAccount() {
        showProgress();

        AccountIdentifyRequest request = new AccountIdentifyRequest(getApplication());
        request.setPhone(phone);
        request.setCode(smsCode);
        request.call(new ResponseListener<AccountIdentifyRequest, AccountIdentifyResponse>() {
            @Override
            public void onSuccess(AccountIdentifyRequest req, AccountIdentifyResponse response) {
                if(resultBundle == null) {
                    resultBundle = new Bundle();
                }

                resultBundle.putString("account", phone);
                String acctText = accountText.getValue();
                if(!TextUtils.isEmpty(acctText)) {
                    // "from" is added only when the account came from the previous screen, so a
                    // fresh lookup leaves it unset.
                    resultBundle.putString("from", "modify");
                }
                // The code forwarded to ModifyPwdActivity comes from the server response, not from
                // what the user typed.
                resultBundle.putString("smsCode", response.getCode());
                startActivity(ModifyPwdActivity.class, resultBundle);
                // Closing after starting the next screen removes this step from the back stack.
                requestClose();
            }

            @Override
            public void onFailed(AccountIdentifyRequest req, AccountIdentifyResponse response) {
            }

            @Override
            public void onFinish(AccountIdentifyRequest req, AccountIdentifyResponse response) {
                hideProgress();
            }
        });
    }
    // endregion
}
