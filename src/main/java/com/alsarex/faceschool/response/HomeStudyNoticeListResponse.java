/*
 * Reply for study notices on the home screen: the notice list, a list of message ids and an int
 * flag for a red-dot badge.
 */
package com.alsarex.faceschool.response;

import com.google.gson.annotations.SerializedName;
import com.alsarex.faceschool.model.StudyNotice;

import java.util.ArrayList;
import java.util.List;

/***
 * 首页学习通知
 */

public class HomeStudyNoticeListResponse extends ProxyResponse<HomeStudyNoticeListResponse> {
    /**
     * An int rather than a boolean, so callers compare it to a number; it defaults to 0 when
     * absent.
     */
    private int hasRedMark; //有无红点标识
    private ArrayList<String> msgIds; //消息Id列表
    /**
     * Gson maps the JSON key resultList to this differently named field.
     */
    @SerializedName("resultList")
    private List<StudyNotice> msgStudyNoticeList;

    public int getHasRedMark() {
        return hasRedMark;
    }

    public ArrayList<String> getMsgIds() {
        return msgIds;
    }

    public List<StudyNotice> getMsgStudyNoticeList() {
        return msgStudyNoticeList;
    }

    public void setHasRedMark(int hasRedMark) {
        this.hasRedMark = hasRedMark;
    }

    public void setMsgIds(ArrayList<String> msgIds) {
        this.msgIds = msgIds;
    }

    public void setMsgStudyNoticeList(List<StudyNotice> msgStudyNoticeList) {
        this.msgStudyNoticeList = msgStudyNoticeList;
    }
}
