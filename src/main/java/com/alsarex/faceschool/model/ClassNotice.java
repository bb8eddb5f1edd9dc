/*
 * Class notice list item with title, content, time, redirect url and content id, readable only
 * through getters and shown with the item_class_notice layout.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

/**
 * 班级提醒
 */
public class ClassNotice extends Item {

    private String title;
    private String content;
    private String time;
    private String redirectUrl;
    private String contentId;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public int getVariableId() {
        // Fixed id 12, the same value Teacher returns, whatever this instance's fields hold.
        return 12;
    }

    @Override
    protected int initContentView() {
        return R.layout.item_class_notice;
    }
}
