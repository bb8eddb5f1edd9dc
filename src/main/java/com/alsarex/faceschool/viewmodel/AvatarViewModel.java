/*
 * Manages a member's avatar: it shows the current image, checks whether custom avatars are
 * allowed, reads and toggles whether the avatar is used as the terminal avatar, and can replace
 * the image through face verification. The member from the arguments supplies memberId and
 * merchantId for the requests. Verification runs as a chain: install the ZIM facade, ask the
 * server for a zimId and bizId, run ZIMFacade.verify, then fetch the verified image with those
 * ids, show it and post it on RxBus. terminalAvatarType, loaded from the server and updated after
 * a successful toggle, decides which request the next toggle sends.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alipay.mobile.security.zim.api.ZIMCallback;
import com.alipay.mobile.security.zim.api.ZIMFacade;
import com.alipay.mobile.security.zim.api.ZIMFacadeBuilder;
import com.alipay.mobile.security.zim.api.ZIMResponse;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.UserDetailsBean;
import com.alsarex.faceschool.request.AllowChangeAvatarRequest;
import com.alsarex.faceschool.request.SetTerminalAvatarRequest;
import com.alsarex.faceschool.request.TerminalinfoResquest;
import com.alsarex.faceschool.request.UnSetTerminalRequest;
import com.alsarex.faceschool.request.ZimIdRequest;
import com.alsarex.faceschool.request.ZimImgRequest;
import com.alsarex.faceschool.response.AllowChangeAvatarResponse;
import com.alsarex.faceschool.response.SetTerminalResponse;
import com.alsarex.faceschool.response.TerminalinfoResponse;
import com.alsarex.faceschool.response.UnSetTerminalResponse;
import com.alsarex.faceschool.response.ZimIdResponse;
import com.alsarex.faceschool.response.ZimImgResponse;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

/**
 * 头像验证
 */
@SuppressWarnings("unused")
public class AvatarViewModel extends BaseViewModel {

    /**
     * 头像
     */
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();

    /**
     * 是否允许自定义头像
     */
    public MutableLiveData<Boolean> allowCustomAvatar = new MutableLiveData<>();

    /**
     * 终端头像类型
     */
    public MutableLiveData<String> terminalAvatarType = new MutableLiveData<>();

    /**
     * 会员信息

     */
    public MutableLiveData<Member> member = new MutableLiveData<>();

    /**
     * memberId and merchantId are copied from the member in onPrepare.
     */
    private String memberId;
    private String merchantId;
    /**
     * zimId and bizId are filled by a successful ZimIdRequest and read by fetchAvatarImage, so
     * that method must run only after startZimVerify has stored them.
     */
    private String zimId;
    private String bizId;

    public AvatarViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle arguments) {
        if (arguments != null) {
            Member member = arguments.getParcelable("member");
            this.member.setValue(member);
            // The avatar URL and both ids are copied out once here; later changes to the member
            // LiveData do not update these fields.
            avatarUrl.setValue(member.getMemberAvatar());
            this.memberId = member.getMemberId();
            this.merchantId = member.getMerchantId();
        }
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        // The two requests are independent and are sent one after the other without waiting; the
        // permission check returns early when merchantId is empty.
        checkAllowChangeAvatar();
        loadTerminalInfo();
    }

    /**
     * 启动人像识别

     */
    private void startZimVerify() {
        // Progress stays visible through both the server request and the face check. It is hidden
        // when the id request fails or when the verification callback returns, not in onFinish.
        showProgress();
        ZimIdRequest zimIdRequest = new ZimIdRequest(getApplication());
        zimIdRequest.setMemberId(memberId);
        // The device meta info from ZIMFacade goes to the server with the member id; the reply
        // supplies the zimId that verify needs.
        zimIdRequest.setMetaInfo(ZIMFacade.getMetaInfos(getApplication()));
        zimIdRequest.call(new ResponseListener() {
            public void onZimIdFinished(ZimIdRequest request, ZimIdResponse response) {
            }

            public void onZimIdFailed(ZimIdRequest request, ZimIdResponse response) {
                hideProgress();
            }

            public void onZimIdSuccess(ZimIdRequest request, ZimIdResponse response) {
                // These ids are kept in fields because the verify callback and fetchAvatarImage
                // run later, outside this method.
                zimId = response.getZimId();
                bizId = response.getBizId();
                ZIMFacade zimFacade = ZIMFacadeBuilder.create(getApplication());
                zimFacade.verify(zimId, null, new ZIMCallback() {
                    @Override
                    public boolean response(ZIMResponse response) {
                        // Only code 1000 counts as success here; a null response or any other code
                        // shows the failure message and fetches nothing.
                        if (response != null && 1000 == response.code) {
                            //认证成功
                            AvatarViewModel.this.showSnackbar("认证成功");
                            // The verified image replaces the avatar only after verification
                            // succeeds, using the zimId and bizId stored above.
                            AvatarViewModel.this.fetchAvatarImage();
                        } else {
                            //认证失败
                            AvatarViewModel.this.showSnackbar("认证失败");
                        }
                        AvatarViewModel.this.hideProgress();
                        return true;
                    }
                });
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                onZimIdFailed((ZimIdRequest) request, (ZimIdResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                onZimIdFinished((ZimIdRequest) request, (ZimIdResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                onZimIdSuccess((ZimIdRequest) request, (ZimIdResponse) response);
            }
        });
    }

    /**
     * 获取人像识别图片

     */
    private void fetchAvatarImage() {
        ZimImgRequest zimImgRequest = new ZimImgRequest(getApplication());
        zimImgRequest.setMemberId(memberId);
        zimImgRequest.setZimId(zimId);
        zimImgRequest.setBizId(bizId);
        // Each base override casts and forwards to a typed method; only success and failure act,
        // and a failure shows a message and leaves the avatar as it was.
        zimImgRequest.call(new ResponseListener() {
            public void onAvatarImageFinished(ZimImgRequest request, ZimImgResponse response) {
            }

            public void onAvatarImageFailed(ZimImgRequest request, ZimImgResponse response) {
                AvatarViewModel.this.showSnackbar("获取头像失败！");
            }

            public void onAvatarImageSuccess(ZimImgRequest request, ZimImgResponse response) {
                // The path updates the displayed avatar and is also posted on the RxBus as a
                // UserDetailsBean with image type "1", so any subscriber to that type receives the
                // new path.
                avatarUrl.setValue(response.getPath());
                UserDetailsBean userDetailsBean = new UserDetailsBean();
                userDetailsBean.setImgType("1");
                userDetailsBean.setImgPath(response.getPath());
                RxBus.getInstance().post(userDetailsBean);
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                onAvatarImageFailed((ZimImgRequest) request, (ZimImgResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                onAvatarImageFinished((ZimImgRequest) request, (ZimImgResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                onAvatarImageSuccess((ZimImgRequest) request, (ZimImgResponse) response);
            }
        });
    }

    /**
     * 终端头像类型
     */
    public void loadTerminalInfo() {
        TerminalinfoResquest terminalInfoResquest = new TerminalinfoResquest(getApplication());
        terminalInfoResquest.setMemberId(memberId);
        // As with the other requests here, each base callback casts to the terminal-info types and
        // forwards to the matching typed method; only success does anything.
        terminalInfoResquest.call(new ResponseListener() {

            public void onTerminalInfoFinished(TerminalinfoResquest resquest, TerminalinfoResponse response) {
            }

            public void onTerminalInfoFailed(TerminalinfoResquest resquest, TerminalinfoResponse response) {

            }

            public void onTerminalInfoSuccess(TerminalinfoResquest resquest, TerminalinfoResponse response) {
                // A failed request or a null response leaves terminalAvatarType as it was, which
                // is null before any successful load.
                if (response == null) return;
                terminalAvatarType.setValue(response.getAvatarType());
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                onTerminalInfoFailed((TerminalinfoResquest) request, (TerminalinfoResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                onTerminalInfoFinished((TerminalinfoResquest) request, (TerminalinfoResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                onTerminalInfoSuccess((TerminalinfoResquest) request, (TerminalinfoResponse) response);
            }
        });
    }

    /**
     * 是否允许修改头像
     */
    private void checkAllowChangeAvatar() {
        // Without a merchant id, no request is sent and allowCustomAvatar stays unset.
        if (TextUtils.isEmpty(merchantId)) return;
        AllowChangeAvatarRequest changeAvatarRequest = new AllowChangeAvatarRequest(getApplication());
        changeAvatarRequest.setMerchantId(merchantId);
        changeAvatarRequest.call(new ResponseListener() {
            public void onAllowChangeFinished(AllowChangeAvatarRequest request, AllowChangeAvatarResponse response) {
            }

            public void onAllowChangeFailed(AllowChangeAvatarRequest request, AllowChangeAvatarResponse response) {

            }

            public void onAllowChangeSuccess(AllowChangeAvatarRequest request, AllowChangeAvatarResponse response) {
                // The flag is published only on success; after a failure, observers see no value.
                allowCustomAvatar.setValue(response.isAllowCustomizableAvatar());
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                onAllowChangeFailed((AllowChangeAvatarRequest) request, (AllowChangeAvatarResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                onAllowChangeFinished((AllowChangeAvatarRequest) request, (AllowChangeAvatarResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                onAllowChangeSuccess((AllowChangeAvatarRequest) request, (AllowChangeAvatarResponse) response);
            }
        });
    }

    /**
     * 更换终端头像
     */
    public void toggleTerminalAvatar() {
        // Progress is hidden by the onFinish of whichever request is sent.
        showProgress();
        // Only the exact value "1" leads to unsetting; "2", any other value, or null before
        // terminal info has loaded sends the set request. Example: "1" becomes "2" after a
        // successful unset, and "2" becomes "1" after a successful set.
        if ("1".equals(terminalAvatarType.getValue())) {
            UnSetTerminalRequest unSetTerminalRequest = new UnSetTerminalRequest(getApplication());
            unSetTerminalRequest.setMemberId(memberId);
            unSetTerminalRequest.call(new ResponseListener() {

                public void onUnSetTerminalFinished(UnSetTerminalRequest request, UnSetTerminalResponse response) {
                    AvatarViewModel.this.hideProgress();
                }

                public void onUnSetTerminalFailed(UnSetTerminalRequest request, UnSetTerminalResponse response) {
                    AvatarViewModel.this.showSnackbar("取消终端头像失败!");
                }

                public void onUnSetTerminalSuccess(UnSetTerminalRequest request, UnSetTerminalResponse response) {
                    // The local type changes only when the server reports a true result; a false
                    // result or a failed call keeps the old value, so the next toggle repeats the
                    // same request.
                    if (response.isResult()) {
                        AvatarViewModel.this.showSnackbar("取消终端头像成功！");
                        AvatarViewModel.this.terminalAvatarType.setValue("2");
                    } else {
                        AvatarViewModel.this.showSnackbar("取消终端头像失败！");
                    }
                }

                @Override
                public void onFailed(BaseRequest request, BaseResponse response) {
                    onUnSetTerminalFailed((UnSetTerminalRequest) request, (UnSetTerminalResponse) response);
                }

                @Override
                public void onFinish(BaseRequest request, BaseResponse response) {
                    onUnSetTerminalFinished((UnSetTerminalRequest) request, (UnSetTerminalResponse) response);
                }

                @Override
                public void onSuccess(BaseRequest request, BaseResponse response) {
                    onUnSetTerminalSuccess((UnSetTerminalRequest) request, (UnSetTerminalResponse) response);
                }
            });
        } else {
            SetTerminalAvatarRequest setTerminalRequest = new SetTerminalAvatarRequest(getApplication());
            // The set request always asks for type "1", the value stored locally on success.
            setTerminalRequest.setAvatarType("1");
            setTerminalRequest.setMemberId(memberId);
            setTerminalRequest.call(new ResponseListener() {

                public void onSetTerminalFinished(SetTerminalAvatarRequest request, SetTerminalResponse response) {
                    AvatarViewModel.this.hideProgress();
                }

                public void onSetTerminalFailed(SetTerminalAvatarRequest request, SetTerminalResponse response) {
                    AvatarViewModel.this.showSnackbar("设置为终端的头像失败！");
                }

                public void onSetTerminalSuccess(SetTerminalAvatarRequest request, SetTerminalResponse response) {
                    if (response.isResult()) {
                        AvatarViewModel.this.showSnackbar("设置为终端的头像成功！");
                        AvatarViewModel.this.terminalAvatarType.setValue("1");
                    } else {
                        AvatarViewModel.this.showSnackbar("设置为终端的头像失败！");
                    }
                }

                @Override
                public void onFailed(BaseRequest request, BaseResponse response) {
                    onSetTerminalFailed((SetTerminalAvatarRequest) request, (SetTerminalResponse) response);
                }

                @Override
                public void onFinish(BaseRequest request, BaseResponse response) {
                    onSetTerminalFinished((SetTerminalAvatarRequest) request, (SetTerminalResponse) response);
                }

                @Override
                public void onSuccess(BaseRequest request, BaseResponse response) {
                    onSetTerminalSuccess((SetTerminalAvatarRequest) request, (SetTerminalResponse) response);
                }
            });
        }
    }

    /**
     * 开始头像核验

     */
    public void startAvatarVerification() {
        // The facade is installed before each verification run, ahead of the getMetaInfos and
        // verify calls made in startZimVerify.
        ZIMFacade.install(getApplication());
        startZimVerify();
    }

}
