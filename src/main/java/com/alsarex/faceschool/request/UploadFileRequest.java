/*
 * Uploads one file and reads the result as an UploadFileResponse. Unlike the other requests here,
 * it extends ProxyRequest directly and overrides doRequest to hand the file to doUploadFile.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.UploadFileResponse;

import java.io.File;

public class UploadFileRequest extends ProxyRequest<UploadFileResponse> {

    /**
     * doRequest passes this value on as it is, so it should be set before the request runs.
     */
    private File file;
    /**
     * 照片位置
     */
    private int position;

    public UploadFileRequest(Context context) {
        super(context);
    }

    @Override
    protected void doRequest() {
        doUploadFile(file);
    }

    public File getFile() {
        return file;
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/common/common/upload";
    }

    public void setFile(File file) {
        this.file = file;
    }

    /**
     * position is stored only for the caller, and nothing in this class uses it in the upload.
     */
    public void setPosition(int position) {
        this.position = position;
    }

}
