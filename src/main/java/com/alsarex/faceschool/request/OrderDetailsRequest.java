/*
 * Describes the order detail call on the v2 order path: a GetRequest subclass holding order,
 * member and merchant ids, and the endpoint path that ProxyRequest.getUrl prefixes with the base
 * URL.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.OrderDetailsResponse;

public class OrderDetailsRequest extends GetRequest<OrderDetailsResponse>{

    public OrderDetailsRequest(Context context) {
        super(context);
    }

    /**
     * All three ids are Strings that stay null until set; nothing here checks them.
     */
    private String orderId;
    private String memberId;
    private String merchantId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v2/order/order/orderinfo";
    }
}
