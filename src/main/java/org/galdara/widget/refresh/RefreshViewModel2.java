package org.galdara.widget.refresh;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.galdara.util.ContextUtils;

/**
 * Refresh state kept in LiveData, so values set before bindLayout() are delivered once the
 * activity is active. All setters must run on the main thread.
 */
public class RefreshViewModel2 {

    private MutableLiveData<Boolean> noMoreData;

    private MutableLiveData<Boolean> loadMoreFinished;

    private MutableLiveData<Boolean> refreshing;

    private MutableLiveData<Boolean> loading;

    private MutableLiveData<Boolean> loadMoreEnabled;

    private MutableLiveData<Boolean> loadMoreCompleted;

    private MutableLiveData<OnRefreshListener> refreshListener;

    private MutableLiveData<com.scwang.smartrefresh.layout.listener.OnLoadMoreListener> loadMoreListener;

    /**
     * Set by setRefreshing(false). While true, startRefreshing() leaves refreshing unchanged.
     */
    private boolean ignoreRefreshFinish;

    public RefreshViewModel2() {
        this.noMoreData = new MutableLiveData<>();
        this.loadMoreFinished = new MutableLiveData<>();
        this.refreshing = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.loadMoreEnabled = new MutableLiveData<>();
        this.loadMoreCompleted = new MutableLiveData<>();
        this.refreshListener = new MutableLiveData<>();
        this.loadMoreListener = new MutableLiveData<>();
    }

    public void endRefreshing() {
        loadMoreFinished.setValue(true);
        refreshing.setValue(false);
    }

    /**
     * Observers are tied to the layout's activity lifecycle and removed when it is destroyed. Each
     * call adds another set of observers.
     */
    public void bindLayout(SmartRefreshLayout layout) {
        AppCompatActivity activity = ContextUtils.getActivity(layout);
        refreshing.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                layout.setEnableLoadMore(b);
            }
        });
        loading.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                layout.setEnableRefresh(b);
            }
        });
        loadMoreFinished.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                // Only true values act. false is ignored.
                if (b) {
                    layout.autoRefresh();
                }
            }
        });
        noMoreData.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                layout.finishLoadMore(b);
            }
        });
        loadMoreEnabled.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                layout.finishRefresh(b);
            }
        });
        loadMoreCompleted.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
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

    public void markNoMoreData(boolean fullDataLoaded) {
        loading.setValue(true);
        noMoreData.setValue(fullDataLoaded);
    }

    public void completeLoadMore() {
        loading.setValue(true);
        loadMoreCompleted.setValue(true);
    }

    /**
     * loading is set to true on every start, whatever loadMoreEnabled is.
     */
    public void startRefreshing(boolean loadMoreEnabled) {
        if (!ignoreRefreshFinish) {
            refreshing.setValue(true);
        }
        this.loadMoreEnabled.setValue(loadMoreEnabled);
        loading.setValue(true);
    }

    public void setRefreshing(boolean refreshing) {
        // An explicit false here suppresses the refreshing=true of later startRefreshing() calls,
        // until setRefreshing(true) clears the flag.
        ignoreRefreshFinish = !refreshing;
        this.refreshing.setValue(refreshing);
    }

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }
}
