/*
 * Describes the home top-menu call: a GetRequest subclass that carries one merchantIds string and
 * names its endpoint path, leaving the sending to the inherited request classes.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.HomeMenuResponse;

public class HomeMenuRequest extends GetRequest<HomeMenuResponse>{

    public HomeMenuRequest(Context context) {
        super(context);
    }

    /**
     * Stays null until setMerchantIds is called.
     */
    private String merchantIds;

    public String getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(String merchantIds) {
        this.merchantIds = merchantIds;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/home/top/menu";
    }
}
