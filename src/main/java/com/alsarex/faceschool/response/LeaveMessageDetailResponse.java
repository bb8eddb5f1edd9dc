package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.LeaveMessage;

/***
 * 获取留言详情返回结果
 */

public class LeaveMessageDetailResponse extends ProxyResponse<LeaveMessage> {
}
