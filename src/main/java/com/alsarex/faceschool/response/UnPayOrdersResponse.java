/*
 * Carries a list of UnPayOrders together with a count and two amounts, one int and one double.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.UnPayOrders;

import java.util.List;

public class UnPayOrdersResponse extends ProxyResponse<UnPayOrdersResponse> {
    /**
     * amount and amountCNY are separate fields; nothing here derives one from the other, so both
     * must be set.
     */
    private int amount;
    private double amountCNY;
    /**
     * resultCount is never checked against the size of resultList.
     */
    private int resultCount;
    private List<UnPayOrders> resultList;

    public int getAmount() {
        return amount;
    }

    public double getAmountCNY() {
        return amountCNY;
    }

    public int getResultCount() {
        return resultCount;
    }

    public List<UnPayOrders> getResultList() {
        return resultList;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmountCNY(double amountCNY) {
        this.amountCNY = amountCNY;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public void setResultList(List<UnPayOrders> resultList) {
        this.resultList = resultList;
    }
}
