/*
 * Holds the member id and school id for an account balance lookup and supplies the endpoint path.
 * The GetRequest base implements doRequest by calling doGet, so this class adds only the path and
 * the two field values.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.AccountBalanceResponse;

/**
 * Description: 获取账户余额
 */
public class AccountBalanceRequest extends GetRequest<AccountBalanceResponse>{

    private String memberId;//成员id
    private String merchantId;//学校id

    public AccountBalanceRequest(Context context) {
        super(context);
    }

    /**
     * 获取请求地址映射
     */
    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/prepaid/member/account/balance";
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {

        this.merchantId = merchantId;
    }
}
