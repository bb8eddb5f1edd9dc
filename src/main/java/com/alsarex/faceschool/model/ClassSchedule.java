/*
 * Holds one timetable period (course number, place, subject and teacher) that is bound into the
 * schedule item layout.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class ClassSchedule extends Item {

    private String courseNum;
    private String site;
    private String subject;
    private String teacherName;

    @Override
    protected int initContentView() {
        return R.layout.item_schedule;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    public String getCourseNum() {
        return courseNum;
    }

    /**
     * The site, subject and teacher getters return an empty string for a null field, so bound text
     * views never get null; getCourseNum has no such fallback.
     */
    public String getSite() {
        return site == null ? "" : site;
    }

    public String getSubject() {
        return subject == null ? "" : subject;
    }

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    public void setCourseNum(String courseNum) {
        this.courseNum = courseNum;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
