/*
 * Home-screen item wrapping a LiveData of news lists, supplied by setData and paired with the home
 * news layout and binding id 12.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

public class HomeNews extends Item {
    /**
     * Null until setData is called.
     */
    private MutableLiveData<List<News>> data;

    public MutableLiveData<List<News>> getData() {
        return data;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_home_news;
    }

    public void setData(MutableLiveData<List<News>> data) {
        this.data = data;
    }
}
