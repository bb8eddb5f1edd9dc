/*
 * Wraps an Item click listener with a fixed position. Every onClick2 call reaches the shared
 * handler's dispatch as position, clicked view id and item, so one handler can route clicks from
 * many items.
 */
package org.android.galdara.base.listener;

import org.galdara.item.Item;

/**
 * 带position属性的item点击事件转发器
 * */
public final class PositionedEventForwarder implements Item.ItemClickListener {

    final PositionedEventHandler handler;
    final int position;

    public PositionedEventForwarder(PositionedEventHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick2(int viewId, Item item) {
        handler.dispatch(position, viewId, item);
    }

    public interface PositionedEventHandler {

        /**
         * 事件分发
         */
        void dispatch(int position, int viewId, Item item);

    }

}
