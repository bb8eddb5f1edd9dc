/*
 * Describes the merchant list call, a GetRequest subclass whose one value is an id-card string and
 * whose endpoint path is joined to ProxyRequest's base URL.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.MerchantListResponse;

public class MerchantListRequest extends GetRequest<MerchantListResponse>{

    public MerchantListRequest(Context context) {
        super(context);
    }

    /**
     * Null until setIdCard is called.
     */
    private String idCard;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/sign/user/merchants";
    }
}
