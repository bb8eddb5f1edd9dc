/*
 * Shows a member's details, lets the user change the avatar, and folds update results posted as
 * events back into the member. bindViewModel keeps the view model and then registers two
 * subscriptions: a UserDetailsBean response updates the member LiveData group by group, and a
 * matching string event asks the view model to reload the member. Tapping the avatar either opens
 * a camera/gallery dialog, whose cropped, compressed image comes back through onActivityResult and
 * is uploaded, or, once getSmallProgramAvatar is non-empty, opens CheckHeaderIMGActivity on that
 * image. changeSchool asks for confirmation before handing the member to IncreaseNewUserActivity.
 */
package com.alsarex.faceschool.activity.information;

import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.IncreaseNewUserActivity;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.UserDetailsBean;
import com.alsarex.faceschool.viewmodel.information.UserDetailsViewModel;
import org.galdara.util.StringUtils;
import org.galdara.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class UserDetailsActivity extends BaseActivity<UserDetailsViewModel> {

    /**
     * Set in bindViewModel and read by every listener and click handler here; it is null until
     * binding has run.
     */
    private UserDetailsViewModel viewModel;
    /**
     * Passed as maxSelectNum to both pickers, so one image at most can be picked.
     */
    private int selectMode = 1;
    /**
     * Last picker result, replaced on each successful pick and passed back through selectionMedia
     * so a reopened picker shows it as already selected.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private boolean infoChanged;
    /**
     * Becomes true when an upload response carries an image type other than "1", and is sent to
     * CheckHeaderIMGActivity as is_first.
     */
    private boolean firstAvatarSet = false;//头像是否首次上传

    //注册监听
    private void registerObservers() {
        // Each non-empty group of response fields mutates the current member and then calls
        // setValue with the same object, which is what makes LiveData notify the bound views; one
        // response can apply several groups.
        subscribe(UserDetailsBean.class, new Consumer<UserDetailsBean>() {
            @Override
            public void accept(UserDetailsBean response) throws Exception {
                // Every response counts as a successful edit, so the toast shows before any field
                // is checked.
                showToast("修改成功");
                infoChanged = true;
                String imgType = response.getImgType();
                String imgPath = response.getImgPath();
                String phoneNumber = response.getPhoneNumber();
                String hight = response.getHight();
                String weight = response.getWeight();
                String schoolMsg = response.getSchoolMsg();
                String classNameMsg = response.getClassNameMsg();
                String payAccountStateMsg = response.getPayAccountStateMsg();
                // A non-empty payment-account message clears the stored Alipay logon id and closes
                // the screen; finish() does not return, so the checks below still run for this
                // response.
                if (!TextUtils.isEmpty(payAccountStateMsg)){
                    final Member member = viewModel.member.getValue();
                    member.setAlipayLogonId(null);
                    viewModel.member.setValue(member);
                    finish();
                }
                // Height and weight apply only as a pair and are parsed with parseInt, so "172"
                // becomes 172 and a non-numeric string throws NumberFormatException inside this
                // consumer.
                if(!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(hight)){
                    final Member member = viewModel.member.getValue();
                    member.setHeight(Integer.parseInt(hight));
                    member.setWeight(Integer.parseInt(weight));
                    viewModel.member.setValue(member);
                }
                if (!TextUtils.isEmpty(schoolMsg) && !TextUtils.isEmpty(classNameMsg)){
                    final Member member = viewModel.member.getValue();
                    member.setMerchantName(schoolMsg);
                    member.setClassName(classNameMsg);
                    viewModel.member.setValue(member);
                }
                if (!TextUtils.isEmpty(phoneNumber)){
                    final Member member = viewModel.member.getValue();
                    member.setEmergencyContactNumber(StringUtils.formatPhone(phoneNumber));
                    viewModel.member.setValue(member);
                }
                // An image update needs both path and type: type "1" replaces the member avatar,
                // and any other type goes to setSmallProgramAvatar and sets firstAvatarSet.
                if(!TextUtils.isEmpty(imgPath) && !TextUtils.isEmpty(imgType)){
                    if("1".equals(imgType)){
                        final Member member = viewModel.member.getValue();
                        member.setMemberAvatar(imgPath);
                        viewModel.member.setValue(member);
                    }else{
                        firstAvatarSet = true;
                        final Member member = viewModel.member.getValue();
                        member.setSmallProgramAvatar(imgPath);
                        viewModel.member.setValue(member);
                    }
                }
            }
        });

        // The "refresh_member_list" string event reloads the member. All other strings are ignored.
        subscribe(String.class, new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                if ("refresh_member_list".equals(event)) {
                    viewModel.refreshMemberInfo();
                }
            }
        });
    }

    /**
     * Takes one photo with the camera, crops it to a square and compresses it; the result returns
     * to onActivityResult under request code 188.
     */
    private void openCameraPicker() {

        // withAspectRatio(1, 1) together with freeStyleCropEnabled(false) keeps the crop square,
        // and compress(true) is needed for the compressed path that onActivityResult reads.
        PictureSelector
                .create(this)
                .openCamera(1)
                .theme(R.style.picture_default_style)
                .maxSelectNum(selectMode)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectedMedia)
                .previewEggs(false)
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * Same single-image, square-crop, compressed flow as openCameraPicker, but from the gallery in
     * a four-column grid with free-style crop allowed; it shares request code 188, so results from
     * both pickers are handled alike.
     */
    private void openGalleryPicker() {
        PictureSelector
                .create(this)
                .openGallery(1)
                .theme(R.style.picture_default_style)
                .maxSelectNum(selectMode)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectedMedia)
                .minimumCompressSize(100)
                .forResult(188);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_details;
    }

    @Override
    protected void bindViewModel(UserDetailsViewModel viewModel) {
        super.bindViewModel(viewModel);
        // Stored before registerObservers so the consumers, which read this field, never find it
        // null.
        this.viewModel = viewModel;
        //注册监听
        registerObservers();
    }

    @Override
    protected String getPageTitle() {
        return "用户信息";
    }

    @Override
    protected Class<UserDetailsViewModel> getViewModelClass() {
        return UserDetailsViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    //选择照片弹窗
    public void selectPicture(View view) {
        // An empty avatar path offers camera, album or cancel in a bottom dialog; any other path
        // opens the viewer instead. The member value must already be loaded here.
        String imgPath = viewModel.member.getValue().getSmallProgramAvatar();
        if (TextUtils.isEmpty(imgPath)) {
            showDialog(new CommonDialog
                    .Builder(this)
                    .setLayoutRes(R.layout.dialog_image_picker)
                    .setGravity(Gravity.BOTTOM)
                    .setClickListener(R.id.camera, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View view, CommonDialog dialog) {
                            openCameraPicker();
                            dialog.dismiss();
                        }
                    })
                    .setClickListener(R.id.album, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View view, CommonDialog dialog) {
                            openGalleryPicker();
                            dialog.dismiss();
                        }
                    })
                    .setClickListener(R.id.cancel, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View view, CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(true));
        } else {
            // The extras tell CheckHeaderIMGActivity which image to show and which member it
            // belongs to; is_first is true only if a matching upload response arrived during this
            // activity's life.
            Intent intent1 = new Intent();
            intent1.setClass(this, CheckHeaderIMGActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            bundle.putString("url", imgPath);
            String memberId = viewModel.member.getValue().getMemberId();
            bundle.putString("memberId", memberId);
            bundle.putBoolean("is_first",firstAvatarSet);
            intent1.putExtras(bundle);
            startActivity(intent1);
        }

    }

    //从图片选择器返回到页面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 188 is handled, and a cancelled picker (resultCode not RESULT_OK)
        // leaves the previous selection in place.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                if (resultCode == RESULT_OK) {
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia img : selectedMedia) {
                        Log.i("图片-----》", img.getPath());
                    }
                    // Only the first item is uploaded, by its compressed path; an empty compressed
                    // path shows a failure toast instead.
                    LocalMedia localMedia = selectedMedia.get(0);
                    String path = localMedia.getCompressPath();
                    if (!TextUtils.isEmpty(path)) {
                        viewModel.uploadAvatar(path);
                    } else {
                        showToast("获取照片失败！");
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void changeSchool(View view){
        // Nothing happens unless a member is loaded and getDuplicatedIdCard() is 1; in that case
        // the user must confirm before leaving.
        Member member = viewModel.member.getValue();
        if (member == null ){
            return;
        }
        if (member.getDuplicatedIdCard() == 1){
            showDialog(
                    new CommonDialog.Builder(this)
                            .setTitle("确认要更改吗?")
                            .setMessage("更改学校将会与新学校重新签约，更改后用户将无法在当前学校刷脸吃饭")
                            .setPositiveButton("前往更改", new CommonDialog.ButtonClickListener() {
                                @Override
                                public void onClick3(View view, CommonDialog dialog) {
                                    // The member is read again at click time so later updates are
                                    // included; the cast requires Member to be Parcelable.
                                    Intent intent = new Intent(UserDetailsActivity.this,IncreaseNewUserActivity.class);
                                    intent.putExtra("member",(Parcelable) viewModel.member.getValue());
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new CommonDialog.ButtonClickListener() {
                                @Override
                                public void onClick3(View view, CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
            );
        }
    }
}
