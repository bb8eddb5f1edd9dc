/*
 * Collects an emergency contact's phone number, name and SMS code, and submits them for the member
 * and merchant passed in the arguments. Three text watchers check their fields on each change,
 * publish a boolean to the view and keep the last valid text in a private field. onLoad shows an
 * image code, sendSmsCode sends an SMS code using that image request's identifier, and
 * submitContact sends the entered code and phone. When the server answers with agreement type 2,
 * sign parameters are fetched and the Alipay app or a browser fallback is opened to sign;
 * otherwise the sign result screen opens directly.
 */
package com.alsarex.faceschool.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsarex.faceschool.activity.SignResultActivity;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.AddContactRequest;
import com.alsarex.faceschool.request.ImgCodeRequest;
import com.alsarex.faceschool.request.SendSMSCodeRequest;
import com.alsarex.faceschool.request.SignParamsRequest;
import com.alsarex.faceschool.response.AddContactResponse;
import com.alsarex.faceschool.response.SignParamsResponse;

import java.net.URLEncoder;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.util.ContextUtils;
import org.galdara.viewmodel.BaseViewModel;

/**
 * 添加紧急联系人ViewModel类
 */
@SuppressWarnings("unused")
public class AddContactViewModel extends BaseViewModel {

    /**
     * 会员id
     */
    private String memberId;

    /**
     * 商户id
     */
    private String merchantId;

    /**
     * 手机号验证

     */
    public MutableLiveData<Boolean> phoneValid = new MutableLiveData<>();

    /**
     * 联系人姓名验证

     */
    public MutableLiveData<Boolean> contactNameValid = new MutableLiveData<>();

    /**
     * 验证码验证

     */
    public MutableLiveData<Boolean> verifyCodeValid = new MutableLiveData<>();

    /**
     * 验证码是否发送成功

     */
    public MutableLiveData<Boolean> codeSent = new MutableLiveData<>();

    /**
     * Set together by refreshImgCode: visibility turns true and the URL comes from the one
     * ImgCodeRequest kept in imgCodeRequest.
     */
    public MutableLiveData<Boolean> imgCodeVisible = new MutableLiveData<>();

    public MutableLiveData<String> imgCodeUrl = new MutableLiveData<>();

    /**
     * 联系人手机号

     */
    private String contactPhone;

    /**
     * 联系人姓名

     */
    private String contactName;

    /**
     * 验证码

     */
    private String verifyCode;

    /**
     * 是否可以返回到签约结果

     */
    private boolean alipayLaunched;

    /**
     * 验证码请求对象

     */
    private ImgCodeRequest imgCodeRequest;

    /**
     * 手机号输入监听

     */
    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = s.toString();
            // Only length and first character are checked: eleven characters starting with "1"
            // pass, while a ten-character entry or one starting with "2" does not. When the text
            // turns invalid, contactPhone still holds the last valid number and only phoneValid
            // falls back to false.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11 && phone.startsWith("1")) {
                AddContactViewModel.this.phoneValid.setValue(true);
                contactPhone = phone;
            } else {
                AddContactViewModel.this.phoneValid.setValue(false);
            }
        }
    };

    /**
     * 联系人姓名监听

     */
    public TextWatcher contactNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String name = s.toString();
            // Any non-empty text is accepted; as with the phone field, emptying the field leaves
            // the previous name in contactName.
            if (!TextUtils.isEmpty(name)) {
                AddContactViewModel.this.contactNameValid.setValue(true);
                contactName = name;
            } else {
                AddContactViewModel.this.contactNameValid.setValue(false);
            }
        }
    };

    /**
     * 验证码输入监听

     */
    public TextWatcher verifyCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String code = s.toString();
            // Non-empty text is stored as typed; submitContact trims it before sending.
            if (!TextUtils.isEmpty(code)) {
                AddContactViewModel.this.verifyCodeValid.setValue(true);
                verifyCode = code;
            } else {
                AddContactViewModel.this.verifyCodeValid.setValue(false);
            }
        }
    };

    public AddContactViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle arguments) {
        if (arguments != null) {
            // Both ids come only from the arguments; if either is absent, submitContact returns
            // without sending anything.
            memberId = arguments.getString("member_id");
            merchantId = arguments.getString("merchant_id");
        }
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        // Creating the image code request here also makes imgCodeRequest available to sendSmsCode,
        // which reads its identifier.
        refreshImgCode();
    }

    /**
     * 提交联系人信息
     */
    public void submitContact() {
        // All four values must be non-empty; otherwise the method returns silently, before any
        // progress is shown.
        if (TextUtils.isEmpty(verifyCode)
                || TextUtils.isEmpty(contactPhone)
                || TextUtils.isEmpty(memberId)
                || TextUtils.isEmpty(merchantId)) {
            return;
        }
        showProgress();
        AddContactRequest addContactRequest = new AddContactRequest(getApplication());
        addContactRequest.setCode(verifyCode.trim());
        addContactRequest.setEmergencyContactNumber(contactPhone.trim());
        addContactRequest.setMemberId(memberId);
        addContactRequest.setMerchantId(merchantId);
        // On failure, progress is hidden and the image code is refreshed. When agreement type is
        // 2, the follow-up sign-params request hides progress when it finishes.
        addContactRequest.call(new ResponseListener() {
            public void onAddContactFinished(AddContactRequest request, AddContactResponse response) {
            }

            public void onAddContactFailed(AddContactRequest request, AddContactResponse response) {
                //失败了也要刷新一下图形验证码
                hideProgress();
                AddContactViewModel.this.refreshImgCode();
            }

            public void onAddContactSuccess(AddContactRequest request, AddContactResponse response) {
                // Agreement type 2 leads to the signing path; any other value stores "add_contact"
                // under "from" in shared preferences and opens SignResultActivity with sign_result
                // true.
                if (2 == response.getAgreementType()) {
                    //要签署支付宝协议
                    AddContactViewModel.this.requestSignParams();
                } else {
                    //不需要，就直接返回结果
                    SharedPrefs.putString(AddContactViewModel.this.getApplication(), "from", "add_contact");
                    Bundle result = new Bundle();
                    result.putBoolean("sign_result", true);
                    result.putString("from", "add_contact");
                    AddContactViewModel.this.startActivity(SignResultActivity.class, result);
                }
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                onAddContactFailed((AddContactRequest) request, (AddContactResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                onAddContactFinished((AddContactRequest) request, (AddContactResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                onAddContactSuccess((AddContactRequest) request, (AddContactResponse) response);
            }
        });
    }

    /**
     * 发送短信验证码
     */
    public void sendSmsCode() {
        // A null value means the phone field has not been edited yet, and it is treated like an
        // invalid number.
        if (phoneValid.getValue() == null || !phoneValid.getValue()) {
            showSnackbar("手机号填写有误，请仔细核对！");
            return;
        }
        showProgress();
        SendSMSCodeRequest sendSMSCodeRequest = new SendSMSCodeRequest(getApplication());
        // imgCodeRequest must exist here, and onLoad creates it through refreshImgCode;
        // contactPhone is non-null because phoneValid only turns true after it has been stored.
        sendSMSCodeRequest.setIdentifier(imgCodeRequest.getIdentifier());
        sendSMSCodeRequest.setPhone(contactPhone.trim());
        sendSMSCodeRequest.call(new ResponseListener() {
            // On failure the image code is refreshed so a new one is shown before the user
            // retries; progress is hidden in onFinish.
            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                //失败了也要刷新一下图形验证码
                AddContactViewModel.this.refreshImgCode();
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                showSnackbar("验证码已发送");
                // codeSent turns true only here; nothing in this class sets it back to false.
                codeSent.setValue(true);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                hideProgress();
            }
        });
    }

    /**
     * 刷新验证码
     */
    @SuppressLint("MissingPermission")
    public void refreshImgCode() {
        // The request object is created once and reused, so later refreshes keep the same object
        // whose identifier sendSmsCode forwards.
        if (imgCodeRequest == null) {
            imgCodeRequest = new ImgCodeRequest(getApplication());
        }
        imgCodeVisible.setValue(true);
        imgCodeUrl.setValue(imgCodeRequest.getImgUrl());
    }

    /**
     * 返回到签约结果界面
     */
    public void returnToSignResult() {
        // Acts only after launchAlipaySign has run in this view model; before that the call does
        // nothing.
        if (alipayLaunched) {
            startActivity(SignResultActivity.class);
        }
    }

    /**
     * 调用支付宝进行签约
     * @param params
     */
    private void launchAlipaySign(String params) {
        //打开支付宝，进行签约
        alipayLaunched = true;
        // The flag above is set before the install check, so returnToSignResult also works on the
        // browser path; the sign parameters from the server are appended as returned, without
        // further encoding.
        String url = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + params;
        // If the Alipay package is installed, the deep link opens directly; otherwise the user is
        // told to install it, and the link is wrapped in a web address for a browser.
        if (ContextUtils.isAppInstalled(getApplication(), "com.eg.android.AlipayGphone")) {
            postIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            showSnackbar("请先安装支付宝app再继续签约");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            try {
                intent.setData(Uri.parse("http://d.alipay.com/i/index.htm?iframeSrc=" + URLEncoder.encode(url, "UTF-8")));
                // The chooser is posted only when some activity can handle the view intent;
                // otherwise nothing opens after the snackbar.
                if (intent.resolveActivity(getApplication().getPackageManager()) != null) {
                    postIntent(Intent.createChooser(intent, "请选择浏览器"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求签名
     */
    private void requestSignParams() {
        SignParamsRequest signParamsRequest = new SignParamsRequest(getApplication());
        signParamsRequest.setMemberId(memberId);
        // The member id and a fixed return URL go to the server, whose result string becomes the
        // sign_params value passed to launchAlipaySign.
        signParamsRequest.setReturnUrl("exampleapp://demo/signresult");
        signParamsRequest.call(new ResponseListener() {
            public void onSignParamsSuccess(SignParamsRequest request, SignParamsResponse response) {
                String params = response.getResult();
                AddContactViewModel.this.launchAlipaySign(params);
            }

            public void onSignParamsFailed(SignParamsRequest request, SignParamsResponse response) {
            }

            public void onSignParamsFinished(SignParamsRequest request, SignParamsResponse response) {
                // On the signing path, this is where the progress shown by submitContact is
                // hidden.
                AddContactViewModel.this.hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                onSignParamsFailed((SignParamsRequest) request, (SignParamsResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                onSignParamsFinished((SignParamsRequest) request, (SignParamsResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                onSignParamsSuccess((SignParamsRequest) request, (SignParamsResponse) response);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the "from" marker written by the no-agreement branch, so it no longer holds
        // "add_contact" once this view model is cleared.
        SharedPrefs.putString(getApplication(), "from", "");
    }

}
