/*
 * Has the same three fields as ExaminationResultDetailRequest (member id, member name and score
 * ids) but its own response type for multi-subject details. The GetRequest base implements
 * doRequest by calling doGet.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ExaminationResultMultiDetailResponse;

/**
 * Description: 多科成绩明细
 */
public class ExaminationResultMultiDetailRequest extends GetRequest<ExaminationResultMultiDetailResponse>{

    private String memberId;//成员id
    private String memberName;//成员姓名
    private String scoreIds;

    public ExaminationResultMultiDetailRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        // The trailing slash is the only difference from the ExaminationResultDetailRequest path,
        // so editing one string does not change the other.
        return "k12/android/v1/edu/manage/exam/score/detail/";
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
