package com.alsarex.faceschool.listener;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.e.d;

/**
 * Tags each load-more event with a fixed position so a single callback can serve several refresh
 * layouts.
 */
public final class LoadMoreListener implements d {

    public interface LoadMoreCallback{

        void onLoadMore(int which, i refreshLayout);

    }

    final int position;
    final LoadMoreCallback callback;

    public LoadMoreListener(LoadMoreCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void a_(i refreshLayout) {
        callback.onLoadMore(position, refreshLayout);
    }

}
