/*
 * Base for list item models. A subclass gives the layout and the binding variable id, while this
 * class holds selection, position, whether the item is last, and an optional layout override.
 * Clicks are forwarded to a listener if one is set.
 */
package org.galdara.item;

import android.support.annotation.IdRes;

import com.google.gson.annotations.Expose;

public abstract class Item {
    /**
     * 视图的布局文件
     */
    protected abstract int initContentView();

    @Expose
    private ItemClickListener onClickListener;

    @Expose
    private boolean selected;
    @Expose
    private int resourceId;
    @Expose
    protected boolean isLast;
    @Expose
    protected int position;

    /**
     * xml中绑定的变量id
     */
    public abstract int getVariableId();

    /**
     * 点击回调接口
     */
    public interface ItemClickListener<T extends Item> {
        /**
         * 点击事件
         */
        void onClick2(@IdRes int res, T item);
    }

    /**
     * Without a listener the click is ignored. The listener is raw-typed, so the item passed in is
     * not checked against its type parameter.
     */
    public void onClick(@IdRes int res, Item item) {
        if (onClickListener != null) {
            onClickListener.onClick2(res, item);
        }
    }

    public final int getResourceId() {
        // A positive override set through setResourceId wins. Zero or a negative value falls back
        // to the subclass layout; for example, 0 returns initContentView().
        return resourceId > 0 ? resourceId : initContentView();
    }

    public boolean isLast() {
        return isLast;
    }

    public int getPosition() {
        return position;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public void setOnClickListener(ItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public ItemClickListener getOnClickListener() {
        return onClickListener;
    }
}
