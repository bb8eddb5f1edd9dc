/*
 * Pairs a list of ad slot ids with a list of merchant ids for the advert list call, and gives the
 * endpoint path to the PostRequest base.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.AdsListResponse;

import java.util.List;

/**
 * Description: 获取广告列表
 */
public class AdsListRequest extends PostRequest<AdsListResponse> {

    private List<String> adSlots;//广告位id集合
    private List<String> merchantIds;//商户id集合

    public AdsListRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/advert/advert/adverts";
    }

    public List<String> getAdSlots() {
        return adSlots;
    }

    public List<String> getMerchantIds() {
        return merchantIds;
    }

    /**
     * Stores the list reference as given rather than a copy, so later changes the caller makes to
     * that list are visible through getAdSlots.
     */
    public void setAdSlots(List<String> adSlots) {
        this.adSlots = adSlots;
    }

    public void setMerchantIds(List<String> merchantIds) {
        this.merchantIds = merchantIds;
    }
}
