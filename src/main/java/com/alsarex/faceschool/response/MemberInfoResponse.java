package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Member;

/**
 * 会员信息查询
 */
public class MemberInfoResponse extends ProxyResponse<Member> {
}
