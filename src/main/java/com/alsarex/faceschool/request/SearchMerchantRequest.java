/*
 * Looks up schools by merchantName through a POST request and returns the matches as a
 * SearchMerchantResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.SearchMerchantResponse;

public class SearchMerchantRequest extends PostRequest<SearchMerchantResponse> {

    private String merchantName;

    public SearchMerchantRequest(Context context) {
        super(context);
    }

    public String getMerchantName() {
        return merchantName;
    }

    @Override
    protected String getRequestMapping() {
        // The endpoint path is fixed and does not depend on the name searched.
        return "k12/android/v1/sign/user/querySchoolList";
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

}
