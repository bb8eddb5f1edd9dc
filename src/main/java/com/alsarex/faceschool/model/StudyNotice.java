/*
 * Describes one study notice in a list: a member, a message type, title, times and icon, plus
 * fields used only by certain kinds of message, such as exam score, leave request and homework
 * details. The int msgType alone decides which layout the item returns, while every other field is
 * stored and returned unchanged as a String. Fields that do not belong to a notice's kind simply
 * stay null. Like most items here it reports variable id 12.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class StudyNotice extends Item {

    private String memberId;

    private String memberName;

    /**
     * Defaults to 0 when never set, which falls into the default branch of initContentView.
     */
    private int msgType;

    /**
     * Kept apart from msgTime and stored as a String; no comparison or parsing of it happens in
     * this class.
     */
    private String msgSortTime;

    private String msgTitle;

    private String msgTime;

    private String msgIcon;

    private String merchantId;

    private String classId;

    private String workId;

    private String subject;

    private String startTime;

    private String endTime;

    private String scoreId;

    /**
     * A String here, unlike msgType, so it plays no part in choosing a layout.
     */
    private String examType;

    private String examTitle;

    private String leaveId;

    private String approvalStatusDesc;

    private String applyTime;

    private String leaveTypeDesc;

    private String redirectUrl;

    public String getApplyTime() {
        return applyTime;
    }

    public String getApprovalStatusDesc() {
        return approvalStatusDesc;
    }

    public String getClassId() {
        return classId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public String getExamType() {
        return examType;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public String getLeaveTypeDesc() {
        return leaveTypeDesc;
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

    public String getMsgIcon() {
        return msgIcon;
    }

    public String getMsgSortTime() {
        return msgSortTime;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getScoreId() {
        return scoreId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Shared with most items in this package; only the layout varies by message type.
     */
    @Override
    public int getVariableId() {
        return 12;
    }

    public String getWorkId() {
        return workId;
    }

    /**
     * Reads msgType at call time and maps 2, 3 and 4 to their own layouts; every other value,
     * including 0, 1 or a negative, gets the general home notice layout. For example,
     * setMsgType(3) followed by this call gives the leave layout, and a later setMsgType(4) does
     * not change a result already returned.
     */
    @Override
    protected int initContentView() {
        switch (msgType) {
            // 考试成绩报告
            case 2:
                return R.layout.item_studynotice_examination_result;
            // 请假审批报告
            case 3:
                return R.layout.item_studynotice_leave_message;
            // 作业提醒
            case 4:
                return R.layout.item_studynotice_homework;
            default:
                return R.layout.item_home_study_notice;
        }
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApprovalStatusDesc(String approvalStatusDesc) {
        this.approvalStatusDesc = approvalStatusDesc;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public void setLeaveTypeDesc(String leaveTypeDesc) {
        this.leaveTypeDesc = leaveTypeDesc;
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

    public void setMsgIcon(String msgIcon) {
        this.msgIcon = msgIcon;
    }

    public void setMsgSortTime(String msgSortTime) {
        this.msgSortTime = msgSortTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    /**
     * Set this before the layout is requested, since initContentView branches on its current
     * value.
     */
    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setScoreId(String scoreId) {
        this.scoreId = scoreId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
