/*
 * Carries a list of SearchMerchantResult entries with plain accessors.
 */
package com.alsarex.faceschool.response;

import com.google.gson.annotations.SerializedName;
import com.alsarex.faceschool.model.SearchMerchantResult;

import java.util.List;

public class SearchMerchantResponse extends ProxyResponse<SearchMerchantResponse> {
    /**
     * Gson reads and writes this list under the key schoolList, so the payload name differs from
     * the Java field and its accessors.
     */
    @SerializedName("schoolList")
    private List<SearchMerchantResult> resultList;

    public List<SearchMerchantResult> getResultList() {
        return resultList;
    }

    public void setResultList(List<SearchMerchantResult> resultList) {
        this.resultList = resultList;
    }
}
