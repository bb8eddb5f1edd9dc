/*
 * Reply wrapping a list of Order objects used as consumption notices; the list is exposed as
 * stored and may be null.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Order;

import java.util.List;

/***
 * 获取消费通知列表
 */

public class ConsumeNoticeListResponse extends ProxyResponse<ConsumeNoticeListResponse> {
    private List<Order> resultList;

    public List<Order> getResultList() {
        return resultList;
    }

    public void setResultList(List<Order> resultList) {
        this.resultList = resultList;
    }
}
