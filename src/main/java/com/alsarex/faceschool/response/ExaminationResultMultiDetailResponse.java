/*
 * Reply holding only the multi-subject ExaminationResult, without the examType switch and
 * single-subject part of ExaminationResultDetailResponse.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.ExaminationResult;

/***
 * 查看多科考试成绩
 */

public class ExaminationResultMultiDetailResponse extends ProxyResponse<ExaminationResultMultiDetailResponse> {
    private ExaminationResult multipleScore; //多科成绩

    public ExaminationResult getMultipleScore() {
        return multipleScore;
    }

    public void setMultipleScore(ExaminationResult multipleScore) {
        this.multipleScore = multipleScore;
    }
}
