/*
 * Describes the order list call on the v2 order path, a GetRequest subclass holding pay-status,
 * member-ids and retail-flag filters plus int paging fields.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.OrderListResponse;

public class OrderListRequest extends GetRequest<OrderListResponse>{
    public OrderListRequest(Context context) {
        super(context);
    }

    private String payStatus;
    private String memberIds;
    private String retailEnable;
    /**
     * page starts at 0 and size at 10; for example, a caller that only calls setPage(2) asks for
     * page 2 with size 10. Neither setter rejects zero or negative values.
     */
    private int page;
    private int size = 10;

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }

    public String getRetailEnable() {
        return retailEnable;
    }

    public void setRetailEnable(String retailEnable) {
        this.retailEnable = retailEnable;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v2/order/order/orders";
    }
}
