/*
 * Describes the member-info call, a GetRequest subclass holding an id card, a merchant id and
 * name, and a member id, and naming the endpoint path appended to the base URL from
 * ProxyRequest.getUrl.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.MemberInfoResponse;

public class MemberInfoRequest extends GetRequest<MemberInfoResponse>{
    public MemberInfoRequest(Context context) {
        super(context);
    }

    /**
     * All four values are Strings that stay null until set; none is checked or reformatted here.
     */
    private String idCard;
    private String merchantId;
    private String merchantName;
    private String memberId;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/sign/user/memberinfo";
    }
}
