/*
 * Pages through exam titles for one member. It returns the same ExaminationResultListResponse type
 * as ExaminationResultListRequest, but from a different path and without a name or year filter.
 * The GetRequest base implements doRequest by calling doGet.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ExaminationResultListResponse;

/**
 * Description: 多科成绩标题列表
 */
public class ExaminationResultTitleListRequest extends GetRequest<ExaminationResultListResponse>{
    private String memberId;  //成员id
    /**
     * Page defaults to 0 and size to 10.
     */
    private int    page;
    private int    size = 10;

    public ExaminationResultTitleListRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/exam/title";
    }

    public String getMemberId() {
        return memberId;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
