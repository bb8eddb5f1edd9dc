/*
 * Requests saved articles using an article id and a size that defaults to 10, with no page field.
 * The GetRequest base implements doRequest by calling doGet.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.FavoritesResponse;

/**
 * Description: 收藏列表
 */
public class FavoritesRequest extends GetRequest<FavoritesResponse> {

    /**
     * Null until setArticleId runs.
     */
    private String articleId;
    private int size = 10;

    public FavoritesRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/article/article/collections";
    }

    public String getArticleId() {
        return articleId;
    }

    public int getSize() {
        return size;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
