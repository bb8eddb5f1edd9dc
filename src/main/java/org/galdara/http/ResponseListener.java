/*
 * Request outcome callbacks; BaseRequest passes a null response to onFailed and onFinish.
 */
package org.galdara.http;

public interface ResponseListener<Req extends BaseRequest, Resp extends BaseResponse> {
    void onSuccess(Req baseRequest, Resp t);
    void onFailed(Req baseRequest, Resp t);
    void onFinish(Req baseRequest, Resp t);
}
