/*
 * Removes by GET the account relation between a student and a school, identified by memberId and
 * merchantId, and reads an UnsignResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.UnsignResponse;

public class UnsignResquest extends GetRequest<UnsignResponse> {

    /**
     * 学生id
     */
    private String memberId;
    /**
     * 学校id
     */
    private String merchantId;

    public UnsignResquest(Context context) {
        super(context);
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    @Override
    protected String getRequestMapping() {
        // UnbindPayAccountRequest keys its unbind by account user id, while this path keys it by
        // student and school.
        return "k12/android/v1/sign/user/account/relation/unbind";
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

}
