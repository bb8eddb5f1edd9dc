package com.alsarex.faceschool.response;

/**
 * Response type that adds no fields of its own to ProxyResponse.
 */
public class CloseMemberConsumeLimitResponse extends ProxyResponse<CloseMemberConsumeLimitResponse> {
}
