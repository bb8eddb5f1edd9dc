/*
 * Drives a SmartRefreshLayout through LiveData: callers set values on the model, and once
 * bindLayout has run, each field's observer forwards the latest value to the matching layout call.
 * A refresh turns load more off until it finishes, and finishing a load more turns pull-to-refresh
 * back on. Values set before binding are held, and the latest one per field is delivered when the
 * observers become active.
 */
package org.galdara.widget.refresh;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.galdara.util.ContextUtils;

public class RefreshViewModel2 {

    private MutableLiveData<Boolean> loadMoreFinished;

    private MutableLiveData<Boolean> autoRefresh;

    private MutableLiveData<Boolean> loadMoreEnabled;

    private MutableLiveData<Boolean> refreshEnabled;

    private MutableLiveData<Boolean> refreshFinished;

    private MutableLiveData<Boolean> noMoreData;

    private MutableLiveData<OnRefreshListener> refreshListener;

    private MutableLiveData<com.scwang.smartrefresh.layout.listener.OnLoadMoreListener> loadMoreListener;

    /**
     * Set by setEnableLoadMore(false). While true, finishRefresh() leaves loadMoreEnabled
     * unchanged.
     */
    private boolean keepLoadMoreDisabled;

    public RefreshViewModel2() {
        this.loadMoreFinished = new MutableLiveData<>();
        this.autoRefresh = new MutableLiveData<>();
        this.loadMoreEnabled = new MutableLiveData<>();
        this.refreshEnabled = new MutableLiveData<>();
        this.refreshFinished = new MutableLiveData<>();
        this.noMoreData = new MutableLiveData<>();
        this.refreshListener = new MutableLiveData<>();
        this.loadMoreListener = new MutableLiveData<>();
    }

    /**
     * Starts the layout's automatic refresh and blocks load more until finishRefresh turns it back
     * on.
     */
    public void refresh() {
        autoRefresh.setValue(true);
        loadMoreEnabled.setValue(false);
    }

    /**
     * The observers are tied to the lifecycle of the activity found from the layout. Each call
     * adds a new set of observers, so after a second bindLayout every later change runs once per
     * binding.
     */
    public void bindLayout(SmartRefreshLayout layout) {
        AppCompatActivity activity = ContextUtils.getActivity(layout);
        loadMoreEnabled.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                // The Boolean is unboxed here, so these values must never be null. The setters in
                // this class only ever set true or false.
                layout.setEnableLoadMore(b);
            }
        });
        refreshEnabled.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                layout.setEnableRefresh(b);
            }
        });
        autoRefresh.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                // Only true starts a refresh. Because the value stays true, a later bindLayout
                // delivers it again and starts another refresh.
                if (b) {
                    layout.autoRefresh();
                }
            }
        });
        loadMoreFinished.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                layout.finishLoadMore(b);
            }
        });
        refreshFinished.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                layout.finishRefresh(b);
            }
        });
        noMoreData.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                // Setting true again after a later load notifies the layout again, since LiveData
                // reports every setValue even when the value is unchanged.
                if (b) {
                    layout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        refreshListener.observe(activity, new Observer<OnRefreshListener>() {
            @Override
            public void onChanged(@Nullable OnRefreshListener l) {
                layout.setOnRefreshListener(l);
            }
        });
        loadMoreListener.observe(activity, new Observer<com.scwang.smartrefresh.layout.listener.OnLoadMoreListener>() {
            @Override
            public void onChanged(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener l) {
                layout.setOnLoadMoreListener(l);
            }
        });
    }

    /**
     * Turns pull-to-refresh back on and reports the load result to the layout.
     */
    public void finishLoadMore(boolean success) {
        refreshEnabled.setValue(true);
        loadMoreFinished.setValue(success);
    }

    /**
     * Like finishLoadMore, but ends loading in the no-more-data state instead of passing a success
     * flag.
     */
    public void finishLoadMoreWithNoMoreData() {
        refreshEnabled.setValue(true);
        noMoreData.setValue(true);
    }

    /**
     * refreshEnabled is set to true on every call, whatever success is.
     */
    public void finishRefresh(boolean success) {
        // Example: after setEnableLoadMore(false), a refresh followed by finishRefresh(true)
        // leaves load more off. After setEnableLoadMore(true), the same sequence turns it back on.
        if (!keepLoadMoreDisabled) {
            loadMoreEnabled.setValue(true);
        }
        refreshFinished.setValue(success);
        refreshEnabled.setValue(true);
    }

    public void setEnableLoadMore(boolean enabled) {
        // An explicit false here suppresses the loadMoreEnabled=true of later finishRefresh()
        // calls, until setEnableLoadMore(true) clears the flag.
        keepLoadMoreDisabled = !enabled;
        loadMoreEnabled.setValue(enabled);
    }

    public void setEnableRefresh(boolean enabled) {
        refreshEnabled.setValue(enabled);
    }
}
