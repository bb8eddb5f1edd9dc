/*
 * Builds the address of a verification-code image: a per-instance identifier is hashed from a
 * random UUID plus the current time, and getImgUrl appends it as a query parameter to the base URL
 * and endpoint path.
 */
package com.alsarex.faceschool.request;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import org.galdara.util.HashUtils;

public class ImgCodeRequest extends GetRequest{

    private String imgUrl;

    /**
     * Made once per instance, so each new request object has a new identifier; getIdentifier
     * returns the same value that goes into the URL.
     */
    private String identifier = HashUtils.hash(UUID.randomUUID().toString() + System.currentTimeMillis());

    public String getIdentifier(){
        return identifier;
    }

    public String getImgUrl(){
        // Built on the first call and cached, so later calls return the identical string.
        if(TextUtils.isEmpty(imgUrl)){
            imgUrl = getUrl() + getRequestMapping() + "?identifier=" + identifier;
        }
        return imgUrl;
    }

    public ImgCodeRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/verify/image/verifycode";
    }
}
