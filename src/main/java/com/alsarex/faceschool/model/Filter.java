/*
 * Holds a message title and type for one entry of a list. It pairs them with the drop-down item
 * layout and binding id 14 for the shared item base class.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class Filter extends Item {
    private String msgTitle;
    private String msgType;

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    protected int initContentView() {
        return R.layout.item_drop_down;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
