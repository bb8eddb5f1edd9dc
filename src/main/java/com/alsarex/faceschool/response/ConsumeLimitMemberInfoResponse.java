package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Member;

/**
 * 消费限额会员信息
 */
public class ConsumeLimitMemberInfoResponse extends ProxyResponse<Member> {
}
