/*
 * Collects an emergency contact for a member. Three TextWatchers check the phone, code and name as
 * they are typed, store the values and publish validity flags. loadImgCode shows an image code URL
 * from one ImgCodeRequest that is reused. sendSmsCode sends the phone and typed code with that
 * request's identifier, and submitContact sends the contact and posts the phone on RxBus.
 * sendSmsCode relies on loadImgCode having created the request, which onLoad does.
 */
package com.alsarex.faceschool.viewmodel.information;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.UserDetailsBean;
import com.alsarex.faceschool.request.AddContactRequest;
import com.alsarex.faceschool.request.ImgCodeRequest;
import com.alsarex.faceschool.request.SendSMSCodeRequest;
import com.alsarex.faceschool.response.AddContactResponse;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class UpdateEmergencyContactViewModel extends BaseViewModel {

    private Member member;

    /**
     * Changed only when phoneWatcher sees a valid number, so an invalid edit keeps the last valid
     * phone while phoneValid is false.
     */
    private String phone;
    private String code;
    private String contactName;
    /**
     * Created once and reused; its identifier goes with the SMS request, linking the typed code to
     * the image shown.
     */
    private ImgCodeRequest imgCodeRequest;

    public MutableLiveData<Boolean> phoneValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> codeValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> nameValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> codeSent = new MutableLiveData<>();
    public MutableLiveData<Boolean> imgLoading = new MutableLiveData<>();
    public MutableLiveData<String> imgUrl = new MutableLiveData<>();

    public UpdateEmergencyContactViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle bundle) {
        if (bundle != null) {
            member = bundle.getParcelable("member");
        }
    }

    @SuppressLint("MissingPermission")
    public void loadImgCode() {
        // Marks the image as loading, then publishes the URL from the reused request; it runs
        // again after a failed submit or SMS send.
        imgLoading.setValue(true);
        if (imgCodeRequest == null) {
            imgCodeRequest = new ImgCodeRequest(getApplication());
        }
        imgUrl.setValue(imgCodeRequest.getImgUrl());
    }

    @Override
    protected void onLoad(Bundle bundle) {
        loadImgCode();
    }

    public void submitContact() {
        // Both guards return silently, with no message; contactName and phone come only from the
        // watchers below.
        if (TextUtils.isEmpty(contactName)) {
            return;
        }
        if (member == null || TextUtils.isEmpty(phone)) {
            return;
        }
        showProgress();

        AddContactRequest request=new AddContactRequest(getApplication());
        request.setCode(contactName.trim());
        request.setEmergencyContactNumber(phone.trim());
        request.setMemberId(member.getMemberId());
        request.setMerchantId(member.getMerchantId());

        request.call(new ResponseListener<AddContactRequest, AddContactResponse>() {
            @Override
            public void onSuccess(AddContactRequest request, AddContactResponse response) {
                UserDetailsBean bean=new UserDetailsBean();
                // Posts the trimmed phone so subscribers can show the new number, then closes the
                // screen.
                bean.setPhoneNumber(phone.trim());
                RxBus.getInstance().post(bean);
                requestClose();
            }

            @Override
            public void onFailed(AddContactRequest request, AddContactResponse response) {
                // After a failed submit the image code is loaded again.
                loadImgCode();
            }

            @Override
            public void onFinish(AddContactRequest request, AddContactResponse response) {
                hideProgress();
            }
        });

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
            String newPhone = s.toString();
            // Valid means exactly 11 characters starting with "1", e.g. "13800138000" passes,
            // "1380013800" (10 characters) and "23800138000" fail; the characters are not checked
            // to be digits.
            if (TextUtils.isEmpty(newPhone) || newPhone.length() != 11 || !newPhone.startsWith("1")) {
                phoneValid.setValue(false);
                return;
            }
            phoneValid.setValue(true);
            phone = newPhone;
        }
    };

    public TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty text counts as valid; code keeps the last non-empty value, even after
            // the field is cleared.
            String newCode = s.toString();
            if (TextUtils.isEmpty(newCode)) {
                codeValid.setValue(false);
                return;
            }
            codeValid.setValue(true);
            code = newCode;
        }
    };

    public TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rule as the code watcher: non-empty text is valid and is kept as contactName.
            String newCode = s.toString();
            if (TextUtils.isEmpty(newCode)) {
                nameValid.setValue(false);
                return;
            }
            nameValid.setValue(true);
            contactName = newCode;
        }
    };

    public void sendSmsCode() {
        // The null check is needed because phoneValid has no value until phoneWatcher first fires,
        // and unboxing null would throw.
        if (phoneValid.getValue() == null || !phoneValid.getValue()) {
            showSnackbar("手机号填写有误，请仔细核对！");
            return;
        }
        showProgress();

        SendSMSCodeRequest request=new SendSMSCodeRequest(getApplication());
        // code is null if codeWatcher never saw text, and is sent as it is.
        request.setCode(code);
        // imgCodeRequest exists only after loadImgCode has run, as it does from onLoad.
        request.setIdentifier(imgCodeRequest.getIdentifier());
        request.setPhone(phone);

        request.call(new ResponseListener<BaseRequest, BaseResponse>() {
            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                showSnackbar("验证码已发送");
                // Set to true on success; nothing here sets it back.
                codeSent.setValue(true);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                // A failed send loads the image code again, so a new code can be typed.
                loadImgCode();
            }
        });
    }

}
