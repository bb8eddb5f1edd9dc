/*
 * Binding adapters that connect a SmartRefreshLayout to refresh and load-more listeners, and to a
 * RefreshViewModel2 that then drives it.
 */
package org.galdara.widget.refresh;

import android.databinding.BindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RefreshBindingAdapter {

    /**
     * With requireAll false, either attribute may be missing and arrives as null, so only the
     * listeners actually given are set.
     */
    @BindingAdapter(value = {"refresh", "loadMore"}, requireAll = false)
    public static void bindRefreshAndLoadMore(SmartRefreshLayout view, OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener) {
        if (refreshListener != null) {
            view.setOnRefreshListener(refreshListener);
        }
        if (loadMoreListener != null) {
            view.setOnLoadMoreListener(loadMoreListener);
        }
        // Load more is switched off on every binding. It is turned on again through
        // RefreshViewModel2, for example by finishRefresh.
        view.setEnableLoadMore(false);
    }

    @BindingAdapter("controller")
    public static void bindController(SmartRefreshLayout view, RefreshViewModel2 vm) {
        vm.bindLayout(view);
    }
}
