/*
 * Forwards Item.ItemClickListener's onClick2 to IndexedChangeCallback.onIndexChange, passing the
 * stored position as which, then the received index and item unchanged.
 */
package com.alsarex.faceschool.listener;

import org.galdara.item.Item;

public final class IndexedChangeListener implements Item.ItemClickListener  {

    public interface IndexedChangeCallback{

        void onIndexChange(int which, int index, Item item);

    }

    final int position;
    final IndexedChangeCallback callback;

    public IndexedChangeListener(IndexedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick2(int i, Item item) {
        callback.onIndexChange(position, i, item);
    }

}
