/*
 * Shows one member's payment account and runs the signing flow that links it to an external
 * payment channel. onLoad takes the member from the bundle, fixes agreementType and picks a
 * background image for types 2 and 28. loadMemberInfo can then replace memberData with the
 * server's copy. startSign either hands unsupported types to a separate screen or fetches sign
 * parameters and opens the matching app or web fallback. loadSignResult asks the server whether
 * the link succeeded and opens the result screen, and each request wraps its callbacks the same
 * way, hiding progress in the finish callback.
 */
package com.alsarex.faceschool.viewmodel.order;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.SignOutsideActivity;
import com.alsarex.faceschool.activity.SignResultActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.constants.SupportedModes;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.MemberInfoRequest;
import com.alsarex.faceschool.request.SignParamsRequest;
import com.alsarex.faceschool.request.SignResultRequest;
import com.alsarex.faceschool.response.MemberInfoResponse;
import com.alsarex.faceschool.response.SignParamsResponse;
import com.alsarex.faceschool.response.SignResultResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.util.ContextUtils;
import org.galdara.viewmodel.BaseViewModel;

public class PaymentAccountInformationViewModel extends BaseViewModel {

    /**
     * Starts as the member from the bundle and may be null; every request method returns early
     * while it is null.
     */
    public MutableLiveData<Member> memberData = new MutableLiveData<>();
    public MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();

    /**
     * Set only in onLoad from the bundle member, and later memberData updates do not change it. It
     * selects both the sign route and the result text.
     */
    private int agreementType;
    public Member member;

    public PaymentAccountInformationViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    protected void onPrepare(Bundle bundle) {
    }

    /**
     * Replaces memberData with the server's copy; the member's id, merchant id and merchant name
     * identify the member in the request.
     */
    public void loadMemberInfo() {
        Member member = memberData.getValue();
        if (member == null) {
            return;
        }
        showProgress();
        String memberId = member.getMemberId();
        MemberInfoRequest request = new MemberInfoRequest(getApplication());
        request.setMemberId(memberId);
        request.setMerchantId(member.getMerchantId());
        request.setMerchantName(member.getMerchantName());
        // The overridden callbacks only cast the request and response and forward them to the
        // typed handlers. handleFailed is empty, so a failure changes no data.
        request.call(new ResponseListener() {
            public void handleSuccess(MemberInfoRequest request, MemberInfoResponse response) {
                memberData.setValue(response.getBizContent());
            }

            public void handleFailed(MemberInfoRequest request, MemberInfoResponse response) {

            }

            public void handleFinish(MemberInfoRequest request, MemberInfoResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((MemberInfoRequest) request, (MemberInfoResponse) response);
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

    @Override
    protected void onLoad(Bundle bundle) {
        // getParcelable returns null when the key is missing; that null is still stored in
        // memberData, which makes the request methods return early.
        member = bundle.getParcelable("member");
        if (member != null) {
            agreementType = member.getAgreementType();
            // Types other than 2 and 28 leave backgroundRes with no value.
            switch (agreementType) {
                case 2: //支付宝
                    backgroundRes.setValue(R.mipmap.bg_bingding_alipay);
                    break;
                case 28: //招商银行
                    backgroundRes.setValue(R.mipmap.bg_bingding_cmb);
                    break;
                default:
                    break;
            }
        }
        memberData.setValue(member);
    }

    /**
     * The route depends on agreementType. Types outside SupportedModes.values go to
     * SignOutsideActivity with the member and the type, and no request is sent. Supported types
     * fetch sign parameters first.
     */
    public void startSign() {
        final Member member = memberData.getValue();
        if (member == null) {
            return;
        }

        if (!SupportedModes.values.contains(agreementType)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("member", member);
            bundle.putInt("agreement_type", agreementType);
            startActivity(SignOutsideActivity.class, bundle);
            return;
        }

        showProgress();
        SignParamsRequest request = new SignParamsRequest(getApplication());
        request.setMemberId(member.getMemberId());
        // The type is sent as its decimal string; for example, 28 becomes "28".
        request.setPageSignType("" + agreementType);
        request.setReturnUrl("sampleapp://campus/relationresult");
        //sign
        request.call(new ResponseListener() {
            public void handleSuccess(SignParamsRequest request, SignParamsResponse response) {
                String params = response.getResult();
                // A supported type other than 2 or 28 receives the parameters but opens nothing.
                switch (agreementType) {
                    case 2: //支付宝
                        openAlipaySign(params);
                        break;
                    case 28: //招商银行
                        openCmbApp(params);
                        break;
                    default:
                        break;
                }
            }

            public void handleFailed(SignParamsRequest request, SignParamsResponse response) {

            }

            public void handleFinish(SignParamsRequest request, SignParamsResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((SignParamsRequest) request, (SignParamsResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((SignParamsRequest) request, (SignParamsResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((SignParamsRequest) request, (SignParamsResponse) response);
            }
        });
    }

    /**
     * Checks for the bank app by its package name. getPackageInfo throws when the app is absent,
     * and the catch leaves packageInfo null, which leads to the web fallback.
     */
    private void openCmbApp(String params) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getApplication().getPackageManager().getPackageInfo("cmb.pb", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            String url = null;
            try {
                // The sign parameters are URL-encoded as UTF-8 and appended as the last query
                // value of the app link.
                url = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=0027013&requesttype=post&cmb_app_trans_parms_start=here&jsonRequestData=" + URLEncoder.encode(params, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            try {
                Intent intent = new Intent();
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                intent.setAction("android.intent.action.VIEW");
                // Any exception while parsing the link or sending the intent is only printed, so
                // the user sees no message.
                postIntent(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without the app, the same encoded parameters are posted as the form body
            // jsonRequestData=... to the web signing page in WebViewActivity, with
            // webview_without_token set to true.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?MB_OSNPSign_Json");
                bundle.putString("webview_post_params", "jsonRequestData=" + URLEncoder.encode(params, "UTF-8"));
                bundle.putBoolean("webview_without_token", true);
                startActivity(WebViewActivity.class, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the result screen; from is always "user_info" here.
     */
    private void openSignResult(boolean isSuccess, String title, String desc) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("sign_result", isSuccess);
        bundle.putString("activity_title", title);
        bundle.putString("sign_result_desc", desc);
        bundle.putString("from", "user_info");
        startActivity(SignResultActivity.class, bundle);
    }

    /**
     * params go unencoded into the app link, but the whole link is encoded when it is wrapped for
     * the browser fallback.
     */
    private void openAlipaySign(String params) {
        String url =
                "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + params;
        // If the app is installed, the link opens directly. Otherwise a snackbar is shown and a
        // browser chooser offers a download page that carries the app link as its iframeSrc value;
        // the chooser appears only if some activity can handle the intent.
        if (ContextUtils.isAppInstalled(getApplication(), "com.eg.android.AlipayGphone")) {
            postIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            showSnackbar("请先安装支付宝app再继续签约");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            try {
                intent.setData(Uri.parse("http://d.alipay.com/i/index.htm" + "?iframeSrc="
                        + URLEncoder.encode(url, "UTF-8")));
                if (intent.resolveActivity(getApplication().getPackageManager()) != null) {
                    postIntent(Intent.createChooser(intent, "请选择浏览器")); // 选择浏览器
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server whether the link succeeded. On a successful response, it always opens the
     * result screen, whether the result is true or false.
     */
    public void loadSignResult() {
        final Member member = memberData.getValue();
        if (member == null) {
            return;
        }

        SignResultRequest request = new SignResultRequest(getApplication());
        request.setMemberId(member.getMemberId());
        request.call(new ResponseListener() {
            public void handleSuccess(SignResultRequest request, SignResultResponse response) {
                boolean isSuccess = response.isResult();
                String title = "关联成功";
                String desc = "";
                // On success, type 2 formats R.string.tips_relation with the relation user id,
                // type 28 uses a fixed sentence and other types leave desc empty. On failure, only
                // the title changes and desc stays empty.
                if (isSuccess) {
                    switch (agreementType) {
                        case 2: //支付宝
                            desc = String.format(getApplication().getResources().getString(R.string.tips_relation),
                                    response.getRelationUserId());
                            break;
                        case 28: //招商银行
                            desc = "已完成招商银行账户关联";
                            break;
                        default:
                            break;
                    }
                } else {
                    title = "关联失败";
                }
                openSignResult(isSuccess, title, desc);
            }

            public void handleFailed(SignResultRequest request, SignResultResponse response) {

            }

            public void handleFinish(SignResultRequest request, SignResultResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((SignResultRequest) request, (SignResultResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((SignResultRequest) request, (SignResultResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((SignResultRequest) request, (SignResultResponse) response);
            }
        });
    }

    /**
     * Resets the shared preference "from" to an empty string when the ViewModel is destroyed.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        SharedPrefs.putString(getApplication(), "from", "");
    }
}
