/*
 * Fetches by GET the vote information for a member at a merchant, keyed by memberId and
 * merchantId, and reads a VoteInfoResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.VoteInfoResponse;

public class VoteInfoRequest extends GetRequest<VoteInfoResponse> {

    private String merchantId;
    private String memberId;

    public VoteInfoRequest(Context context) {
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
        // The path is fixed. The two ids start null and change only through their setters.
        return "k12/android/v1/vote/vote/voteinfo";
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

}
