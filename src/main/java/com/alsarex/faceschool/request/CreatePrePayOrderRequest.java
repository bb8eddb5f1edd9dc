/*
 * Carries a member id, an amount and a payment type to the endpoint that creates a prepaid order
 * record, and gives the path to the PostRequest base.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.CreatePrePayOrderResponse;

/**
 * Description: 生产订单号及签名
 */
public class CreatePrePayOrderRequest extends PostRequest<CreatePrePayOrderResponse>{

    private String memberId;//成员id
    /**
     * The amount is kept as a String exactly as given. No parsing, rounding or range check happens
     * here, so any formatting is done by the caller.
     */
    private String money;//付款金额
    private String payType;//付款类型

    public CreatePrePayOrderRequest(Context context) {
        super(context);
    }

    /**
     * 获取请求地址映射
     */
    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/prepaid/createRecord";
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMoney() {
        return money;
    }

    public String getPayType() {
        return payType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
