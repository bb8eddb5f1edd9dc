// Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib): collects the picking
// options and starts PictureSelectorActivity for a result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final Activity activity;
    private final Intent intent;

    /**
     * Options go into the Intent as extras, whereas the library keeps them in a shared config
     * object.
     */
    PictureSelectionModel(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, PictureSelectorActivity.class);
    }

    public PictureSelectionModel theme(int themeStyleId) {
        intent.putExtra(PictureSelectorActivity.EXTRA_THEME, themeStyleId);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, max);
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN, min);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int spanCount) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SPAN_COUNT, spanCount);
        return this;
    }

    /** 1 picks one image and returns at once, 2 picks several. */
    public PictureSelectionModel selectionMode(int mode) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MODE, mode);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    /** Images smaller than this many KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN_COMPRESS_KB, kb);
        return this;
    }

    /** Size in pixels of the thumbnails in the list. */
    public PictureSelectionModel glideOverride(int width, int height) {
        intent.putExtra(PictureSelectorActivity.EXTRA_THUMB_WIDTH, width).putExtra(PictureSelectorActivity.EXTRA_THUMB_HEIGHT, height);
        return this;
    }

    public PictureSelectionModel isGif(boolean showGif) {
        intent.putExtra(PictureSelectorActivity.EXTRA_GIF, showGif);
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SELECTED, selected == null ? null : new ArrayList<>(selected));
        return this;
    }

    /**
     * Starts the activity on every call, whereas the library's forResult ignores a fast repeated
     * call and plays its own enter animation.
     */
    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    // The stand-in has no preview, camera, crop or click sound, so these options change nothing.
    public PictureSelectionModel previewImage(boolean enable) { return this; }
    public PictureSelectionModel previewVideo(boolean enable) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }
    public PictureSelectionModel isCamera(boolean enable) { return this; }
    public PictureSelectionModel isZoomAnim(boolean enable) { return this; }
    public PictureSelectionModel synOrAsy(boolean sync) { return this; }
    public PictureSelectionModel enableCrop(boolean enable) { return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }
    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean enable) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean enable) { return this; }
    public PictureSelectionModel showCropFrame(boolean show) { return this; }
    public PictureSelectionModel showCropGrid(boolean show) { return this; }
    public PictureSelectionModel openClickSound(boolean enable) { return this; }
    public PictureSelectionModel previewEggs(boolean enable) { return this; }
}
