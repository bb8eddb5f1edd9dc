/*
 * Fetches the score detail for one member, named by id and by name, plus a score id string. The
 * GetRequest base implements doRequest by calling doGet.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ExaminationResultDetailResponse;

/**
 * Description: 考试成绩明细
 */
public class ExaminationResultDetailRequest extends GetRequest<ExaminationResultDetailResponse>{

    private String memberId;//成员id
    private String memberName;//成员姓名
    private String scoreIds;

    public ExaminationResultDetailRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        // This path has no trailing slash, while ExaminationResultMultiDetailRequest returns the
        // same path with one, so the two are distinct strings.
        return "k12/android/v1/edu/manage/exam/score/detail";
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getScoreIds() {
        return scoreIds;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setScoreIds(String scoreIds) {
        this.scoreIds = scoreIds;
    }


}
