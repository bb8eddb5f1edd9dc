/*
 * Requests one page of coupons for a member at a merchant. The GetRequest base implements
 * doRequest by calling doGet, and this class supplies the path and field values.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.CouponsResponse;

/**
 * Description: 优惠券
 */
public class CouponsRequest extends GetRequest<CouponsResponse> {

    private String memberId;  //成员id
    private String merchantId;//商户id
    /**
     * Page starts at 1 and size at 10, so an untouched request asks for the first 10 coupons. The
     * other paged requests here leave page at its int default of 0.
     */
    private int page = 1;
    private int size = 10;

    public CouponsRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/welfare/list";
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
