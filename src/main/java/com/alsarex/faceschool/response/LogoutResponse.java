package com.alsarex.faceschool.response;

/**
 * 退出登录
 */
public class LogoutResponse extends ProxyResponse<LogoutResponse> {
}
