package com.alsarex.faceschool.response;

/**
 * Response type that adds no fields of its own to ProxyResponse.
 */
public class AuthResponse extends ProxyResponse<AuthResponse> {
}
