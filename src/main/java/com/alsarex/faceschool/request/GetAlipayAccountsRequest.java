/*
 * Takes no parameters and only supplies the path for listing bound Alipay accounts. The GetRequest
 * base implements doRequest by calling doGet.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.getAlipayAccountsResponse;

/**
 * Description: 查询已绑定的支付宝账户
 */
public class GetAlipayAccountsRequest extends GetRequest<getAlipayAccountsResponse> {


    public GetAlipayAccountsRequest(Context context) {
        super(context);
    }

    /**
     * 获取请求地址映射
     */
    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/alipay/user/bound/accounts";
    }
}
