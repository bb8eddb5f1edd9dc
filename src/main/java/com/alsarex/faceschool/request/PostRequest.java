/*
 * Fixes the send step for its subclasses: doRequest always calls doPost, while headers, reply
 * handling and the base URL come from ProxyRequest.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ProxyResponse;

public abstract class PostRequest<T extends ProxyResponse> extends ProxyRequest<T>{
    public PostRequest(Context context) {
        super(context);
    }

    @Override
    protected void doRequest() {
        doPost();
    }
}
