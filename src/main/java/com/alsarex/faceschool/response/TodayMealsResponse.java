/*
 * Carries a list of Meal entries together with a bill total, a red-mark value and a message id.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Meal;

import java.util.List;

public class TodayMealsResponse extends ProxyResponse<TodayMealsResponse> {
    /**
     * The total is kept as a String, so no numeric parsing or rounding happens in this class.
     */
    private String billTotalAmount;
    /**
     * An int rather than a boolean; any number that arrives is stored as is, and it reads 0 when
     * unset.
     */
    private int hasRedMark;
    private String msgId;
    private List<Meal> resultList;

    public String getBillTotalAmount() {
        return billTotalAmount;
    }

    public int getHasRedMark() {
        return hasRedMark;
    }

    public String getMsgId() {
        return msgId;
    }

    public List<Meal> getResultList() {
        return resultList;
    }

    public void setBillTotalAmount(String billTotalAmount) {
        this.billTotalAmount = billTotalAmount;
    }

    public void setHasRedMark(int hasRedMark) {
        this.hasRedMark = hasRedMark;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setResultList(List<Meal> resultList) {
        this.resultList = resultList;
    }
}
