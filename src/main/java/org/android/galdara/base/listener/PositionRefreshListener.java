/*
 * Binds a fixed position to a SmartRefreshLayout load-more listener. Each onLoadMore call goes to
 * the RefreshHandler's handleRefresh with that position and the layout, so one handler can tell
 * several lists apart.
 */
package org.android.galdara.base.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 带position属性的事件转发器
 * */
public final class PositionRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    final RefreshHandler handler;
    /**
     * Set once in the constructor; the same value goes with every callback.
     */
    final int position;

    public PositionRefreshListener(RefreshHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        handler.handleRefresh(position, refreshLayout);
    }

    public interface RefreshHandler {

        /**
         * 事件分发
         */
        void handleRefresh(int position, RefreshLayout refreshLayout);

    }

}
