/*
 * Asks the server by POST to remove one article, named by articleId, from the user's collected
 * items, and reads the reply as RemoveCollectedResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.RemoveCollectedResponse;

public class RemoveCollectedRequest extends PostRequest<RemoveCollectedResponse> {

    /**
     * Stays null until setArticleId is called.
     */
    private String articleId;

    public RemoveCollectedRequest(Context context) {
        super(context);
    }

    public String getArticleId() {
        return articleId;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/article/article/removecollected";
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

}
