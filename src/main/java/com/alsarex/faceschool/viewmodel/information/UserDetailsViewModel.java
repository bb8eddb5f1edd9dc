/*
 * Holds one pupil's Member record for the detail screen and runs the actions on it. The record
 * arrives in the prepare bundle under "member" and lives in the member LiveData. Every open method
 * forwards the current value under that same key to the next screen. Changing the avatar takes two
 * chained requests, a file upload and then an avatar update with the returned path, which share
 * one progress indicator. refreshMemberInfo replaces the record from the server, and the delete
 * dialog leads to an unsign request that broadcasts the new payment-account state over RxBus and
 * closes the screen.
 */
package com.alsarex.faceschool.viewmodel.information;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.AddContactActivity;
import com.alsarex.faceschool.activity.AvatarActivity;
import com.alsarex.faceschool.activity.information.BasicInformationActivity;
import com.alsarex.faceschool.activity.information.DiningTerminalDisplayActivity;
import com.alsarex.faceschool.activity.information.UpdateEmergencyContactActivity;
import com.alsarex.faceschool.activity.order.PaymentAccountInformationActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.UserDetailsBean;
import com.alsarex.faceschool.request.AvatarHeaderRequest;
import com.alsarex.faceschool.request.MemberInfoRequest;
import com.alsarex.faceschool.request.UnsignResquest;
import com.alsarex.faceschool.request.UploadFileRequest;
import com.alsarex.faceschool.response.AvatarHeaderResponse;
import com.alsarex.faceschool.response.MemberInfoResponse;
import com.alsarex.faceschool.response.UnsignResponse;
import com.alsarex.faceschool.response.UploadFileResponse;

import java.io.File;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;

public class UserDetailsViewModel extends BaseViewModel {

    private Application application;

    /**
     * uploadAvatar, updateAvatar, openEmergencyContact and unsign read fields of this value
     * directly, so they need onPrepare to have set it first.
     */
    public MediatorLiveData<Member> member = new MediatorLiveData<>();



    public UserDetailsViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {

    }

    @Override protected void onPrepare(Bundle savedInstanceState) {
        // Reads the member the caller passed under the "member" key; the bundle itself must not be
        // null.
        Member data = savedInstanceState.getParcelable("member");
        member.setValue(data);
    }

    /**
     * 上传头像
     */
    public void uploadAvatar(String localPathName) {
        // This progress indicator is hidden in updateAvatar's onFinish, or here when the upload
        // fails, so the upload and the avatar update share one indicator.
        showProgress();
        // 上传图片
        File file = new File(localPathName);
        UploadFileRequest request = new UploadFileRequest(getApplication());
        request.setFile(file);
        request.call(new ResponseListener<BaseRequest, UploadFileResponse>() {

            @Override public void onSuccess(BaseRequest request, UploadFileResponse response) {
                // 显示加载的图片
                Member tmpMember = member.getValue();
                tmpMember.setSmallProgramAvatar(response.getShowPath());
                member.setValue(tmpMember);

                // Only a response carrying both a path prefix and a path counts as uploaded. The
                // bare path, not the show path, is what updateAvatar saves to the member;
                // otherwise the flow ends here with the preview already applied.
                if (!TextUtils.isEmpty(response.getPathPrefix()) && !TextUtils.isEmpty(response.getPath())) {
                    //设置头像
                    updateAvatar(response.getPath());
                } else {
                    hideProgress();
                    showSnackbar("上传图片失败！");
                }
            }

            @Override
            public void onFailed(BaseRequest request, UploadFileResponse response) {
                hideProgress();
                showSnackbar("上传图片失败！");
            }

            @Override public void onFinish(BaseRequest request, UploadFileResponse response) {
            }
        });
    }

    /**
     * Saves the uploaded path as the avatar of the current member ID, and returns without sending
     * a request when either the path or the ID is empty.
     */
    private void updateAvatar(String path) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(member.getValue().getMemberId())) {
            return;
        }
        AvatarHeaderRequest request = new AvatarHeaderRequest(getApplication());
        request.setAvatar(path);
        request.setMemberId(member.getValue().getMemberId());
        request.call(new ResponseListener<BaseRequest, AvatarHeaderResponse>() {
            @Override public void onSuccess(BaseRequest request,
                    AvatarHeaderResponse response) {
                // A delivered response can still report isResult false, which shows the same
                // failure message as a failed request.
                if (response.isResult()) {
                    showSnackbar("设置成功！");
                } else {
                    showSnackbar("设置失败！");
                }
            }

            @Override
            public void onFailed(BaseRequest request, AvatarHeaderResponse response) {
                showSnackbar("设置失败！");
            }

            @Override
            public void onFinish(BaseRequest request, AvatarHeaderResponse response) {
                hideProgress();
            }
        });
    }

    /**
     * 打开用户头像界面
     *
     */
    public void openMemberKeyInfo() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("member", member.getValue());
        startActivity(AvatarActivity.class,bundle);
    }

    /**
     * 打开紧急联系人界面
     *
     */
    public void openEmergencyContact() {
        Member item = member.getValue();
        Bundle bundle = new Bundle();
        bundle.putParcelable("member", item);
        // A pupil without an emergency contact gets one added (and signs where the answer asks).
        if (TextUtils.isEmpty(item.getEmergencyContactNumber())) {
            // The add screen also gets the member and merchant IDs as plain strings, next to the
            // parcelled member.
            bundle.putString("member_id", item.getMemberId());
            bundle.putString("merchant_id", item.getMerchantId());
            startActivity(AddContactActivity.class, bundle);
            return;
        }
        startActivity(UpdateEmergencyContactActivity.class,bundle);
    }

    /**
     * 打开支付账户
     *
     */
    public void openPaymentAccount() {
        Member item = member.getValue();
        Bundle bundle = new Bundle();
        bundle.putParcelable("member", item);
        startActivity(PaymentAccountInformationActivity.class,bundle);
    }

    /**
     * 打开基本信息界面
     */
    public void openBasicInformation() {
        Member item = member.getValue();
        Bundle bundle = new Bundle();
        bundle.putParcelable("member", item);
        startActivity(BasicInformationActivity.class, bundle);
    }

    public void openDiningTerminal() {
        Member item = member.getValue();
        Bundle bundle = new Bundle();
        bundle.putParcelable("member", item);
        startActivity(DiningTerminalDisplayActivity.class, bundle);
    }

    /**
     * True only when a member is loaded and its agreement type is 2 or 28; any other type, or no
     * member, gives false.
     */
    public boolean isContractSigned() {
        Member item = member.getValue();
        if (item == null) {
            return false;
        }
        return item.getAgreementType() == 2 || item.getAgreementType() == 28;
    }

    /**
     * Re-fetches the member by its member ID, merchant ID and merchant name and replaces the
     * LiveData value with the returned record. A failure keeps the old record, and nothing is sent
     * when no member is loaded.
     */
    public void refreshMemberInfo() {
        Member item = member.getValue();
        if (item == null) {
            return;
        }
        MemberInfoRequest request = new MemberInfoRequest(getApplication());
        request.setMemberId(item.getMemberId());
        request.setMerchantId(item.getMerchantId());
        request.setMerchantName(item.getMerchantName());
        request.call(new ResponseListener<MemberInfoRequest, MemberInfoResponse>() {
            @Override public void onSuccess(MemberInfoRequest request, MemberInfoResponse response) {
                member.setValue(response.getBizContent());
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
     * Reached only from the delete dialog's positive button; it asks the server to end the
     * member's agreement.
     */
    private void unsign() {
        Member item = member.getValue();
        UnsignResquest resquest = new UnsignResquest(getApplication());
        resquest.setMemberId(item.getMemberId());
        resquest.setMerchantId(item.getMerchantId());
        showProgress();
        resquest.call(new ResponseListener<BaseRequest, UnsignResponse>() {
            @Override
            public void onSuccess(BaseRequest request, UnsignResponse response) {
                // On success a UserDetailsBean with the new payment-account state text is posted
                // on RxBus so that subscribers elsewhere can update, and then the screen asks to
                // close. A false result shows the server's result text only when there is one.
                if (response.isResult()) {
                    showSnackbar("解约成功！");
                    UserDetailsBean userDetailsBean = new UserDetailsBean();
                    userDetailsBean.setPayAccountStateMsg("已解除");
                    RxBus.getInstance().post(userDetailsBean);
                    requestClose();
                } else if (!TextUtils.isEmpty(response.getResultText())) {
                    showSnackbar(response.getResultText());
                }
            }

            @Override
            public void onFailed(BaseRequest request, UnsignResponse response) {
                showSnackbar("解约失败！");
            }

            @Override
            public void onFinish(BaseRequest request, UnsignResponse response) {
                hideProgress();
            }
        });
    }

    /**
     * Asks for confirmation, naming the member, before unsigning; cancel only dismisses the
     * dialog, and no dialog is shown when no member is loaded.
     */
    public void confirmDeleteUser(){
        Member item = member.getValue();
        if (item == null) {
            return;
        }
        showDialog(new CommonDialog.Builder(getApplication())
                .setTitle("删除用户")
                .setMessage("删除后当前账号将不显示用户的信息,确定要删除"+item.getMemberName()+"吗?")
                .setNegativeButton("取消",new CommonDialog.ButtonClickListener(){

                    @Override
                    public void onClick3(View view, CommonDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("删除",new CommonDialog.ButtonClickListener() {

                    @Override
                    public void onClick3(View view, CommonDialog dialog) {
                        // unsign shows its own progress and reports its own result, so the dialog
                        // can be dismissed right after starting it.
                        unsign();
                        dialog.dismiss();
                    }
                }));
    }

    /**
     * Picks the avatar background. It is 0 with no member; with no avatar path it is a gray icon
     * chosen by gender, where 1 gives the boy icon and any other value the girl icon; with a path
     * it is the orange oval shape.
     */
    public int getAvatarPlaceholderRes() {
        Member item = member.getValue();
        if (item == null) {
            return 0;
        }
        if (TextUtils.isEmpty(item.getSmallProgramAvatar())) {
            if (item.getGender() == 1) {
                return R.mipmap.icon_head_boy_gray;
            } else {
                return R.mipmap.icon_head_girl_gray;
            }
        } else {
            return R.drawable.shape_bg_oval_orange_gradient;
        }
    }
}
