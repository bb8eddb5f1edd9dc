/*
 * Uploads several files in one call: it extends ProxyRequest directly and overrides doRequest to
 * hand the stored files array to doUploadFile instead of using a plain post.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.MultiUploadFileResponse;

import java.io.File;

public class MultiUploadFileRequest extends ProxyRequest<MultiUploadFileResponse>{

    public MultiUploadFileRequest(Context context) {
        super(context);
    }

    /**
     * The array is stored by reference; if setFiles is never called, doUploadFile receives null.
     */
    private File[] files;

    public File[] getFiles() {
        return files;
    }

    public void setFiles(File[] files) {
        this.files = files;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/common/common//multiple/upload";
    }

    @Override
    protected void doRequest() {
        doUploadFile(files);
    }
}
