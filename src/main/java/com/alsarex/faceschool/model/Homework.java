/*
 * Data item for one homework entry: its text, subject, teacher details, publish time, link, status
 * and id. Callers fill it through the setters, and it is paired with the homework item layout and
 * binding id 12. No field is checked or converted, so string fields stay null until set.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class Homework extends Item {
    private String content;
    private String lastTwoName;
    private String personalizedAvatar;
    /**
     * Kept as the raw string given; nothing here parses or formats it as a date.
     */
    private String publishTime;
    /**
     * Stored as given, without any check that it is a well-formed address.
     */
    private String redirectUrl;
    private String subject;
    private String teacherName;
    private String title;
    /**
     * Defaults to 0 until set; this class attaches no meaning to its values and only stores them.
     */
    private int validStatus;
    /**
     * Kept as a string identifier; no equals or hashCode here uses it, so two entries with the
     * same id are still distinct objects.
     */
    private String workId;

    public String getContent() {
        return content;
    }

    public String getLastTwoName() {
        return lastTwoName;
    }

    public String getPersonalizedAvatar() {
        return personalizedAvatar;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getSubject() {
        return subject;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTitle() {
        return title;
    }

    public int getValidStatus() {
        return validStatus;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    public String getWorkId() {
        return workId;
    }

    @Override
    protected int initContentView() {
        return R.layout.item_homework;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLastTwoName(String lastTwoName) {
        this.lastTwoName = lastTwoName;
    }

    public void setPersonalizedAvatar(String personalizedAvatar) {
        this.personalizedAvatar = personalizedAvatar;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidStatus(int validStatus) {
        this.validStatus = validStatus;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
