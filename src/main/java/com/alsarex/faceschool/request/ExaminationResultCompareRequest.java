/*
 * Compares exam scores by passing two comma-joined strings, one of score ids and one of subjects.
 * The GetRequest base implements doRequest by calling doGet.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ExaminationResultCompareResponse;

/**
 * Description: 考试成绩对比
 */
public class ExaminationResultCompareRequest extends GetRequest<ExaminationResultCompareResponse>{

    private String scoreIds;//id、逗号分隔
    /**
     * Both strings are stored as given, and the class does not compare how many items each holds.
     */
    private String subjects;//科目、逗号分隔

    public ExaminationResultCompareRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/exam/score/compare";
    }

    public String getScoreIds() {
        return scoreIds;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setScoreIds(String scoreIds) {
        this.scoreIds = scoreIds;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }
}
