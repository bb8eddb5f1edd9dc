/*
 * Reply to a multi-image upload, wrapping a list of Image results that is returned as stored and
 * may be null.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Image;

import java.util.List;

/**
 * 多图上传response
 */
public class MultiUploadFileResponse extends ProxyResponse<MultiUploadFileResponse> {
    private List<Image> resultList;

    public List<Image> getResultList() {
        return resultList;
    }

    public void setResultList(List<Image> resultList) {
        this.resultList = resultList;
    }
}
