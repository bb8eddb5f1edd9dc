/*
 * Posts a student's height and weight, identified by memberId, and reads an
 * UpdateMemberInfoResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.UpdateMemberInfoResponse;

public class UpdateMemberInfoRequest extends PostRequest<UpdateMemberInfoResponse> {

    /**
     * 体重
     */
    private String weight;
    /**
     * 身高
     */
    private String height;
    /**
     * 学生id
     */
    private String memberId;

    /**
     * Only the Context is passed on to PostRequest, so the measurements stay null until they are
     * set.
     */
    public UpdateMemberInfoRequest(Context context) {
        super(context);
    }

    public String getHeight() {
        return height;
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    protected String getRequestMapping() {
        // The path is fixed. Both measurements are strings, so their units and number format are
        // whatever the caller puts in, and nothing here parses them.
        return "k12/android/v1/sign/user/extmemberinfo";
    }

    public String getWeight() {
        return weight;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

}
