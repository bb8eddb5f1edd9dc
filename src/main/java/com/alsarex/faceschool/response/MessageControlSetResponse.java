package com.alsarex.faceschool.response;

/**
 * 消费通知控制 开关
 */
public class MessageControlSetResponse extends ProxyResponse<String> {
}
