/*
 * Manages a member's avatar for the dining terminal. onPrepare takes the member id and onLoad the
 * current image URL. A button click toggles the terminal avatar through a set or cancel request,
 * and setCustomAvatar records an uploaded image, swaps the shown URL and posts the change.
 * uploadFile and loadTerminalInfo only build a request and hand the caller's listener to it.
 * memberId, avatarType and imgUrl are shared by all these calls.
 */
package com.alsarex.faceschool.viewmodel.information;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.UserDetailsBean;
import com.alsarex.faceschool.request.AvatarHeaderRequest;
import com.alsarex.faceschool.request.SetTerminalAvatarRequest;
import com.alsarex.faceschool.request.TerminalinfoResquest;
import com.alsarex.faceschool.request.UnSetTerminalRequest;
import com.alsarex.faceschool.request.UploadFileRequest;
import com.alsarex.faceschool.response.AvatarHeaderResponse;
import com.alsarex.faceschool.response.SetTerminalResponse;
import com.alsarex.faceschool.response.UnSetTerminalResponse;

import java.io.File;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class CheckHeaderIMGViewModel extends BaseViewModel {

    /**
     * Current avatar URL: filled from the bundle in onLoad and replaced by setCustomAvatar on
     * success. setTerminalAvatar reads it when it posts the bean.
     */
    public MutableLiveData<String> imgUrl = new MutableLiveData<>();
    public boolean isFirst;
    /**
     * Sent with the set request and copied into every posted bean; public, so the caller can
     * change it before clicking.
     */
    public  String avatarType="2";
    private Application application;
    /**
     * Read from the "memberId" bundle key; the set, cancel and custom-avatar paths do nothing
     * remotely when it is empty.
     */
    private String memberId;

    public CheckHeaderIMGViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override
    protected void onPrepare(Bundle bundle) {
        isFirst = bundle.getBoolean("is_first");
        memberId=bundle.getString("memberId");
    }

    /**
     * The button's own text holds the state: only text equal to the set label leads to
     * setTerminalAvatar, and any other text, including empty, leads to cancel. Each success path
     * rewrites the text, so the next click goes the other way.
     */
    public void onAvatarClick(View view) {
        TextView btnSet = (TextView) view;
        String flag=btnSet.getText().toString();
        if (!TextUtils.isEmpty(flag)&&flag.equals("设置为终端点餐头像")){
            setTerminalAvatar(btnSet);
        }else{
            cancelTerminalAvatar(btnSet);
        }
    }

    private void cancelTerminalAvatar(TextView btnSet) {
        // With an empty member id this returns silently, unlike setTerminalAvatar, which shows a
        // message.
        if (!TextUtils.isEmpty(memberId)){
            showProgress();
            UnSetTerminalRequest unSetTerminalRequest=new UnSetTerminalRequest(getApplication());
            unSetTerminalRequest.setMemberId(memberId);
            unSetTerminalRequest.call(new ResponseListener<UnSetTerminalRequest, UnSetTerminalResponse>() {
                @Override
                public void onSuccess(UnSetTerminalRequest request, UnSetTerminalResponse response) {
                    // A delivered response is not enough; the switch happens only when isResult is
                    // true, and otherwise a failure message is shown.
                    if (response.isResult()){
                        showSnackbar("取消终端头像成功！");
                        // Restores the set label, colour and background, so the next click sends a
                        // set request again.
                        btnSet.setVisibility(View.VISIBLE);
                        btnSet.setText("设置为终端点餐头像");
                        btnSet.setTextColor(Color.parseColor("#F59B39"));
                        btnSet.setBackground(application.getResources().getDrawable(R.drawable.shape_bg_check_select));
                    }else{
                        showSnackbar("取消终端头像失败！");
                    }
                }

                @Override
                public void onFailed(UnSetTerminalRequest request, UnSetTerminalResponse response) {
                    showSnackbar("取消终端头像失败!");
                }

                @Override
                public void onFinish(UnSetTerminalRequest request, UnSetTerminalResponse response) {
                    hideProgress();
                }
            });
        }
    }

    private void setTerminalAvatar(TextView btnSet) {
        if (!TextUtils.isEmpty(memberId)){
            showProgress();
            SetTerminalAvatarRequest avatarRequest=new SetTerminalAvatarRequest(getApplication());
            avatarRequest.setAvatarType(avatarType);
            avatarRequest.setMemberId(memberId);
            avatarRequest.call(new ResponseListener<SetTerminalAvatarRequest, SetTerminalResponse>() {
                @Override
                public void onSuccess(SetTerminalAvatarRequest request, SetTerminalResponse response) {
                    if (response.isResult()){
                        showSnackbar("设置为终端的头像成功！");
                        // The bean carries avatarType and the current imgUrl, so subscribers can
                        // show the same avatar as the terminal.
                        UserDetailsBean bean=new UserDetailsBean();
                        bean.setImgType(avatarType);
                        bean.setImgPath(imgUrl.getValue());
                        RxBus.getInstance().post(bean);
                        // Switches to the cancel label, so a further click goes to
                        // cancelTerminalAvatar.
                        btnSet.setText("取消终端点餐头像");
                        btnSet.setTextColor(Color.parseColor("#999999"));
                        btnSet.setBackground(application.getResources().getDrawable(R.drawable.shape_bg_check_unselect));
                    }else{
                        showSnackbar("设置为终端的头像失败！");
                    }
                }

                @Override
                public void onFailed(SetTerminalAvatarRequest request, SetTerminalResponse response) {
                    showSnackbar("设置为终端的头像失败！");
                }

                @Override
                public void onFinish(SetTerminalAvatarRequest request, SetTerminalResponse response) {
                    hideProgress();
                }
            });
        }else{
            showSnackbar("会员ID为空！");
        }
    }
    /**
     * Needs a non-empty imgPath and memberId, or it does nothing. imgPath is what the server
     * receives, while url is only shown locally. On success the button is reset to the set label
     * and the new URL is posted.
     */
    public void setCustomAvatar(String imgPath, String url ,Button btnSet) {
        if (!TextUtils.isEmpty(imgPath) && !TextUtils.isEmpty(memberId)){
            AvatarHeaderRequest request=new AvatarHeaderRequest(getApplication());
            request.setAvatar(imgPath);
            request.setMemberId(memberId);
            request.call(new ResponseListener<BaseRequest, AvatarHeaderResponse>() {
                @Override
                public void onSuccess(BaseRequest request, AvatarHeaderResponse response) {
                    if (response.isResult()){
                        // Set before the bean is built, so the bean on the next lines carries the
                        // new URL.
                        imgUrl.setValue(url);
                        btnSet.setVisibility(View.VISIBLE);
                        btnSet.setText("设置为终端点餐头像");
                        btnSet.setTextColor(Color.parseColor("#F59B39"));
                        btnSet.setBackground(getApplication().getResources().getDrawable(R.drawable.shape_bg_check_select));
                        UserDetailsBean bean=new UserDetailsBean();
                        bean.setImgType(avatarType);
                        bean.setImgPath(imgUrl.getValue());
                        RxBus.getInstance().post(bean);
                    }else{
                        showSnackbar("个性化头像设置失败！");
                    }
                }

                @Override
                public void onFailed(BaseRequest request, AvatarHeaderResponse response) {
                    showSnackbar("个性化头像设置失败！");
                }

                @Override
                public void onFinish(BaseRequest request, AvatarHeaderResponse response) {
                    hideProgress();
            }
            });
        }

    }

    /**
     * The caller's listener is passed on unchanged, so this method does not hide the progress it
     * shows itself; hideProgress is public below.
     */
    public void uploadFile(String path, ResponseListener success) {
        showProgress();
        File file=new File(path);
        UploadFileRequest request=new UploadFileRequest(getApplication());
        request.setFile(file);
        request.call(success);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    /**
     * Sends memberId as it is, without the empty check the other requests make, and returns the
     * result only through the given listener.
     */
    public void loadTerminalInfo(ResponseListener success) {
        TerminalinfoResquest resquest=new TerminalinfoResquest(getApplication());
        resquest.setMemberId(memberId);
        resquest.call(success);
    }
    @Override
    protected void onLoad(Bundle bundle) {
        // A null bundle leaves imgUrl as it was.
        if (bundle != null) {
            String url = bundle.getString("url");
            imgUrl.setValue(url);
        }
    }

}
