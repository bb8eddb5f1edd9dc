/*
 * Carries a list of Filter entries in resultList with plain accessors.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Filter;

import java.util.List;

public class StudyNoticeFilterResponse extends ProxyResponse<StudyNoticeFilterResponse> {
    /**
     * Null until it is set.
     */
    private List<Filter> resultList;

    public List<Filter> getResultList() {
        return resultList;
    }

    public void setResultList(List<Filter> resultList) {
        this.resultList = resultList;
    }
}
