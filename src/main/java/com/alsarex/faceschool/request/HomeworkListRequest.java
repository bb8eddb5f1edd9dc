/*
 * Describes the homework list call, a GetRequest subclass holding filter values (merchant, member,
 * class, time range, member name), int paging fields and the endpoint path joined to the base URL.
 * Each String filter stays null unless its setter is called.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.HomeworkListResponse;

public class HomeworkListRequest extends GetRequest<HomeworkListResponse>{

    public HomeworkListRequest(Context context) {
        super(context);
    }

    private String merchantId;
    private String memberId;
    private String classId;
    /**
     * startTime and endTime are plain Strings with no format check here, so their format is
     * entirely up to the caller.
     */
    private String startTime;
    private String endTime;
    private String memberName;
    /**
     * As an int default, page starts at 0, so the first request asks for page 0 unless setPage is
     * called; no range check is made.
     */
    private int page;
    /**
     * Page size defaults to 10; setSize accepts any int, including zero or negative values.
     */
    private int size = 10;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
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

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/homework";
    }
}
