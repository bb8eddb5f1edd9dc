/*
 * Holds three advertisement lists for different display slots, filled from JSON by Gson.
 */
package com.alsarex.faceschool.response;

import com.google.gson.annotations.SerializedName;
import com.alsarex.faceschool.model.Advertisement;

import java.util.List;

/***
 * 获取广告列表返回response
 */

public class AdsListResponse extends ProxyResponse<AdsListResponse> {
    /**
     * "operation": 首页通知
     * "banner": 首页横幅
     * "article": 文章横幅
     */
    @SerializedName("homeNotice")
    private List<Advertisement> operation;
    @SerializedName("homeBanner")
    private List<Advertisement> banner;
    @SerializedName("articleBanner")
    private List<Advertisement> article;

    /**
     * Returns the stored list itself, which is null when articleBanner was absent from the JSON.
     */
    public List<Advertisement> getArticle() {
        return article;
    }

    public List<Advertisement> getBanner() {
        return banner;
    }

    public List<Advertisement> getOperation() {
        return operation;
    }

    public void setArticle(List<Advertisement> article) {
        this.article = article;
    }

    public void setBanner(List<Advertisement> banner) {
        this.banner = banner;
    }

    public void setOperation(List<Advertisement> operation) {
        this.operation = operation;
    }
}
