/*
 * Describes the prepaid balance detail call, a GetRequest subclass holding a month, a record id
 * and a record type, each a String that stays null until set, plus the detail endpoint path.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.PrePayOrderDetailResponse;

public class PrePayOrderDetailRequest extends GetRequest<PrePayOrderDetailResponse>{

    public PrePayOrderDetailRequest(Context context) {
        super(context);
    }

    /**
     * Kept as given, with no date format check here.
     */
    private String month;

    private String recordId;

    /**
     * 类型
     */
    private String recordType;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/prepaid/balance/detail";
    }
}
