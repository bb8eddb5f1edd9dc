package com.alsarex.faceschool.response;

import java.util.List;

/**
 * Response holding plain strings in resultList, returned as the field itself.
 */
public class FavoriteDishesResponse extends ProxyResponse<FavoriteDishesResponse> {
    private List<String> resultList;

    public List<String> getResultList() {
        return resultList;
    }
}
