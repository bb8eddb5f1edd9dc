/*
 * Holds a weekly timetable reply: the current date and day, the school year and a list of
 * ClassScheduleDay entries for the week. Every date-like value is a String, so no format is
 * enforced here. The list is returned as stored, without copying or sorting.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.ClassScheduleDay;

import java.util.List;

/***
 * 课表response
 */

public class ClassScheduleResponse extends ProxyResponse<ClassScheduleResponse> {
    private String currentDate;
    private String currentDay;
    private List<ClassScheduleDay> scheduleWeek;
    private String schoolYear;

    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public List<ClassScheduleDay> getScheduleWeek() {
        return scheduleWeek;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public void setScheduleWeek(List<ClassScheduleDay> scheduleWeek) {
        this.scheduleWeek = scheduleWeek;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }
}
