/*
 * Carries a list of News items in resultList with plain accessors.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.News;

import java.util.List;

public class RecommendNewsResponse extends ProxyResponse<RecommendNewsResponse> {
    /**
     * Null until it is set.
     */
    private List<News> resultList;

    public List<News> getResultList() {
        return resultList;
    }

    public void setResultList(List<News> resultList) {
        this.resultList = resultList;
    }
}
