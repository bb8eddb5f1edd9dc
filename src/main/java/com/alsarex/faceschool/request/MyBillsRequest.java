/*
 * Describes the bills query call on the v2 order path, a GetRequest subclass holding page, pay
 * status, member ids, query month, size and a retail flag, all as Strings.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.MyBillsResponse;

public class MyBillsRequest extends GetRequest<MyBillsResponse>{

    public MyBillsRequest(Context context) {
        super(context);
    }

    /**
     * Unlike OrderListRequest, page and size here are Strings with no defaults, so both stay null
     * until set and no numeric range is checked.
     */
    private String page;
    private String payStatus;
    private String memberIds;
    private String queryMonth;
    private String size;
    /**
     * retailEnable is a String flag passed through unchanged; any text is accepted.
     */
    private String retailEnable;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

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

    public String getQueryMonth() {
        return queryMonth;
    }

    public void setQueryMonth(String queryMonth) {
        this.queryMonth = queryMonth;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getRetailEnable() {
        return retailEnable;
    }

    public void setRetailEnable(String retailEnable) {
        this.retailEnable = retailEnable;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v2/order/order/bills";
    }
}
