/*
 * Home-screen item wrapping a LiveData of a TodayMealsResponse, supplied through setData and
 * exposed through getData with binding id 12.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.response.TodayMealsResponse;

import org.galdara.item.Item;

public class HomeOrder extends Item {
    /**
     * Null until setData is called; the item never creates its own LiveData.
     */
    private MutableLiveData<TodayMealsResponse> data;

    public MutableLiveData<TodayMealsResponse> getData() {
        return data;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected int initContentView() {
        return 0;
    }

    public void setData(MutableLiveData<TodayMealsResponse> data) {
        this.data = data;
    }
}
