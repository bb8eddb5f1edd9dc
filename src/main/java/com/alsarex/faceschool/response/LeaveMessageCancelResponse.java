package com.alsarex.faceschool.response;

/***
 * 撤销留言
 */

public class LeaveMessageCancelResponse extends ProxyResponse<LeaveMessageCancelResponse> {
}
