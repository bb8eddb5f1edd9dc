/*
 * Posts a paged query for study notices and reads a StudyNoticeListResponse. The query is narrowed
 * by a list of Member objects, message ids and a message type. The page and size fields let a
 * caller step through the results one page at a time.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.response.StudyNoticeListResponse;

import java.util.List;

public class StudyNoticeListRequest extends PostRequest<StudyNoticeListResponse> {

    private List<Member> studyNoticeInfo;
    private List<String> msgIds;
    private String msgType;
    /**
     * Starts at the int default of 0, and nothing here moves it. The caller decides whether the
     * first page is 0 or 1.
     */
    private int page;
    /**
     * Defaults to 10 items per page unless setSize replaces it. No lower or upper bound is
     * enforced here, so 0 or a negative value passes through unchanged.
     */
    private int size = 10;

    public StudyNoticeListRequest(Context context) {
        super(context);
    }

    public List<String> getMsgIds() {
        return msgIds;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getPage() {
        return page;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/study/notice/list";
    }

    public int getSize() {
        return size;
    }

    public List<Member> getStudyNoticeInfo() {
        return studyNoticeInfo;
    }

    public void setMsgIds(List<String> msgIds) {
        this.msgIds = msgIds;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStudyNoticeInfo(List<Member> studyNoticeInfo) {
        this.studyNoticeInfo = studyNoticeInfo;
    }

}
