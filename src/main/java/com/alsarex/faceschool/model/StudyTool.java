/*
 * Describes one study-tool menu entry as a list item: a name, an icon url, two int codes for type
 * and redirect type, and a redirect target. Every entry uses the same layout and variable id 12,
 * whatever its codes.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class StudyTool extends Item {

    // 学习工具类型名称
    private String menuName;

    // 学习工具类型ICON
    private String menuIconUrl;

    // 栏目类型
    private int menuType;

    // 跳转类型
    private int menuRedirectType;

    // 跳转地址
    private String menuRedirect;

    public String getMenuIconUrl() {
        return menuIconUrl;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuRedirect() {
        return menuRedirect;
    }

    /**
     * Returns the raw int; this class maps no redirect type to any action, and an unset value
     * reads as 0.
     */
    public int getMenuRedirectType() {
        return menuRedirectType;
    }

    public int getMenuType() {
        return menuType;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected int initContentView() {
        return R.layout.item_home_study_tool;
    }

    public void setMenuIconUrl(String menuIconUrl) {
        this.menuIconUrl = menuIconUrl;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    /**
     * Stored as passed, without any check against the redirect type.
     */
    public void setMenuRedirect(String menuRedirect) {
        this.menuRedirect = menuRedirect;
    }

    public void setMenuRedirectType(int menuRedirectType) {
        this.menuRedirectType = menuRedirectType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }
}
