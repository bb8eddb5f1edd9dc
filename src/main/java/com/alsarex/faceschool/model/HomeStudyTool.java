/*
 * Home-screen item wrapping a LiveData of study tool lists, supplied by setData and paired with
 * the home study tools layout and binding id 12.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

public class HomeStudyTool extends Item {
    /**
     * Null until setData is called, so getData can return null.
     */
    private MutableLiveData<List<StudyTool>> data;

    public MutableLiveData<List<StudyTool>> getData() {
        return data;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected int initContentView() {
        return R.layout.layout_home_study_tools;
    }

    public void setData(MutableLiveData<List<StudyTool>> data) {
        this.data = data;
    }
}
