/*
 * Holds two LiveData holders, the current Member and a list of strings, for a list item that
 * reports variable id 12 and a fixed layout.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

public class SchoolConsumeFavorite extends Item {

    private MutableLiveData<Member> currentMember;

    private MutableLiveData<List<String>> favorite;

    public MutableLiveData<Member> getCurrentMember() {
        return currentMember;
    }

    public MutableLiveData<List<String>> getFavorite() {
        return favorite;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected int initContentView() {
        return R.layout.layout_school_consume_favorite;
    }

    /**
     * Swaps the whole holder; observers attached to the old holder keep watching it rather than
     * this new one.
     */
    public void setCurrentMember(MutableLiveData<Member> currentMember) {
        this.currentMember = currentMember;
    }

    public void setFavorite(MutableLiveData<List<String>> favorite) {
        this.favorite = favorite;
    }

}
