/*
 * Asks, for one school id, whether a custom avatar may be set. The GetRequest base implements
 * doRequest by calling doGet, so this class supplies only the path and merchantId, which stays
 * null until setMerchantId runs.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.AllowChangeAvatarResponse;

/**
 * Description: 查询学校是否需要自定义设置头像
 */

public class AllowChangeAvatarRequest extends GetRequest<AllowChangeAvatarResponse>{

    private String merchantId;

    public AllowChangeAvatarRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/sign/user/customizableavatar";
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
