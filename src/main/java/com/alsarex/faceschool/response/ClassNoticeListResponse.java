/*
 * Reply listing class reminders together with the member id they were fetched for; both fields
 * come back as received, and the list may be null.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.ClassNotice;

import java.util.List;

/***
 * 获取班级提醒列表返回response
 */

public class ClassNoticeListResponse extends ProxyResponse<ClassNoticeListResponse> {
    /**
     * 微校园会员Id
     */
    private String memberId;
    /**
     * 班级提醒列表
     */
    private List<ClassNotice> resultList;

    public String getMemberId() {
        return memberId;
    }

    /**
     * Returns the stored list directly, so edits by the caller change this response.
     */
    public List<ClassNotice> getResultList() {
        return resultList;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setResultList(List<ClassNotice> resultList) {
        this.resultList = resultList;
    }
}
