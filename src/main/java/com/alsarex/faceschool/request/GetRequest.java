package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ProxyResponse;

/**
 * Description: Get请求的基类
 */
public abstract class GetRequest<T extends ProxyResponse> extends ProxyRequest<T> {

    /**
     * ctor
     *
     * @param context Context
     */
    public GetRequest(Context context) {
        super(context);
    }

    /**
     * Do Http Get request.
     */
    @Override
    protected void doRequest() {
        // All subclasses go through doGet; requests that must POST extend PostRequest instead, as
        // several here do.
        doGet();
    }


}
