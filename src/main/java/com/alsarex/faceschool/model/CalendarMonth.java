/*
 * Holds one calendar month as a list of CalendarDay cells bound into the month layout; the list is
 * stored as given, and null is accepted.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

public class CalendarMonth extends Item {

    private List<CalendarDay> days;

    @Override
    protected int initContentView() {
        return R.layout.item_calendar_month;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    public List<CalendarDay> getDays() {
        return days;
    }

    public void setDays(List<CalendarDay> days) {
        this.days = days;
    }
}
