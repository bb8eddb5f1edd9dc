/*
 * Generic outer envelope that every response class here extends, each naming itself as T, so
 * getBizContent returns an object of the same class that holds the payload fields.
 */
package com.alsarex.faceschool.response;

import org.galdara.http.BaseResponse;

/**
 * 接口返回的外层报文：code 为 "200" 时成功，bizContent 为业务内容
 */
public class ProxyResponse<T> extends BaseResponse {

    private String code;
    private String subMessage;
    private T bizContent;

    public String getCode() {
        return code;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public T getBizContent() {
        return bizContent;
    }
}
