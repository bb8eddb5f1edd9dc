/*
 * Wraps one LiveData list of strings for a list item with variable id 12 and a fixed layout; the
 * holder is null until setRecommendList runs, and getRecommendList returns that same holder.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

public class SchoolConsumeRecommend extends Item {

    private MutableLiveData<List<String>> recommendList;

    public MutableLiveData<List<String>> getRecommendList() {
        return recommendList;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected int initContentView() {
        return R.layout.layout_school_consume_recommend;
    }

    public void setRecommendList(MutableLiveData<List<String>> recommendList) {
        this.recommendList = recommendList;
    }

}
