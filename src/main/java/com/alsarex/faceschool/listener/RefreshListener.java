package com.alsarex.faceschool.listener;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.e.b;

/**
 * The stored position reaches the callback as its container argument. No other value is passed in
 * that slot.
 */
public final class RefreshListener implements b {

    public interface RefreshCallback{

        void onRefresh(int container, i refreshLayout);

    }

    final int position;
    final RefreshCallback callback;

    public RefreshListener(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void a(i refreshLayout) {
        callback.onRefresh(position, refreshLayout);
    }

}
