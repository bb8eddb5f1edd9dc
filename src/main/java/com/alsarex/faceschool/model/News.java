/*
 * Holds one news article, where Gson maps the JSON keys readCount, author and cover onto visit,
 * from and img. isBig picks a big or small row layout. Two articles are equal only when they share
 * the same non-empty articleId.
 */
package com.alsarex.faceschool.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class News extends Item {
    private String title;
    @SerializedName("readCount")
    private String visit;
    @SerializedName("author")
    private String from;
    @SerializedName("cover")
    private String img;
    private String pageUrl;
    private String articleId;
    private boolean isBig;

    @Override
    public boolean equals(Object o) {
        // An article with a null or empty articleId equals nothing, itself included; otherwise
        // only another News with the same articleId matches.
        return o instanceof News && !TextUtils.isEmpty(articleId) && articleId.equals(((News) o).getArticleId());
    }

    @Override
    public int hashCode() {
        // Hash from articleId alone: null gives 0, and an empty id also hashes to 0.
        return articleId == null ? 0 : articleId.hashCode();
    }

    public boolean isBig() {
        return isBig;
    }

    public void setBig(boolean big) {
        isBig = big;
    }

    @Override
    public int initContentView() {
        // isBig is false by default, so the small layout is used unless isBig has been set to
        // true.
        return isBig ? R.layout.item_news_big : R.layout.item_news_small;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    public String getTitle() {
        return title;
    }

    public String getVisit() {
        return visit;
    }

    public String getFrom() {
        return from;
    }

    public String getImg() {
        return img;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

}
