/*
 * Pages through spending reminder messages for one or more members, named in a single comma-joined
 * string, along with a message id. The GetRequest base implements doRequest by calling doGet.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ConsumeNoticeListResponse;

/**
 * Description: 消费提醒消息列表
 */
public class ConsumeNoticeListRequest extends GetRequest<ConsumeNoticeListResponse>{

    private int page;
    private int size = 10;
    /**
     * For two members the caller passes a string such as "m1,m2". Nothing here splits or checks
     * it.
     */
    private String memberIds;  //用逗号分隔
    private String msgId;

    public ConsumeNoticeListRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/consume/notice/list";
    }

    public String getMemberIds() {
        return memberIds;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setMsgId(String msgId) {

        this.msgId = msgId;
    }
}
