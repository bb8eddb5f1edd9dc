/*
 * Binds a fixed position to a SmartRefreshLayout refresh listener. Each onRefresh call goes to the
 * LoadMoreHandler's handleLoadMore with that position and the layout that fired it, so one handler
 * can serve several lists.
 */
package org.android.galdara.base.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 带position属性的事件转发器
 * */
public final class PositionLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final LoadMoreHandler handler;
    /**
     * Set once in the constructor; the same value goes with every callback.
     */
    final int position;

    public PositionLoadMoreListener(LoadMoreHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        handler.handleLoadMore(position, refreshLayout);
    }

    public interface LoadMoreHandler {

        /**
         * 事件分发
         */
        void handleLoadMore(int position, RefreshLayout refreshLayout);

    }

}
