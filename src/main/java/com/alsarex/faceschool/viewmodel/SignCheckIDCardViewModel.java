/*
 * Drives the ID-card check step of signing: two text watchers publish input state and keep the
 * typed ID card, selectMerchant stores the chosen merchant, and loadMemberInfo sends the ID card
 * plus merchant to fetch a member. The fetched member decides, in showSignStatusDialog and
 * openSignPage, whether a dialog appears or a sign page opens with the member in a Bundle.
 * submitAuthCode reuses that member and the ID card to request a token, and on success opens
 * MainActivity and closes. Calls must follow that order: merchant and ID card first, then
 * loadMemberInfo, then submitAuthCode; otherwise the early returns make the later calls do
 * nothing.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsarex.faceschool.activity.IncreaseNewUserActivity;
import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.activity.SearchMerchantActivity;
import com.alsarex.faceschool.activity.SignOutsideActivity;
import com.alsarex.faceschool.constants.SupportedModes;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.SearchMerchantResult;
import com.alsarex.faceschool.request.AuthTokenRequest;
import com.alsarex.faceschool.request.MemberInfoRequest;
import com.alsarex.faceschool.response.AuthTokenResponse;
import com.alsarex.faceschool.response.MemberInfoResponse;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;

public class SignCheckIDCardViewModel extends BaseViewModel {

    /**
     * Tracks only whether the ID-card field has text; no format check is made, so one character
     * already sets it to true.
     */
    public MutableLiveData<Boolean> idCardValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> inputNotEmpty = new MutableLiveData<>();
    public MutableLiveData<SearchMerchantResult> merchantResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> bindRequested = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Merchant id and name are set only by selectMerchant; loadMemberInfo returns without a
     * request while either is empty.
     */
    private String merchantId;
    private String merchantName;
    private String idCard;

    /**
     * Set by a successful loadMemberInfo and overwritten by each later one, possibly with null;
     * showSignStatusDialog, openSignPage and submitAuthCode all return early while it is null.
     */
    private Member member;

    /**
     * Publishes after every edit whether the watched text is non-empty, without storing the text
     * itself.
     */
    public TextWatcher nonEmptyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String in = s.toString();
            // TextUtils.isEmpty checks only for null or zero length, so a value of three spaces
            // still counts as input.
            if (!TextUtils.isEmpty(in)) {
                inputNotEmpty.setValue(true);
            } else {
                inputNotEmpty.setValue(false);
            }
        }
    };

    /**
     * Keeps idCard and idCardValid in step with the ID-card field after every edit; the stored
     * text is what both requests send.
     */
    public TextWatcher idCardWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String in = s.toString();
            if (!TextUtils.isEmpty(in)) {
                idCardValid.setValue(true);
                // idCard is assigned only in this watcher and cleared when the text is empty; it is
                // trimmed when sent.
                idCard = in;
            } else {
                idCardValid.setValue(false);
                // With idCard null, loadMemberInfo and submitAuthCode both return before building
                // a request.
                idCard = null;
            }
        }
    };

    public SignCheckIDCardViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle arguments) {

    }

    @Override
    protected void onLoad(Bundle arguments) {

    }

    public void setProgressVisible(boolean visible) {
        progressVisible.setValue(visible);
    }

    /**
     * Only starts the search page; the chosen merchant reaches this view model through
     * selectMerchant.
     */
    public void openMerchantSearch() {
        startActivity(SearchMerchantActivity.class);
    }

    public void selectMerchant(SearchMerchantResult result) {
        // A null result is ignored, so the previously selected merchant stays in place.
        if (result == null) return;
        merchantResult.setValue(result);
        merchantId = result.getMerchantId();
        merchantName = result.getMerchantName();
    }

    /**
     * Raised only by the positive button of the agreement type 2 dialog in showSignStatusDialog;
     * observers of bindRequested react to it.
     */
    private void onBindRequested() {
        bindRequested.setValue(true);
    }

    /**
     * 提交授权码
     */
    public void submitAuthCode(String authCode) {
        // Needs a member from loadMemberInfo and an ID card; without them, the call does nothing.
        if (member == null || TextUtils.isEmpty(idCard)) return;
        AuthTokenRequest request = new AuthTokenRequest(getApplication());
        request.setAuthCode(authCode);
        request.setIdCard(idCard.trim());
        request.setMemberId(member.getMemberId());
        // The merchant id comes from the member returned by the server, not from the merchantId
        // chosen in selectMerchant.
        request.setMerchantId(member.getMerchantId());
        request.call(new ResponseListener() {
            public void handleSuccess(AuthTokenRequest request, AuthTokenResponse response) {
                // A true result opens MainActivity and then asks to close this screen; false shows
                // a dialog carrying the server's bound message, and the screen stays open.
                if (response.isResult()) {
                    startActivity(MainActivity.class);
                    requestClose();
                } else {
                    showDialog(new CommonDialog.Builder(getApplication())
                            .setTitle("绑定失败")
                            .setWidthRatio(0.85f)
                            .setMessage(response.getBoundMessage())
                            .setPositiveButton("知道了", null));
                }
            }

            public void handleFailure(AuthTokenRequest request, AuthTokenResponse response) {

            }

            public void handleFinish(AuthTokenRequest request, AuthTokenResponse response) {
                hideProgress();
            }

            // The base callbacks forward to the typed handlers by casting, which relies on the
            // listener receiving this AuthTokenRequest and an AuthTokenResponse.
            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailure((AuthTokenRequest) request, (AuthTokenResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((AuthTokenRequest) request, (AuthTokenResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((AuthTokenRequest) request, (AuthTokenResponse) response);
            }
        });
    }

    public void setLoading(boolean isLoading) {
        loading.setValue(isLoading);
    }

    public void loadMemberInfo() {
        // All three values are required; for example, a selected merchant with an empty ID-card
        // field sends nothing and shows no progress.
        if (TextUtils.isEmpty(merchantId) || TextUtils.isEmpty(merchantName) || TextUtils.isEmpty(idCard)) {
            return;
        }
        // Progress is shown before the call and hidden in handleFinish, which runs through
        // onFinish.
        showProgress();
        MemberInfoRequest request = new MemberInfoRequest(getApplication());
        request.setIdCard(idCard.trim());
        request.setMerchantId(merchantId);
        request.setMerchantName(merchantName);

        request.call(new ResponseListener() {
            public void handleSuccess(MemberInfoRequest request, MemberInfoResponse response) {
                // The member is stored before the dialog step, since showSignStatusDialog and the
                // pages it opens read this field.
                member = response.getBizContent();
                showSignStatusDialog();
            }

            public void handleFailure(MemberInfoRequest request, MemberInfoResponse response) {

            }

            public void handleFinish(MemberInfoRequest request, MemberInfoResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailure((MemberInfoRequest) request, (MemberInfoResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((MemberInfoRequest) request, (MemberInfoResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((MemberInfoRequest) request, (MemberInfoResponse) response);
            }
        });
    }

    /**
     * 按会员的绑定和签约状态提示用户或打开对应页面
     */
    private void showSignStatusDialog() {
        // A null member, stored when getBizContent returns null, shows nothing at all.
        if (member == null) return;

        // Decides from the member's flags: isBind 1 shows the bound-phone dialog; isSign other
        // than 1 opens the sign page; with isSign 1, agreementType 0 or 28 opens the sign page, 2
        // shows the dialog offering to bind, and any other value, such as 5, opens
        // SignOutsideActivity with the member's own type.
        int isBind = member.getIsBind();
        if (isBind != 1) {
            int isSign = member.getIsSign();
            if (isSign == 1) {
                int agreementType = member.getAgreementType();
                String agreementTypeDesc = member.getAgreementTypeDesc();

                if (agreementType == 0) {
                    openSignPage();
                } else {
                    if (agreementType == 28) {
                        openSignPage();
                    } else if (agreementType == 2) {
                        CommonDialog.Builder builder = new CommonDialog.Builder(getApplication())
                                .setTitle("用户已签约")
                                .setMessage("请前往支付宝绑定签约时使用的账号\n关联账号：" + member.getAlipayLogonId())
                                .setNegativeButton("取消", new CommonDialog.ButtonClickListener() {
                                    @Override
                                    public void onClick3(View view, CommonDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("绑定账号", new CommonDialog.ButtonClickListener() {
                                    @Override
                                    public void onClick3(View view, CommonDialog dialog) {
                                        // bindRequested is raised before the dialog is dismissed;
                                        // the negative button only dismisses.
                                        onBindRequested();
                                        dialog.dismiss();
                                    }
                                });
                        showDialog(builder);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("member", member);
                        bundle.putInt("agreement_type", agreementType);
                        bundle.putString("agreement_type_desc", agreementTypeDesc);
                        // Only reached with isSign 1, so sign_type is always "1" here, which
                        // SignOutsideViewModel reads as signed.
                        bundle.putString("sign_type", member.getIsSign() + "");
                        startActivity(SignOutsideActivity.class, bundle);
                    }
                }
            } else {
                openSignPage();
            }
        } else {
            CommonDialog.Builder builder = new CommonDialog.Builder(getApplication())
                    .setTitle("用户已签约")
                    .setMessage("请使用签约时登录的账号查看\n用户名：" + member.getBindPhone())
                    .setPositiveButton("知道了", new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View view, CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    });
            showDialog(builder);
        }
    }

    /**
     * 打开签约页面
     */
    private void openSignPage() {
        if (member == null) return;

        Bundle bundle;

        Class target;
        // getIsK12 is compared as a string, so null or any value but "1" takes the else branch.
        if ("1".equals(member.getIsK12())) {
            bundle = new Bundle();
            bundle.putParcelable("member", member);
            // Type 2 is forced for K12 members whatever their own agreementType, so
            // SignOutsideViewModel takes its case 2 and ignores the description passed next.
            bundle.putInt("agreement_type", 2);
            bundle.putString("agreement_type_desc", member.getAgreementTypeDesc());
            bundle.putString("sign_type", member.getIsSign() + "");
            target = SignOutsideActivity.class;
        } else {
            int agreementType = member.getAgreementType();
            // Types listed in SupportedModes.values go to IncreaseNewUserActivity with only the
            // member; every other type goes to SignOutsideActivity with type, description and
            // sign_type.
            if (SupportedModes.values.contains(agreementType)) {
                bundle = new Bundle();
                bundle.putParcelable("member", member);
                target = IncreaseNewUserActivity.class;
            } else {
                bundle = new Bundle();
                bundle.putParcelable("member", member);
                bundle.putInt("agreement_type", member.getAgreementType());
                bundle.putString("agreement_type_desc", member.getAgreementTypeDesc());
                bundle.putString("sign_type", member.getIsSign() + "");
                target = SignOutsideActivity.class;
            }
        }

        // Every branch above assigns both bundle and target, so one activity is always started
        // once member is non-null.
        startActivity(target, bundle);
    }
}
