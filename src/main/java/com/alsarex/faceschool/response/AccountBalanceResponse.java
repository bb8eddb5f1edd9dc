/*
 * Holds a card balance reply: two balance figures, two limits and two yes/no style flags, each
 * kept as a String with a plain getter and setter. Nothing is parsed or validated here, so amounts
 * and flags stay exactly as received. Callers must convert them before comparing them or doing
 * arithmetic.
 */
package com.alsarex.faceschool.response;

/**
 * 卡内余额 response
 */
public class AccountBalanceResponse extends ProxyResponse<AccountBalanceResponse> {
    /***
     * 余额限额
     */
    private String balanceLimit;

    /***
     * 现金余额
     */
    private String cashYuanBalance;

    /***
     * 是否存在支持的支付方式
     */
    private String isExistPayMode;

    /***
     * 是否存在未完结的预付款订单
     */
    private String isExistPrepaidingOrder;

    /***
     * 单笔预存款限额
     */
    private String singlePrepaidLimit;

    /***
     * 卡补助余额
     */
    private String supplementYuanBalance;
    public String getBalanceLimit() {
        return balanceLimit;
    }

    public String getCashYuanBalance() {
        return cashYuanBalance;
    }

    /**
     * A String rather than a boolean, so callers compare its text; an unset field returns null.
     */
    public String getIsExistPayMode() {
        return isExistPayMode;
    }

    public String getIsExistPrepaidingOrder() {
        return isExistPrepaidingOrder;
    }

    /**
     * Returned as text, so a numeric check against a deposit amount needs parsing first.
     */
    public String getSinglePrepaidLimit() {
        return singlePrepaidLimit;
    }

    public String getSupplementYuanBalance() {
        return supplementYuanBalance;
    }

    public void setBalanceLimit(String balanceLimit) {
        this.balanceLimit = balanceLimit;
    }

    public void setCashYuanBalance(String cashYuanBalance) {
        this.cashYuanBalance = cashYuanBalance;
    }

    public void setIsExistPayMode(String isExistPayMode) {
        this.isExistPayMode = isExistPayMode;
    }

    public void setIsExistPrepaidingOrder(String isExistPrepaidingOrder) {
        this.isExistPrepaidingOrder = isExistPrepaidingOrder;
    }

    public void setSinglePrepaidLimit(String singlePrepaidLimit) {
        this.singlePrepaidLimit = singlePrepaidLimit;
    }

    public void setSupplementYuanBalance(String supplementYuanBalance) {
        this.supplementYuanBalance = supplementYuanBalance;
    }
}
