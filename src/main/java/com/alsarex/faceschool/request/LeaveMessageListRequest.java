/*
 * Describes the leave list call as a PostRequest, so it is sent through doPost with the headers
 * ProxyRequest adds; it holds approval-status and leave-type filters, paging values and a list of
 * Member objects.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.response.LeaveMessageListResponse;

import java.util.List;

public class LeaveMessageListRequest extends PostRequest<LeaveMessageListResponse>{

    public LeaveMessageListRequest(Context context) {
        super(context);
    }

    private String approvalStatus;
    private String leaveType;
    /**
     * page starts at 0 and size at 10 unless set; neither setter checks the range, so zero or
     * negative values pass through unchanged.
     */
    private int page;
    private int size = 10;
    /**
     * Stored by reference exactly as passed in, with no copy; null until setAskLeaveForms is
     * called.
     */
    private List<Member> askLeaveForms;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<Member> getAskLeaveForms() {
        return askLeaveForms;
    }

    public void setAskLeaveForms(List<Member> askLeaveForms) {
        this.askLeaveForms = askLeaveForms;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/ask/leave/list";
    }
}
