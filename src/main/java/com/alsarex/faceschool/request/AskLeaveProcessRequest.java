/*
 * Holds a single class id for looking up the teachers allowed to approve leave. The GetRequest
 * base implements doRequest by calling doGet, and this class adds only the endpoint path.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.AskLeaveProcessResponse;

/**
 * Description: 有权限审批请假的老师
 */
public class AskLeaveProcessRequest extends GetRequest<AskLeaveProcessResponse> {

    private String classId;//班级id
    public AskLeaveProcessRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/ask/leave/approval";
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
