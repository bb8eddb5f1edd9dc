/*
 * Home-screen list item wrapping a LiveData of advertisement lists. The caller supplies the
 * LiveData through setData, and the item pairs it with the home banner layout and binding id 12.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

public class HomeBanner extends Item {
    /**
     * Stays null until setData is called, so getData can return null.
     */
    private MutableLiveData<List<Advertisement>> data;

    public MutableLiveData<List<Advertisement>> getData() {
        return data;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_home_banner;
    }

    public void setData(MutableLiveData<List<Advertisement>> data) {
        this.data = data;
    }
}
