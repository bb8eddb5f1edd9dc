/*
 * Wraps the approval-step list of a leave request; the model Process type is written in full,
 * because a bare Process would resolve to java.lang.Process here.
 */
package com.alsarex.faceschool.response;

import java.util.List;

/***
 * 获取请假审批流程
 */

public class AskLeaveProcessResponse extends ProxyResponse<AskLeaveProcessResponse> {
    private List<com.alsarex.faceschool.model.Process> resultList;//审核流程列表

    public List<com.alsarex.faceschool.model.Process> getResultList() {
        return resultList;
    }

    public void setResultList(List<com.alsarex.faceschool.model.Process> resultList) {
        this.resultList = resultList;
    }
}
