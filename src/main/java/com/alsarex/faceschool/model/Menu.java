/*
 * Holds one menu entry's name, icon URL, redirect type and target, and menu type as plain fields
 * set through setters, and renders it with the item_home_menu layout.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class Menu extends Item {
    private String menuName;
    private String menuIconUrl;
    /**
     * menuRedirectType and menuType are ints and stay 0 until set.
     */
    private int menuRedirectType;
    private String menuRedirect;
    private int menuType;

    @Override
    protected int initContentView() {
        return R.layout.item_home_menu;
    }

    @Override
    public int getVariableId() {
        // Fixed id 12, the same value News returns, while Member and MyBillsOrder return 14.
        return 12;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuIconUrl() {
        return menuIconUrl;
    }

    public int getMenuRedirectType() {
        return menuRedirectType;
    }

    public String getMenuRedirect() {
        return menuRedirect;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuIconUrl(String menuIconUrl) {
        this.menuIconUrl = menuIconUrl;
    }

    public void setMenuRedirectType(int menuRedirectType) {
        this.menuRedirectType = menuRedirectType;
    }

    public void setMenuRedirect(String menuRedirect) {
        this.menuRedirect = menuRedirect;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }
}
