/*
 * Describes the prepaid payment status call: a GetRequest subclass carrying one trade number,
 * isvTradeNo, and the status endpoint path.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.PrePayResultResponse;

public class PrePayResultRequest extends GetRequest<PrePayResultResponse>{

    public PrePayResultRequest(Context context) {
        super(context);
    }

    /**
     * Null until set; no format check is made here.
     */
    private String isvTradeNo;

    public String getIsvTradeNo() {
        return isvTradeNo;
    }

    public void setIsvTradeNo(String isvTradeNo) {
        this.isvTradeNo = isvTradeNo;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/prepaid/getStatus";
    }
}
