/*
 * Queries low balance and spending limit status for several children at once. Each child is one
 * Params entry holding a member id and school id, and the request keeps the list of entries plus
 * the endpoint path for the PostRequest base.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ConsumeLimitMemberListResponse;

import java.util.List;

/**
 * Description: 查询低余额和消费限额状态
 */
public class ConsumeLimitMemberListRequest extends PostRequest<ConsumeLimitMemberListResponse>{

    private List<Params> members;

    /**
     * Plain holder with no constructor, so both fields are null until set. One instance describes
     * one child.
     */
    public static class Params {

        private String memberId;//成员id
        private String merchantId;//学校id

        public String getMemberId() {
            return memberId;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }
    }

    public ConsumeLimitMemberListRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/consumeLimit/childList";
    }

    public List<Params> getMembers() {
        return members;
    }

    public void setMembers(List<Params> members) {
        this.members = members;
    }
}
