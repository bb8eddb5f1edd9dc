/*
 * Envelope whose business content, typed as this class, carries a list of strings in resultList.
 */
package com.alsarex.faceschool.response;

import java.util.List;

public class RecommendFoodResponse extends ProxyResponse<RecommendFoodResponse> {
    private List<String> resultList;

    public List<String> getResultList() {
        return resultList;
    }
}
