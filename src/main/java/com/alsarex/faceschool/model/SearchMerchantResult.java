/*
 * Pairs a merchant id with a merchant name as a list item; unlike most items in this package it
 * reports variable id 14.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class SearchMerchantResult extends Item {


    private String merchantId;

    private String merchantName;

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    /**
     * Widened to public, which Java allows for an override; most other items here keep it
     * protected.
     */
    @Override
    public int initContentView() {
        return R.layout.item_search_merchant;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

}
