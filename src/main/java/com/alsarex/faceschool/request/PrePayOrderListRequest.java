/*
 * Describes the paged prepaid balance list call, a GetRequest subclass holding member-id,
 * query-month and record-type filters plus paging values, and naming the page endpoint path.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.PrePayOrderListResponse;

public class PrePayOrderListRequest extends GetRequest<PrePayOrderListResponse>{

    public PrePayOrderListRequest(Context context) {
        super(context);
    }

    private String memberId;

    private String queryMonth;

    /**
     * 类型
     */
    private String recordType;

    /**
     * 页码
     */
    private int page = 1;

    /**
     * 条数
     */
    private int size = 20;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getQueryMonth() {
        return queryMonth;
    }

    public void setQueryMonth(String queryMonth) {
        this.queryMonth = queryMonth;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    /**
     * Paging here starts at page 1 with 20 per page, unlike OrderListRequest's 0 and 10, so a page
     * counter shared with those requests would be off by one page.
     */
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
        return "k12/android/v1/prepaid/balance/page";
    }
}
