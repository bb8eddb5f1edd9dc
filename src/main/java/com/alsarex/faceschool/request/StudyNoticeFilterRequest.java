/*
 * Fetches by GET the filter options for study notices across the merchants named in merchantIds,
 * and returns a StudyNoticeFilterResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.StudyNoticeFilterResponse;

public class StudyNoticeFilterRequest extends GetRequest<StudyNoticeFilterResponse> {

    /**
     * A single string holds several merchant ids, and nothing here joins or splits them.
     */
    private String merchantIds;

    public StudyNoticeFilterRequest(Context context) {
        super(context);
    }

    public String getMerchantIds() {
        return merchantIds;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/study/notice/select";
    }

    public void setMerchantIds(String merchantIds) {
        this.merchantIds = merchantIds;
    }

}
