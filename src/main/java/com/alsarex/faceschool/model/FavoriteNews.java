/*
 * Is a News item that binds into the favourites list layout and takes all other behaviour from
 * News.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

public class FavoriteNews extends News {

    @Override
    public int initContentView() {
        return R.layout.item_news_favorites;
    }

}
