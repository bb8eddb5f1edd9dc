/*
 * Pages through a member's exam results, filtered by a comma-joined string of school year ids. The
 * GetRequest base implements doRequest by calling doGet, and this class supplies the path and
 * fields.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ExaminationResultListResponse;

/**
 * Description: 考试
 */
public class ExaminationResultListRequest extends GetRequest<ExaminationResultListResponse>{

    private String memberId;  //成员id
    private String memberName;//成员姓名
    /**
     * Page starts at 0, the int default, and size at 10, so an untouched request asks for page 0
     * with 10 items.
     */
    private int    page;
    private int    size = 10;
    /**
     * For two years the caller passes a string such as "y1,y2", and it is stored unsplit.
     */
    private String yearIds;   //列表内按照逗号分隔


    public ExaminationResultListRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/exam/score";
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getYearIds() {
        return yearIds;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setYearIds(String yearIds) {
        this.yearIds = yearIds;
    }
}
