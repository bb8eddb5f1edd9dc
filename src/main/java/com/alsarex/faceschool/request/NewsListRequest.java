/*
 * GET request for one page of news articles, with the page chosen through setPage.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.NewsListResponse;

/**
 * 资讯分页列表
 */
public class NewsListRequest extends GetRequest<NewsListResponse> {

    /**
     * Starts at 1; setPage stores any int, including 0 or negatives, with no check.
     */
    private int page = 1;

    public NewsListRequest(Context context) {
        super(context);
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/article/article/articles";
    }
}
