/*
 * Carries the form data for a leave application as a POST request whose reply is read as a
 * ProxyResponse. Callers fill the fields through the setters. getRequestMapping then picks the
 * endpoint from leaveId alone, so the same object serves both a new application and a resubmission
 * of an existing one. None of the other fields affect which path is chosen.
 */
package com.alsarex.faceschool.request;

import android.content.Context;
import android.text.TextUtils;

import com.alsarex.faceschool.response.ProxyResponse;

import java.util.List;

public class PublishLeaveMessageRequest extends PostRequest<ProxyResponse> {

    private String classId;
    private String memberId;
    // 编辑时传入
    private String leaveId;
    private String applicant;
    private String reason;
    private String startTime;
    private String endTime;
    /**
     * The day count is kept as a String, not a number, and nothing here parses it or checks its
     * range.
     */
    private String leaveDays;
    private String leaveType;
    /**
     * A list of picture path strings; nothing here initializes it, so it stays null until
     * setPicPath is called.
     */
    private List<String> picPath;
    private String memberName;

    /**
     * 商户id
     */
    private String merchantId;

    public PublishLeaveMessageRequest(Context context) {
        super(context);
    }

    public String getApplicant() {
        return applicant;
    }

    public String getClassId() {
        return classId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLeaveDays() {
        return leaveDays;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public List<String> getPicPath() {
        return picPath;
    }

    public String getReason() {
        return reason;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLeaveDays(String leaveDays) {
        this.leaveDays = leaveDays;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPicPath(List<String> picPath) {
        this.picPath = picPath;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    protected String getRequestMapping() {
        // TextUtils.isEmpty treats both null and a zero-length id as empty, so an unset leaveId
        // selects the apply endpoint. Any id with at least one character, such as "42", selects
        // reset instead.
        if (TextUtils.isEmpty(leaveId)) {
            return "k12/android/v1/edu/manage/ask/leave/apply";
        } else {
            return "k12/android/v1/edu/manage/ask/leave/reset";
        }
    }

}
