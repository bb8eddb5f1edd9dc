/*
 * Envelope whose business content, itself a NewsListResponse, carries the list of News items.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.News;

import java.util.List;

public class NewsListResponse extends ProxyResponse<NewsListResponse> {
    private List<News> list;

    public List<News> getList() {
        return list;
    }
}
