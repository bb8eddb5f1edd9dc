/*
 * Holds one day of a weekly timetable: that day's ClassSchedule entries, its week name and day
 * labels, and a flag that marks the current day.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

public class ClassScheduleDay extends Item {

    private List<ClassSchedule> courseInfo;
    private boolean isCurrent;
    private String weekName;
    private String weekDay;
    private String dayTime;

    @Override
    protected int initContentView() {
        return R.layout.item_schedule_week_day;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    public List<ClassSchedule> getCourseInfo() {
        return courseInfo;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCourseInfo(List<ClassSchedule> courseInfo) {
        this.courseInfo = courseInfo;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    /**
     * While isCurrent is true, this returns a fixed marker string in place of dayTime. The stored
     * dayTime stays unchanged, so it returns after setCurrent(false).
     */
    public String getDayTime() {
        if (isCurrent) {
            return "今";
        }
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }
}
