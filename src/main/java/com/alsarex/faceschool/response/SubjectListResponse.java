/*
 * Carries a list of Subject entries in resultList with plain accessors.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Subject;

import java.util.List;

public class SubjectListResponse extends ProxyResponse<SubjectListResponse> {
    /**
     * Null until it is set.
     */
    private List<Subject> resultList;

    public List<Subject> getResultList() {
        return resultList;
    }

    public void setResultList(List<Subject> resultList) {
        this.resultList = resultList;
    }
}
