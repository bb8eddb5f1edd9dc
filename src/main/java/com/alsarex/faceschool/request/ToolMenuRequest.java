/*
 * Fetches by GET the menu entries for the merchants in merchantIds and reads them as a
 * ToolMenuResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ToolMenuResponse;

public class ToolMenuRequest extends GetRequest<ToolMenuResponse> {

    /**
     * Holds several merchant ids in one string, as StudyNoticeFilterRequest does.
     */
    private String merchantIds;

    public ToolMenuRequest(Context context) {
        super(context);
    }

    public String getMerchantIds() {
        return merchantIds;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/menu";
    }

    public void setMerchantIds(String merchantIds) {
        this.merchantIds = merchantIds;
    }

}
