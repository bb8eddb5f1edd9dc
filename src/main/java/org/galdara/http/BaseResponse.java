package org.galdara.http;

/**
 * responseBean基类
 */
public abstract class BaseResponse {

}
