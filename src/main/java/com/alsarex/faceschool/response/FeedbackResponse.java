package com.alsarex.faceschool.response;

/**
 * 意见反馈
 */
public class FeedbackResponse extends ProxyResponse<FeedbackResponse> {
}
