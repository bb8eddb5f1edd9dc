/*
 * Home-screen item wrapping a LiveData of one string, supplied by setData and paired with the home
 * consume layout and binding id 12.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class HomeConsume extends Item {
    /**
     * Null until setData is called; the item never creates its own LiveData.
     */
    private MutableLiveData<String> data;

    public MutableLiveData<String> getData() {
        return data;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_home_consume;
    }

    public void setData(MutableLiveData<String> data) {
        this.data = data;
    }
}
