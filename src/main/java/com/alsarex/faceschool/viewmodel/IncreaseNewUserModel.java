/*
 * Drives a screen for one member taken from the launch bundle. It shows the member, runs face
 * verification to capture an avatar, and starts an agreement-signing flow. onPrepare seeds
 * memberId, merchantId, merchantName and memberLiveData. onLoad then fetches the first-sign flag
 * and whether avatars may be changed, and these two results gate onVerifyClick. Verification
 * chains three steps: fetch a zimId and bizId from the server, run ZIMFacade verify, then submit
 * the image and reload the member. Signing either calls the server directly or fetches parameters
 * and hands off to an external app or a web page, and results are shown in SignResultActivity.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alipay.mobile.security.zim.api.ZIMCallback;
import com.alipay.mobile.security.zim.api.ZIMFacade;
import com.alipay.mobile.security.zim.api.ZIMFacadeBuilder;
import com.alipay.mobile.security.zim.api.ZIMResponse;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.AvatarActivity;
import com.alsarex.faceschool.activity.SignResultActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.AllowChangeAvatarRequest;
import com.alsarex.faceschool.request.FirstSignRequest;
import com.alsarex.faceschool.request.MemberInfoRequest;
import com.alsarex.faceschool.request.SignParamsRequest;
import com.alsarex.faceschool.request.SignRequest;
import com.alsarex.faceschool.request.SignResultRequest;
import com.alsarex.faceschool.request.ZimIdRequest;
import com.alsarex.faceschool.request.ZimImgRequest;
import com.alsarex.faceschool.response.AllowChangeAvatarResponse;
import com.alsarex.faceschool.response.FirstSignResponse;
import com.alsarex.faceschool.response.MemberInfoResponse;
import com.alsarex.faceschool.response.SignParamsResponse;
import com.alsarex.faceschool.response.SignResponse;
import com.alsarex.faceschool.response.SignResultResponse;
import com.alsarex.faceschool.response.ZimIdResponse;
import com.alsarex.faceschool.response.ZimImgResponse;

import java.net.URLEncoder;

import org.galdara.http.ResponseListener;
import org.galdara.util.ContextUtils;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;

public class IncreaseNewUserModel extends BaseViewModel {

    public MutableLiveData<Member> memberLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> avatarAllowed = new MutableLiveData<>();

    /**
     * memberId, merchantId and merchantName come from the bundle member in onPrepare and are sent
     * with later requests; loadMember replaces memberId.
     */
    private String memberId;
    private String merchantId;
    private String merchantName;
    /**
     * bizId and zimId are filled by the zimId request in startFaceVerify and read back by
     * submitFaceImage, so they hold the values from the latest verification.
     */
    private String bizId;
    private String zimId;
    /**
     * Starts true, so the warning dialog shows on the first verification even before
     * loadFirstSignState answers. The server reply then overwrites it, and onVerifyClick clears it
     * once the dialog is shown.
     */
    private boolean firstSign = true;

    public IncreaseNewUserModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle bundle) {
        // A missing bundle or member closes the screen and returns before any field is set, which
        // is why several methods below check memberLiveData for null.
        Member member = null;
        if (bundle != null) {
            member = bundle.getParcelable("member");
        }
        if (member == null) {
            requestClose();
            return;
        }
        memberId = member.getMemberId();
        merchantId = member.getMerchantId();
        merchantName = member.getMerchantName();
        memberLiveData.setValue(member);
    }

    @Override
    protected void onLoad(Bundle args) {
        // Both requests run asynchronously and independently. Until they answer, firstSign keeps
        // its default true and avatarAllowed stays null, which makes onVerifyClick do nothing.
        loadFirstSignState();
        checkAvatarChangeAllowed();
    }

    /**
     * Stores the id first so later requests such as submitFaceImage use it. It then fetches the
     * member with the merchant fields saved in onPrepare and publishes the reply; a failure leaves
     * the current member shown.
     */
    public void loadMember(String memberId) {
        this.memberId = memberId;

        MemberInfoRequest request = new MemberInfoRequest(getApplication());
        request.setMemberId(memberId);
        request.setMerchantId(merchantId);
        request.setMerchantName(merchantName);
        request.call(new ResponseListener<MemberInfoRequest, MemberInfoResponse>() {
            @Override
            public void onSuccess(MemberInfoRequest request, MemberInfoResponse response) {
                memberLiveData.setValue(response.getBizContent());
            }

            @Override
            public void onFailed(MemberInfoRequest request, MemberInfoResponse response) {
            }

            @Override
            public void onFinish(MemberInfoRequest request, MemberInfoResponse response) {
            }
        });
    }

    /**
     * Mutates the current member in place and sets it again, so observers of memberLiveData are
     * notified of the new avatar.
     */
    public void updateAvatar(String avatar) {
        Member member = memberLiveData.getValue();
        member.setMemberAvatar(avatar);
        memberLiveData.setValue(member);
    }

    /**
     * With no avatar yet, tapping the avatar starts verification to capture one; otherwise it
     * opens AvatarActivity with the current member.
     */
    public void onAvatarClick() {
        if (memberLiveData.getValue() == null) {
            return;
        }
        if (TextUtils.isEmpty(memberLiveData.getValue().getMemberAvatar())) {
            onVerifyClick();
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("member", memberLiveData.getValue());
            startActivity(AvatarActivity.class, bundle);
        }
    }

    public void onVerifyClick() {
        // Acts only when avatarAllowed is exactly TRUE. Null (not yet loaded, or the request
        // failed) and false both make the tap do nothing.
        if (Boolean.TRUE.equals(avatarAllowed.getValue())) {
            if (firstSign) {
                // Cleared before the dialog is shown, so the call from onDismiss takes the else
                // branch and starts verification instead of showing the dialog again.
                firstSign = false;
                // Show the warning once; dismissing it continues with verification
                showDialog(new CommonDialog.Builder(getApplication())
                        .setWidthRatio(0.9f)
                        .setLayoutRes(R.layout.dialog_sign_warning)
                        .setClickListener(R.id.know, (CommonDialog.ButtonClickListener) null)
                        .setClickListener(R.id.close, (CommonDialog.ButtonClickListener) null)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                onVerifyClick();
                            }
                        })
                );
            } else {
                // Install runs on every verification start, just before startFaceVerify reads
                // ZIMFacade meta info for its request.
                ZIMFacade.install(getApplication());
                startFaceVerify();
            }
        }
    }

    /**
     * Returns 0 when no member is loaded. An empty small-program avatar picks a gray head by
     * gender: gender 1 gives the boy icon, and any other value, such as 2 or 0, gives the girl
     * icon. A non-empty one gives the orange gradient oval.
     */
    public int getAvatarPlaceholder() {
        Member member = memberLiveData.getValue();
        if (member == null) {
            return 0;
        }
        if (TextUtils.isEmpty(member.getSmallProgramAvatar())) {
            if (member.getGender() == 1) {
                return R.mipmap.icon_head_boy_gray;
            }
            return R.mipmap.icon_head_girl_gray;
        }
        return R.drawable.shape_bg_oval_orange_gradient;
    }

    /**
     * On success, overwrites firstSign with the server value; on failure, the current value is
     * kept.
     */
    private void loadFirstSignState() {
        FirstSignRequest request = new FirstSignRequest(getApplication());
        request.call(new ResponseListener<FirstSignRequest, FirstSignResponse>() {
            @Override
            public void onSuccess(FirstSignRequest request, FirstSignResponse response) {
                firstSign = response.isFirstSign();
            }

            @Override
            public void onFailed(FirstSignRequest request, FirstSignResponse response) {
            }

            @Override
            public void onFinish(FirstSignRequest request, FirstSignResponse response) {
            }
        });
    }

    /**
     * Needs the member set by onPrepare for its merchant id. Without one, avatarAllowed is never
     * set and verification stays disabled.
     */
    private void checkAvatarChangeAllowed() {
        if (memberLiveData.getValue() == null) {
            return;
        }

        AllowChangeAvatarRequest request = new AllowChangeAvatarRequest(getApplication());
        request.setMerchantId(memberLiveData.getValue().getMerchantId());
        request.call(new ResponseListener<AllowChangeAvatarRequest, AllowChangeAvatarResponse>() {
            @Override
            public void onSuccess(AllowChangeAvatarRequest request, AllowChangeAvatarResponse response) {
                avatarAllowed.setValue(response.isAllowCustomizableAvatar());
            }

            @Override
            public void onFailed(AllowChangeAvatarRequest request, AllowChangeAvatarResponse response) {
            }

            @Override
            public void onFinish(AllowChangeAvatarRequest request, AllowChangeAvatarResponse response) {
            }
        });
    }

    /**
     * The progress shown here is hidden when the zimId request fails, or inside the ZIMFacade
     * callback whatever its result.
     */
    private void startFaceVerify() {
        if (memberLiveData.getValue() == null) {
            return;
        }

        showProgress();
        ZimIdRequest request = new ZimIdRequest(getApplication());
        request.setMemberId(memberLiveData.getValue().getMemberId());
        // The device meta info goes with the member id; the reply carries the zimId and bizId that
        // verify and submitFaceImage use.
        request.setMetaInfo(ZIMFacade.getMetaInfos(getApplication()));
        request.call(new ResponseListener<ZimIdRequest, ZimIdResponse>() {
            @Override
            public void onSuccess(ZimIdRequest request, ZimIdResponse response) {
                zimId = response.getZimId();
                bizId = response.getBizId();
                ZIMCallback callback = new ZIMCallback() {
                    @Override
                    public boolean response(ZIMResponse zimResponse) {
                        // Only a non-null response with code 1000 counts as success and moves on
                        // to submitFaceImage; any other outcome shows a failure snackbar.
                        if (zimResponse != null && 1000 == zimResponse.code) {
                            showSnackbar("认证成功");
                            submitFaceImage();
                        } else {
                            showSnackbar("认证失败");
                        }
                        hideProgress();
                        return true;
                    }
                };
                ZIMFacadeBuilder.create(getApplication()).verify(zimId, null, callback);
            }

            @Override
            public void onFailed(ZimIdRequest request, ZimIdResponse response) {
                hideProgress();
            }

            @Override
            public void onFinish(ZimIdRequest request, ZimIdResponse response) {
            }
        });
    }

    /**
     * Sends the zimId and bizId from the last startFaceVerify with the stored memberId. On
     * success, loadMember refreshes memberLiveData, so observers see the avatar now held by the
     * server.
     */
    private void submitFaceImage() {
        ZimImgRequest request = new ZimImgRequest(getApplication());
        request.setMemberId(memberId);
        request.setZimId(zimId);
        request.setBizId(bizId);
        request.call(new ResponseListener<ZimImgRequest, ZimImgResponse>() {
            @Override
            public void onSuccess(ZimImgRequest request, ZimImgResponse response) {
                loadMember(memberId);
            }

            @Override
            public void onFailed(ZimImgRequest request, ZimImgResponse response) {
                hideProgress();
                showSnackbar("获取头像失败！");
            }

            @Override
            public void onFinish(ZimImgRequest request, ZimImgResponse response) {
            }
        });
    }

    /**
     * Agreement type 0 signs directly through the server with startSign; any other type first
     * fetches signing parameters for that type.
     */
    public void onSignClick() {
        if (memberLiveData.getValue().getAgreementType() != 0) {
            requestSignParams(memberLiveData.getValue().getAgreementType());
        } else {
            startSign();
        }
    }

    private void requestSignParams(int signType) {
        showProgress();
        SignParamsRequest request = new SignParamsRequest(getApplication());
        request.setMemberId(memberId);
        // The type is sent as a string, e.g. 28 becomes "28", and a deep link back into this app
        // is passed as the return URL.
        request.setPageSignType("" + signType);
        request.setReturnUrl("appscheme://faceschool/signresult");
        request.call(new ResponseListener<SignParamsRequest, SignParamsResponse>() {
            @Override
            public void onSuccess(SignParamsRequest request, SignParamsResponse response) {
                String json = response.getResult();
                // Type 2 hands the result to launchAlipaySign and type 28 to launchCmbPay; any
                // other type fetches parameters but opens nothing.
                switch (signType) {
                    case 2:
                        launchAlipaySign(json);
                        break;
                    case 28:
                        launchCmbPay(json);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailed(SignParamsRequest request, SignParamsResponse response) {
            }

            @Override
            public void onFinish(SignParamsRequest request, SignParamsResponse response) {
                // Progress is hidden here on success and failure alike.
                hideProgress();
            }
        });
    }

    private void launchCmbPay(String json) {
        // Empty parameters end the method before anything is launched.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is absent; the catch leaves packageInfo null,
            // which selects the web fallback below.
            packageInfo = getApplication().getPackageManager().getPackageInfo("cmb.pb", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (packageInfo != null) {
            String uri = null;
            try {
                // The JSON is URL-encoded into the query, e.g. {"a":1} becomes %7B%22a%22%3A1%7D.
                uri = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=0027013&requesttype=post&cmb_app_trans_parms_start=here&jsonRequestData=" +
                        URLEncoder.encode(json, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Intent intent = new Intent();
                intent.setData(Uri.parse(uri));
                intent.setAction(Intent.ACTION_VIEW);
                postIntent(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Without the app, the same encoded JSON is posted as a form parameter to the page
                // opened in WebViewActivity, with webview_without_token set to true.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?MB_OSNPSign_Json");
                String urlParam = "jsonRequestData=" + URLEncoder.encode(json, "UTF-8");
                bundle.putString("webview_post_params", urlParam);
                bundle.putBoolean("webview_without_token", true);
                startActivity(WebViewActivity.class, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Signs directly. On success, it opens the result screen with R.string.tips_sign formatted
     * with the account that LoginViewModel saved at login. A failure opens nothing, and progress
     * is hidden in onFinish.
     */
    private void startSign() {
        if (memberLiveData.getValue() == null) {
            return;
        }
        showProgress();
        SignRequest request = new SignRequest(getApplication());
        request.setMemberId(memberLiveData.getValue().getMemberId());
        request.setMerchantId(memberLiveData.getValue().getMerchantId());
        request.call(new ResponseListener<SignRequest, SignResponse>() {
            @Override
            public void onSuccess(SignRequest request, SignResponse response) {
                String tips = String.format(getApplication().getResources().getString(R.string.tips_sign),
                        SharedPrefs.getString(getApplication(), "account"));
                showSignResult(true, "签约成功", tips);
            }

            @Override
            public void onFailed(SignRequest request, SignResponse response) {
            }

            @Override
            public void onFinish(SignRequest request, SignResponse response) {
                hideProgress();
            }
        });
    }

    private void launchAlipaySign(String sign) {
        // The sign parameters are appended to the deep link as received, with no encoding at this
        // step.
        String url = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + sign;
        if (ContextUtils.isAppInstalled(getApplication(), "com.eg.android.AlipayGphone")) {
            postIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            // When the app is missing, a snackbar asks the user to install it and a browser page
            // is offered instead.
            showSnackbar("请先安装支付宝app再继续签约");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            try {
                // For the browser fallback, the whole deep link is URL-encoded as one query value,
                // and the chooser is posted only if some activity can handle the intent.
                intent.setData(Uri.parse("http://d.alipay.com/i/index.htm?iframeSrc=" + URLEncoder.encode(url, "UTF-8")));
                if (intent.resolveActivity(getApplication().getPackageManager()) != null) {
                    postIntent(Intent.createChooser(intent, "请选择浏览器"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showPrivacyPolicy() {
        Bundle bundle = new Bundle();
        bundle.putString("webview_title", "袋鼠校园隐私政策");
        bundle.putString("url", "https://portal.example/html/help-description/privacy.html");
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * Asks the server whether this member's signing succeeded and opens the result screen either
     * way. Only success gets the formatted tips text; failure passes an empty description.
     */
    public void querySignResult() {
        showProgress();
        SignResultRequest request = new SignResultRequest(getApplication());
        request.setMemberId(memberId);
        request.call(new ResponseListener<SignResultRequest, SignResultResponse>() {
            @Override
            public void onSuccess(SignResultRequest request, SignResultResponse response) {
                String title = "";
                String desc = "";
                if (response.isResult()) {
                    title = "签约成功";
                    desc = String.format(getApplication().getResources().getString(R.string.tips_sign),
                            SharedPrefs.getString(getApplication(), "account"));
                } else {
                    title = "签约失败";
                }
                showSignResult(response.isResult(), title, desc);
            }

            @Override
            public void onFailed(SignResultRequest request, SignResultResponse response) {
            }

            @Override
            public void onFinish(SignResultRequest request, SignResultResponse response) {
                hideProgress();
            }
        });
    }

    /**
     * Opens SignResultActivity with the outcome, title and description; the from value add_contact
     * tags which screen started it.
     */
    private void showSignResult(boolean result, String title, String desc) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("sign_result", result);
        bundle.putString("activity_title", title);
        bundle.putString("sign_result_desc", desc);
        bundle.putString("from", "add_contact");
        startActivity(SignResultActivity.class, bundle);
    }
}
