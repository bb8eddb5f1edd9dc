/*
 * GET request holding a member id and a metaInfo string, replying with a ZimIdResponse; both
 * values pass through plain setters with no checks, so null stays null.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ZimIdResponse;

/**
 * 人脸认证 根据metaInfo拿到认证id
 */
public class ZimIdRequest extends GetRequest<ZimIdResponse>{
    private String memberId;
    private String metaInfo;

    public ZimIdRequest(Context context) {
        super(context);
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    @Override
    protected String getRequestMapping() {
        // Same path for every instance; the fields do not alter it.
        return  "k12/android/v1/face/s2/zimid";
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
    }
}
