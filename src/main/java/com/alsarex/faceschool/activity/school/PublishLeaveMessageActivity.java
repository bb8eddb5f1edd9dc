/*
 * Lets the user fill in and submit a leave request, with optional pictures. The view model drives
 * the page through LiveData. A pickImageRequested change opens a bottom dialog offering camera or
 * album. remainingImageSlots sets how many album pictures may be picked. A change to member,
 * applicant, leave type, start time, end time or reason asks the view model to recompute whether
 * submitting is allowed. Picked pictures come back through onActivityResult with request code 188,
 * become File objects from their compressed paths, and are passed to uploadImages as one array.
 */
package com.alsarex.faceschool.activity.school;

import io.reactivex.functions.Consumer;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.model.LeaveType;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel;

import org.galdara.widget.dialog.CommonDialog;

import java.io.File;
import java.util.List;

public class PublishLeaveMessageActivity extends BaseActivity<PublishLeaveMessageViewModel> {

    /**
     * Album selection cap: it starts at 20 and is overwritten each time remainingImageSlots emits,
     * so openAlbum reads the latest value when the album is opened.
     */
    private int maxPictureCount = 20;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_publish_leave_message;
    }

    @Override
    protected void bindViewModel(PublishLeaveMessageViewModel viewModel) {
        super.bindViewModel(viewModel);
        // Sticky MemberListResponse events are forwarded to onMemberListLoaded, which supplies the
        // members the form can choose from.
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(MemberListResponse memberListResponse) throws Exception {
                viewModel.onMemberListLoaded(memberListResponse);
            }
        });
        // The emitted value is ignored: any change, true or false, opens the picker dialog.
        viewModel.pickImageRequested.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                selectPicture();
            }
        });
        viewModel.remainingImageSlots.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Only openAlbum reads this cap; the camera path sets no maximum.
                maxPictureCount = integer;
            }
        });
        // Each form field below has its own observer that only calls updateSubmitEnabled, so the
        // submit state is recomputed whenever any one field changes. A new field that affects
        // submitting needs its own observer here too.
        viewModel.selectedMember.observe(this, new Observer<Member>() {
            @Override
            public void onChanged(@Nullable Member member) {
                viewModel.updateSubmitEnabled();
            }
        });
        viewModel.applicant.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                viewModel.updateSubmitEnabled();
            }
        });
        viewModel.selectedLeaveType.observe(this, new Observer<LeaveType>() {
            @Override
            public void onChanged(@Nullable LeaveType leaveType) {
                viewModel.updateSubmitEnabled();
            }
        });
        viewModel.startTime.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                viewModel.updateSubmitEnabled();
            }
        });
        viewModel.endTime.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                viewModel.updateSubmitEnabled();
            }
        });
        viewModel.reason.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                viewModel.updateSubmitEnabled();
            }
        });
    }

    @Override
    protected String getPageName() {
        return "请假申请";
    }

    @Override
    protected Class<PublishLeaveMessageViewModel> getViewModelClass() {
        return PublishLeaveMessageViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code, so nothing is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code used by openCamera() and openAlbum()
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Sized to the selection so the loop fills every slot; an empty selection
                    // gives an empty array, which is still passed to uploadImages.
                    File[] files = new File[selectList.size()];
                    int index = 0;
                    for (LocalMedia picture : selectList) {
                        // Each file is built from the string returned by getCompressPath() on the picked item,
                        // in selection order.
                        files[index] = new File(picture.getCompressPath());
                        index ++;
                    }
                    // One call for the whole batch, made after every path has been turned into a
                    // File.
                    viewModel.uploadImages(files);
                    break;
            }
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The final forResult(188) must match the case handled in onActivityResult.
        PictureSelector.create(this)
                .openCamera(1)
                .theme(R.style.picture_default_style)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .enableCrop(false)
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
                .previewEggs(false)
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Unlike openCamera, the selection limit here comes from maxPictureCount. The final forResult(188)
        // must match onActivityResult.
        PictureSelector.create(this)
                .openGallery(1)
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxPictureCount)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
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
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * Shows a bottom-anchored dialog. The camera and album buttons start the picker before
     * dismissing the dialog. The cancel button is registered with a null listener. Touching
     * outside the dialog also closes it.
     */
    public void selectPicture() {
        showDialog(new CommonDialog.Builder(PublishLeaveMessageActivity.this)
                .setLayoutRes(R.layout.dialog_image_picker)
                .setGravity(Gravity.BOTTOM)
                .setClickListener(R.id.camera, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View v, CommonDialog dialog) {
                        // Both picker paths call forResult(188), so their results arrive through
                        // the same case in onActivityResult.
                        openCamera();
                        dialog.dismiss();
                    }
                })
                .setClickListener(R.id.album, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View v, CommonDialog dialog) {
                        openAlbum();
                        dialog.dismiss();
                    }
                })
                .setClickListener(R.id.cancel, null)
                .setCanceledOnTouchOutside(true));
    }
}
