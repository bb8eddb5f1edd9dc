/*
 * Lists the payment modes that accept prepayment, with resultCount as the total record count.
 * Count and list are set independently, so resultCount need not equal the list size, and the list
 * may be null.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.PayMode;

import java.util.List;

/**
 * 获取支持预付款的支付方式response
 */
public class PayModeListResponse extends ProxyResponse<PayModeListResponse> {
    private int resultCount;//总记录数
    private List<PayMode> resultList;

    public int getResultCount() {
        return resultCount;
    }

    public List<PayMode> getResultList() {
        return resultList;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public void setResultList(List<PayMode> resultList) {
        this.resultList = resultList;
    }
}
