/*
 * Posts a member's consumption limits for a merchant, one for a single transaction and one for a
 * whole day, and reads the reply as SaveConsumeLimitResponse. All four values are plain strings,
 * set through the setters before the request is sent.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.SaveConsumeLimitResponse;

public class SaveConsumeLimitRequest extends PostRequest<SaveConsumeLimitResponse> {

    private String memberId;
    private String merchantId;
    /**
     * 单笔消费限额
     */
    private String singleLimit;
    /**
     * 单日消费限额
     */
    private String dayLimit;

    public SaveConsumeLimitRequest(Context context) {
        super(context);
    }

    public String getDayLimit() {
        return dayLimit;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    @Override
    protected String getRequestMapping() {
        // The path is fixed, and both limits are fields of this one request, so there is no
        // separate endpoint for each limit.
        return "k12/android/v1/consumeLimit/saveLimit";
    }

    public String getSingleLimit() {
        return singleLimit;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

}
