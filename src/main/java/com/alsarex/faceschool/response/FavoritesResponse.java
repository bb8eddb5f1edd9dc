/*
 * Reply wrapping a list of FavoriteNews items; the getter hands back the stored list itself, which
 * is null if none was set.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.FavoriteNews;

import java.util.List;

/**
 * 收藏
 */
public class FavoritesResponse extends ProxyResponse<FavoritesResponse> {
    private List<FavoriteNews> resultList;

    public List<FavoriteNews> getResultList() {
        return resultList;
    }

    public void setResultList(List<FavoriteNews> resultList) {
        this.resultList = resultList;
    }
}
