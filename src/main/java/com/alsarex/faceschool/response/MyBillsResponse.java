/*
 * Bill list reply holding MyBillsOrder entries plus resultCount, the total record count. The two
 * are set separately, and nothing ties the count to the list size.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.MyBillsOrder;

import java.util.List;

/**
 * 我的账单返回response
 */
public class MyBillsResponse extends ProxyResponse<MyBillsResponse> {
    private int resultCount;//总记录数
    private List<MyBillsOrder> resultList;

    public int getResultCount() {
        return resultCount;
    }

    public List<MyBillsOrder> getResultList() {
        return resultList;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public void setResultList(List<MyBillsOrder> resultList) {
        this.resultList = resultList;
    }
}
