/*
 * Lets the user view and replace a custom avatar. On binding it loads terminal info, and when the
 * avatar type is "2" it restyles the bt button to offer cancelling the terminal avatar.
 * selectPicture opens a bottom sheet whose camera or album choice launches PictureSelector with
 * square cropping and compression. onActivityResult takes the compressed path and uploads it
 * through the view model. On a usable response it hands the stored path, the display path and the
 * button to setCustomAvatar.
 */
package com.alsarex.faceschool.activity.information;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.response.TerminalinfoResponse;
import com.alsarex.faceschool.response.UploadFileResponse;
import com.alsarex.faceschool.viewmodel.information.CheckHeaderIMGViewModel;

import java.util.ArrayList;
import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.ResponseListener;
import org.galdara.widget.dialog.CommonDialog;

public class CheckHeaderIMGActivity extends BaseActivity<CheckHeaderIMGViewModel> {
    /**
     * The view model is stored in bindViewModel and hides the inherited field of the same name. It
     * is null before binding.
     */
    private CheckHeaderIMGViewModel viewModel;
    /**
     * The button is found by the id bt during binding, restyled for avatar type 2, and later
     * passed to setCustomAvatar.
     */
    private Button avatarButton;

    /**
     * Selection is capped at one image in both gallery and camera modes.
     */
    private int maxSelectNum = 1;

    /**
     * This list is handed to PictureSelector as the current selection and replaced by each
     * accepted result. It starts empty.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Holds the compressed path of the last picked image. It keeps an earlier value if a later
     * result has no entries.
     */
    private String imagePath = null;

    /**
     * Opens the gallery for a single image with preview, a 1:1 crop with free-style cropping on, a
     * circular dimmed layer and compression. The result arrives in onActivityResult under request
     * code 188, shared with openCamera.
     */
    private void openAlbum() {
        PictureSelector
                .create(this)
                .openGallery(1)
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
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

    /**
     * Takes a photo instead of picking one, with mostly the same crop and compression options as
     * openAlbum but with free-style cropping off. It reuses request code 188, so onActivityResult
     * handles both sources alike.
     */
    private void openCamera() {
        PictureSelector
                .create(this)
                .openCamera(1)
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_header_img;
    }

    @Override
    protected void bindViewModel(CheckHeaderIMGViewModel viewModel) {
        super.bindViewModel(viewModel);

        // The view model is kept so that onActivityResult and the upload callbacks can reach it
        // later.
        this.viewModel = viewModel;
        avatarButton = (Button) findViewById(R.id.bt);

        //初始化头像的类型
        viewModel.loadTerminalInfo(new ResponseListener<BaseRequest, TerminalinfoResponse>() {
            @Override
            public void onSuccess(BaseRequest request, TerminalinfoResponse response) {
                // A null response or an empty avatar type leaves the button as laid out. Only type
                // "2" changes its text, colour and background.
                if (response != null) {
                    String avatarType = response.getAvatarType();
                    if (!TextUtils.isEmpty(avatarType)) {
                        if ("0".equals(avatarType)) {
                        } else if ("1".equals(avatarType)) {
                        } else if ("2".equals(avatarType)) {
                            avatarButton.setText("取消终端点餐头像");
                            avatarButton.setTextColor(Color.parseColor("#999999"));
                            avatarButton.setBackground(getResources().getDrawable(R.drawable.shape_bg_check_unselect));
                        }
                    }
                }
            }

            @Override
            public void onFailed(BaseRequest request, TerminalinfoResponse response) {

            }

            @Override
            public void onFinish(BaseRequest request, TerminalinfoResponse response) {
                hideLoading();
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "查看头像";
    }

    @Override
    protected Class<CheckHeaderIMGViewModel> getViewModelClass() {
        return CheckHeaderIMGViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code other than RESULT_OK, and any request code other than 188, is ignored.
        if (resultCode == RESULT_OK) {
            // 结果回调
            if (requestCode == 188) {
                // The result replaces selectedMedia, so the next picker launch starts with this
                // pick preselected.
                selectedMedia = PictureSelector.obtainMultipleResult(data);

                // With maxSelectNum at 1 this loop runs at most once. With several entries, the
                // last entry's compressed path would be the one kept.
                for (LocalMedia media : selectedMedia) {
                    imagePath = media.getCompressPath();
                }
                // A null or empty path skips the upload and only shows a retry toast.
                if (!TextUtils.isEmpty(imagePath)) {
                    //上传照片
                    viewModel.uploadFile(imagePath, new ResponseListener<BaseRequest, UploadFileResponse>() {
                        @Override
                        public void onSuccess(BaseRequest request, UploadFileResponse response) {
                            // Both pathPrefix and path must be non-empty, while showPath is passed
                            // on unchecked. Both failure branches hide the view model's progress
                            // and show the same toast.
                            if (!TextUtils.isEmpty(response.getPathPrefix()) && !TextUtils.isEmpty(response.getPath())) {
                                viewModel.setCustomAvatar(response.getPath(), response.getShowPath(),
                                        avatarButton);
                            } else {
                                viewModel.hideProgress();
                                showToast("上传图片失败！");
                            }
                        }

                        @Override
                        public void onFailed(BaseRequest request, UploadFileResponse response) {
                            viewModel.hideProgress();
                            showToast("上传图片失败！");
                        }

                        @Override
                        public void onFinish(BaseRequest request, UploadFileResponse response) {
                        }
                    });

                } else {
                    showToast("出现错误，请重试！");
                }
            }
        }
    }

    /*
     选择照片
     */
    public void selectPicture(View v) {
        // A bottom-aligned dialog offers camera, album and cancel. Camera and album launch the
        // picker before dismissing. The null listener for cancel is cast so that the
        // ButtonClickListener overload is chosen. Touching outside also closes the dialog.
        CommonDialog.Builder dialogBuilder = new CommonDialog.Builder(this)
                .setLayoutRes(R.layout.dialog_image_picker)
                .setGravity(Gravity.BOTTOM)
                .setClickListener(R.id.camera, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View presented, CommonDialog dialog) {
                        openCamera();
                        dialog.dismiss();
                    }
                })
                .setClickListener(R.id.album, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View presented, CommonDialog dialog) {
                        openAlbum();
                        dialog.dismiss();
                    }
                })
                .setClickListener(R.id.cancel, (CommonDialog.ButtonClickListener) null)
                .setCanceledOnTouchOutside(true);
        showDialog(dialogBuilder);
    }
}
