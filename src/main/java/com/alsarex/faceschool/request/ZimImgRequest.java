/*
 * GET request carrying bizId, memberId and zimId, with ZimImgResponse as the reply type. No field
 * is checked or required here, and any field left unset stays null.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ZimImgResponse;

/**
 * 人脸认证 根据zimId拿到人脸图片
 */
public class ZimImgRequest extends GetRequest<ZimImgResponse> {
    private String bizId;
    private String memberId;
    private String zimId;

    public ZimImgRequest(Context context) {
        super(context);
    }

    public String getBizId() {
        return bizId;
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    protected String getRequestMapping() {
        // Fixed path shared by all instances, regardless of the three ids.
        return "k12/android/v1/face/s2/faceimage";
    }

    public String getZimId() {
        return zimId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setZimId(String zimId) {
        this.zimId = zimId;
    }
}
