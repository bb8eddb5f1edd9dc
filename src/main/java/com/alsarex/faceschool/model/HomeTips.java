/*
 * Home-screen item wrapping a LiveData of a TipsResponse, supplied by setData and paired with the
 * home tips layout and binding id 12.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.response.TipsResponse;

import org.galdara.item.Item;

public class HomeTips extends Item {
    /**
     * Null until setData is called, so getData can return null.
     */
    private MutableLiveData<TipsResponse> data;

    public MutableLiveData<TipsResponse> getData() {
        return data;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_home_tips;
    }

    public void setData(MutableLiveData<TipsResponse> data) {
        this.data = data;
    }
}
