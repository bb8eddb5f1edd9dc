/*
 * Reply wrapping a list of LeaveMessage entries; the list is returned as stored and is null until
 * set.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.LeaveMessage;

import java.util.List;

/**
 * 留言列表返回response
 */
public class LeaveMessageListResponse extends ProxyResponse<LeaveMessageListResponse> {
    private List<LeaveMessage> resultList;

    public List<LeaveMessage> getResultList() {
        return resultList;
    }

    public void setResultList(List<LeaveMessage> resultList) {
        this.resultList = resultList;
    }
}
