package org.galdara.widget.refresh;

import android.databinding.BindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.e.b;
import com.scwang.smartrefresh.layout.e.d;

public class RefreshBindingAdapter {

    /**
     * With requireAll false, either attribute may be absent and arrives as null. Null listeners
     * are skipped.
     */
    @BindingAdapter(value = {"refresh", "loadMore"}, requireAll = false)
    public static void bindRefreshAndLoadMore(SmartRefreshLayout view, d refreshListener, b loadMoreListener) {
        if (refreshListener != null) {
            view.a(refreshListener);
        }
        if (loadMoreListener != null) {
            view.a(loadMoreListener);
        }
        // Runs on every binding, whether or not listeners were given.
        view.b(false);
    }

    @BindingAdapter("controller")
    public static void bindController(SmartRefreshLayout view, RefreshViewModel2 vm) {
        vm.bindLayout(view);
    }
}
