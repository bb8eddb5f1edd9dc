/*
 * Carries LiveData holders for a list item with variable id 12 and a fixed layout: an Integer
 * named statisticsType, the current Member, and three Statistics values kept apart as today, seven
 * and thirty. Nothing here links the type value to any of the three; the class only stores and
 * returns references.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class SchoolConsumeStatistics extends Item {

    /**
     * Integer rather than int, so the held value can be null as well as a number.
     */
    private MutableLiveData<Integer> statisticsType;

    private MutableLiveData<Member> currentMember;
    private MutableLiveData<Statistics> todayStatistics;
    private MutableLiveData<Statistics> sevenStatistics;
    private MutableLiveData<Statistics> thirtyStatistics;

    public MutableLiveData<Member> getCurrentMember() {
        return currentMember;
    }

    public MutableLiveData<Statistics> getSevenStatistics() {
        return sevenStatistics;
    }

    public MutableLiveData<Integer> getStatisticsType() {
        return statisticsType;
    }

    public MutableLiveData<Statistics> getThirtyStatistics() {
        return thirtyStatistics;
    }

    public MutableLiveData<Statistics> getTodayStatistics() {
        return todayStatistics;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected int initContentView() {
        return R.layout.layout_school_consume_statistics;
    }

    /**
     * Each setter swaps the whole holder; observers already attached to the previous holder keep
     * watching that one, not the new one.
     */
    public void setCurrentMember(MutableLiveData<Member> currentMember) {
        this.currentMember = currentMember;
    }

    public void setSevenStatistics(MutableLiveData<Statistics> sevenStatistics) {
        this.sevenStatistics = sevenStatistics;
    }

    public void setStatisticsType(MutableLiveData<Integer> statisticsType) {
        this.statisticsType = statisticsType;
    }

    public void setThirtyStatistics(MutableLiveData<Statistics> thirtyStatistics) {
        this.thirtyStatistics = thirtyStatistics;
    }

    public void setTodayStatistics(MutableLiveData<Statistics> todayStatistics) {
        this.todayStatistics = todayStatistics;
    }

}
