/*
 * Registers as the refresh layout's OnRefreshListener. Each onRefresh is forwarded to
 * LoadMoreCallback.onLoadMore with the position fixed at construction, so it reacts to the refresh
 * event.
 */
package com.alsarex.faceschool.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class LoadMoreListener implements OnRefreshListener {

    public interface LoadMoreCallback{

        void onLoadMore(int which, RefreshLayout refreshLayout);

    }

    final int position;
    final LoadMoreCallback callback;

    public LoadMoreListener(LoadMoreCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        callback.onLoadMore(position, refreshLayout);
    }

}
