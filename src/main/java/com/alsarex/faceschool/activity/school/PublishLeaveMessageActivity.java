package com.alsarex.faceschool.activity.school;

import a.a.d.f;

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
     * Stays 20 until remainingImageSlots first emits. openAlbum reads it on every open, so the
     * album limit follows the latest value.
     */
    private int maxPictureCount = 20;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_publish_leave_message;
    }

    @Override
    protected void bindViewModel(PublishLeaveMessageViewModel viewModel) {
        super.bindViewModel(viewModel);
        observeStickyEvent(MemberListResponse.class, new f<MemberListResponse>() {
            @Override
            public void a(MemberListResponse memberListResponse) throws Exception {
                viewModel.onMemberListLoaded(memberListResponse);
            }
        });
        // Opens the picker on every emission, whatever Boolean value it carries.
        viewModel.pickImageRequested.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                selectPicture();
            }
        });
        viewModel.remainingImageSlots.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The emitted value is unboxed into an int field, so this observer expects a
                // non-null Integer.
                maxPictureCount = integer;
            }
        });
        // Each form field below triggers the same recheck, so submit enablement is recomputed
        // after any single field changes.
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
        // Cancelled or failed picks are ignored, and nothing is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code used by openCamera() and openAlbum()
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Sized to the selection, so an empty selection still calls uploadImages with
                    // a zero-length array.
                    File[] files = new File[selectList.size()];
                    int index = 0;
                    for (LocalMedia picture : selectList) {
                        // Each file is built from the string returned by c() on the picked item,
                        // in selection order.
                        files[index] = new File(picture.c());
                        index ++;
                    }
                    viewModel.uploadImages(files);
                    break;
            }
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The final g(188) must match the case handled in onActivityResult.
        PictureSelector.create(this)
                .b(1)
                .a(R.style.picture_default_style)
                .d(1)
                .b(1)
                .n(true)
                .o(false)
                .b(false)
                .l(false)
                .a(false)
                .h(true)
                .b(160, 160)
                .a(1, 1)
                .g(false)
                .m(false)
                .c(false)
                .d(true)
                .e(false)
                .f(false)
                .p(false)
                .k(false)
                .f(100)
                .g(188);
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Unlike openCamera, the selection limit here comes from maxPictureCount. The final g(188)
        // must match onActivityResult.
        PictureSelector.create(this)
                .a(1)
                .a(R.style.picture_default_style)
                .c(maxPictureCount)
                .d(1)
                .e(4)
                .b(2)
                .n(true)
                .o(false)
                .b(false)
                .l(false)
                .j(true)
                .a(false)
                .h(true)
                .i(true)
                .b(160, 160)
                .a(1, 1)
                .g(false)
                .m(false)
                .c(true)
                .d(true)
                .e(false)
                .f(false)
                .p(false)
                .f(100)
                .g(188);
    }

    /**
     * Offers camera, album or cancel in a bottom dialog. Tapping outside also closes it.
     */
    public void selectPicture() {
        showDialog(new CommonDialog.Builder(PublishLeaveMessageActivity.this)
                .setLayoutRes(R.layout.dialog_image_picker)
                .setGravity(Gravity.BOTTOM)
                .setClickListener(R.id.camera, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View v, CommonDialog dialog) {
                        // The picker is started before the dialog is dismissed. Its result comes
                        // back through onActivityResult.
                        openCamera();
                        dialog.dismiss();
                    }
                })
                .setClickListener(R.id.album, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View v, CommonDialog dialog) {
                        openAlbum();
                        dialog.dismiss();
                    }
                })
                .setClickListener(R.id.cancel, null)
                .setCanceledOnTouchOutside(true));
    }
}
