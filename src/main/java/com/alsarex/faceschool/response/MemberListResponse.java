/*
 * Member list reply with a total count, the full list and a subset of members whose wxyMark is 1,
 * computed lazily on first request.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Member;

import java.util.ArrayList;
import java.util.List;

public class MemberListResponse extends ProxyResponse<MemberListResponse> {
    private List<Member> resultList;
    private int resultCount;

    private List<Member> wxyMemberList;

    public int getResultCount() {
        return resultCount;
    }

    public List<Member> getResultList() {
        return resultList;
    }

    /**
     * 从resultList中筛选出wxyMark为1的会员，结果缓存
     */
    public List<Member> getWxyMemberList() {
        // Returns null without caching anything.
        if (resultList == null) {
            return null;
        }
        // Filters once and reuses the result, keeping the original order; for marks 1, 0, 1 the
        // cache holds the first and third members. Later changes to resultList do not show up in
        // the cache.
        if (wxyMemberList == null) {
            wxyMemberList = new ArrayList<>();
            for (Member member : resultList) {
                if (member.getWxyMark() == 1) {
                    wxyMemberList.add(member);
                }
            }
        }
        return wxyMemberList;
    }
}
