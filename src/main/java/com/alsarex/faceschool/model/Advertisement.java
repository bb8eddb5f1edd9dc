/*
 * Holds one advertisement's type, image link, redirect link and extra parameters as plain strings,
 * for use as a list item.
 */
package com.alsarex.faceschool.model;

import org.galdara.item.Item;

public class Advertisement extends Item{

    private String adsType;
    private String imageUrl;
    private String redirectUrl;
    private String params;

    /**
     * Returns 0 rather than a layout resource, unlike the other item models here, which return an
     * R.layout id.
     */
    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    public String getAdsType() {
        return adsType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getParams() {
        return params;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setAdsType(String adsType) {
        this.adsType = adsType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
