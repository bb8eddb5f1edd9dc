/*
 * Controller for LoadingLayout. Each show method sets LiveData flags that the layout observes,
 * always including the empty flag. The plain empty-state fields carry an image and text for the
 * empty layout.
 */
package org.galdara.widget.loading;

import android.arch.lifecycle.MutableLiveData;

/**
 * 全屏加载控制器
 *
 */

public class LoadingViewModel2 {
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> contentLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();

    /**
     * Plain fields, not LiveData, so changing them notifies no observer.
     */
    public Integer emptyImg;
    public String emptyMsg;
    public String emptyDesc;

    /**
     * 显示加载状态
     */
    public void showLoading() {
        // Clears the empty flag first, so a later content event is not skipped by the layout's
        // empty check.
        emptyLiveData.setValue(false);
        loadingLiveData.setValue(true);
    }

    public void setEmptyImg(Integer emptyImg) {
        this.emptyImg = emptyImg;
    }

    public void setEmptyMsg(String emptyMsg) {
        this.emptyMsg = emptyMsg;
    }

    public void showError() {
        emptyLiveData.setValue(false);
        errorLiveData.setValue(true);
    }

    public void setEmptyDesc(String emptyDesc) {
        this.emptyDesc = emptyDesc;
    }

    /**
     * 显示空结果
     */
    public void showEmpty() {
        // Order matters: empty must be true before content fires, or the layout's content observer
        // would replace the empty view with the content.
        emptyLiveData.setValue(true);
        contentLiveData.setValue(true);
    }

    public void showContent() {
        emptyLiveData.setValue(false);
        contentLiveData.setValue(true);
    }

    public Integer getEmptyImg() {
        return emptyImg;
    }

    public String getEmptyMsg() {
        return emptyMsg;
    }

    public String getEmptyDesc() {
        return emptyDesc;
    }
}
