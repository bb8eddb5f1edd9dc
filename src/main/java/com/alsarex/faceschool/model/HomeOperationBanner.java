/*
 * Home-screen item wrapping a LiveData of a single advertisement, supplied by setData and paired
 * with the operation banner layout and binding id 12.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class HomeOperationBanner extends Item {
    /**
     * Null until setData is called.
     */
    private MutableLiveData<Advertisement> data;

    public MutableLiveData<Advertisement> getData() {
        return data;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_home_operation_banner;
    }

    public void setData(MutableLiveData<Advertisement> data) {
        this.data = data;
    }
}
