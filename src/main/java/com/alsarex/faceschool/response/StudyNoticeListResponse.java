/*
 * Carries a list of StudyNotice entries under a Java name that differs from its payload key.
 */
package com.alsarex.faceschool.response;

import com.google.gson.annotations.SerializedName;
import com.alsarex.faceschool.model.StudyNotice;

import java.util.List;

public class StudyNoticeListResponse extends ProxyResponse<StudyNoticeListResponse> {
    /**
     * Gson maps the payload key resultList onto this field, so the name msgStudyNoticeList never
     * appears in the payload.
     */
    @SerializedName("resultList")
    private List<StudyNotice> msgStudyNoticeList;

    public List<StudyNotice> getMsgStudyNoticeList() {
        return msgStudyNoticeList;
    }

    public void setMsgStudyNoticeList(List<StudyNotice> msgStudyNoticeList) {
        this.msgStudyNoticeList = msgStudyNoticeList;
    }
}
