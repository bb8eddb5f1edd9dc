/*
 * Builds one page of the class notice query for a list of Member objects, and gives the endpoint
 * path to the PostRequest base.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.response.ClassNoticeListResponse;

import java.util.List;

/**
 * Description: 通知列表
 */
public class ClassNoticeListRequest extends PostRequest<ClassNoticeListResponse>{

    /**
     * Page starts at 0, the int default, while size starts at 10. A fresh request therefore asks
     * for page 0 with 10 items unless setPage or setSize change it. By contrast, CouponsRequest
     * starts page at 1.
     */
    private int page;
    private int size = 10;
    private List<Member> memberInfo;

    public ClassNoticeListRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/class/notice";
    }


    public List<Member> getMemberInfo() {
        return memberInfo;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setMemberInfo(List<Member> memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
