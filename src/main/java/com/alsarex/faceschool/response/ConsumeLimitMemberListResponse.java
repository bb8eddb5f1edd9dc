package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Member;

import java.util.List;

/**
 * Response holding a list of Member entries; getResultList returns the field itself, so it is null
 * if never filled.
 */
public class ConsumeLimitMemberListResponse extends ProxyResponse<ConsumeLimitMemberListResponse> {
    private List<Member> resultList;

    public List<Member> getResultList() {
        return resultList;
    }
}
