/*
 * Holds one cell of a month grid for the day-cell layout: the day's display text, its numeric day,
 * month and year, an alert flag, and whether it falls in the displayed month.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class CalendarDay extends Item {

    private String day;
    private boolean isAlert;
    private boolean isCurrentMonth;
    private int monthIn;
    private int yearIn;
    private int dayInt;
    private int currentMonth;

    @Override
    protected int initContentView() {
        return R.layout.item_calendar_day;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    public String getDay() {
        return day;
    }

    public boolean isAlert() {
        return isAlert;
    }

    public void setAlert(boolean alert) {
        isAlert = alert;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    /**
     * There are two overloads named setCurrentMonth: this boolean one writes isCurrentMonth, while
     * the int one writes currentMonth, which is the only field getCurrentMonth reads.
     */
    public void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getDayInt() {
        return dayInt;
    }

    public void setDayInt(int dayInt) {
        this.dayInt = dayInt;
    }

    public int getMonthIn() {
        return monthIn;
    }

    public void setMonthIn(int monthIn) {
        this.monthIn = monthIn;
    }

    public int getYearIn() {
        return yearIn;
    }

    public void setYearIn(int yearIn) {
        this.yearIn = yearIn;
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    public int getCurrentMonth() {
        return currentMonth;
    }
}
