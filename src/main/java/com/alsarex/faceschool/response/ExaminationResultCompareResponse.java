package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.ExaminationResult;

import java.util.List;

/**
 * Response holding ExaminationResult entries for a comparison; getResultList returns the field
 * itself, so it is null if never filled.
 */
public class ExaminationResultCompareResponse extends ProxyResponse<ExaminationResultCompareResponse> {
    private List<ExaminationResult> resultList;

    public List<ExaminationResult> getResultList() {
        return resultList;
    }
}
