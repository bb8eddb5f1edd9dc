/*
 * Home-screen item wrapping a LiveData of a HomeStudyNoticeListResponse. The caller supplies it
 * through setData, and the item pairs it with the study notice list layout and binding id 12.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.response.HomeStudyNoticeListResponse;

import org.galdara.item.Item;

public class HomeStudyNotice extends Item {
    /**
     * Null until setData is called, so readers must handle a null LiveData.
     */
    private MutableLiveData<HomeStudyNoticeListResponse> data;

    public MutableLiveData<HomeStudyNoticeListResponse> getData() {
        return data;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_home_study_notice_list;
    }

    public void setData(MutableLiveData<HomeStudyNoticeListResponse> data) {
        this.data = data;
    }
}
