package com.alsarex.faceschool.response;

/**
 * 账号验证response
 */
public class AccountIdentifyResponse extends ProxyResponse<AccountIdentifyResponse> {
}
