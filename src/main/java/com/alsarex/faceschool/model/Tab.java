/*
 * Holds only a tab name; both item hooks return 0, and @Expose matters to Gson only when it is
 * built to exclude unannotated fields.
 */
package com.alsarex.faceschool.model;

import com.google.gson.annotations.Expose;

import org.galdara.item.Item;

public class Tab extends Item {

    @Expose
    private String tabName;

    public String getTabName() {
        return tabName;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    protected int initContentView() {
        return 0;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

}
