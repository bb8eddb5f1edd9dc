/*
 * Item that carries one int resource value and pairs it with the guid item layout and binding id
 * 14.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class Guid extends Item {
    /**
     * Zero until setResource is called; nothing here checks that it is a valid resource.
     */
    private int resource;

    public int getResource() {
        return resource;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_guid_item;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
