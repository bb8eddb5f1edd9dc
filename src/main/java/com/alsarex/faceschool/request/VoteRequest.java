/*
 * Carries the parameters of a vote call: member, merchant and vote ids plus an int vote type, each
 * written by a setter and read by a getter. It extends PostRequest typed to VoteResponse and hands
 * the Context straight to the base constructor.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.VoteResponse;

/**
 * 投票请求
 */
public class VoteRequest extends PostRequest<VoteResponse> {
    private String memberId;
    private String merchantId;
    private String voteId;
    private int voteType;

    public VoteRequest(Context context) {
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
        // Fixed relative path that ignores the fields, so every instance targets the same
        // endpoint.
        return "k12/android/v1/vote/vote/voteinfo";
    }

    public String getVoteId() {
        return voteId;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }
}
