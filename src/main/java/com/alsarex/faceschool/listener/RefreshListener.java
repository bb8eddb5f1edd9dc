/*
 * Registers as the refresh layout's OnLoadMoreListener. Each onLoadMore is forwarded to
 * RefreshCallback.onRefresh, with the position fixed at construction passed as the container
 * argument.
 */
package com.alsarex.faceschool.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class RefreshListener implements OnLoadMoreListener {

    public interface RefreshCallback{

        void onRefresh(int container, RefreshLayout refreshLayout);

    }

    final int position;
    final RefreshCallback callback;

    public RefreshListener(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        callback.onRefresh(position, refreshLayout);
    }

}
