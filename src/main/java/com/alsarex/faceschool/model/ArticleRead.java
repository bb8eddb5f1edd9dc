/*
 * Pairs an article id with its read count, both kept as strings and passed through unchanged.
 */
package com.alsarex.faceschool.model;

public class ArticleRead {
    private String articleId;
    private String readCount;

    public String getArticleId() {
        return articleId;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setReadCount(String readCount) {

        this.readCount = readCount;
    }
}
