/*
 * Describes the study-notice list call as a PostRequest, so its doRequest runs doPost; it carries
 * a list of Member objects and names an endpoint path that ProxyRequest.getUrl prefixes with the
 * base URL.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.response.HomeStudyNoticeListResponse;

import java.util.List;

public class HomeStudyNoticeListRequest extends PostRequest<HomeStudyNoticeListResponse>{

    public HomeStudyNoticeListRequest(Context context) {
        super(context);
    }

    /**
     * The list is stored by reference, not copied, so later changes by the caller show through;
     * null until set.
     */
    private List<Member> studyNoticeInfo;

    public List<Member> getStudyNoticeInfo() {
        return studyNoticeInfo;
    }

    public void setStudyNoticeInfo(List<Member> studyNoticeInfo) {
        this.studyNoticeInfo = studyNoticeInfo;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/study/notice";
    }
}
