/*
 * Bundles a feedback message with member id, school id, an identifier, contact details and an
 * uploaded image value, and gives the endpoint path to the PostRequest base.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.FeedbackResponse;

/**
 * Description: 意见反馈
 */
public class FeedbackRequest extends PostRequest<FeedbackResponse> {

    /**
     * None of the six fields has a default or a check, so any field left unset stays null.
     */
    private String memberId;
    private String merchantId;
    private String identifier;
    private String content;
    private String contactWay;
    /**
     * The image travels as a String field. The class does no encoding of its own and stores
     * whatever setImageCode receives.
     */
    private String imageCode;  //上传的图片

    public FeedbackRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/feedback/feedback/problems";
    }

    public String getContactWay() {
        return contactWay;
    }

    public String getContent() {
        return content;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getImageCode() {
        return imageCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    /**
     * Content is stored as given, and its length or emptiness is not checked here.
     */
    public void setContent(String content) {

        this.content = content;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
