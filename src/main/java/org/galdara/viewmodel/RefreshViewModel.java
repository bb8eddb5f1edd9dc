/*
 * Paged list loading with pull-to-refresh and load-more, built on ListViewModel. onPrepare shows
 * the loading state. onLoad disables refresh and calls refresh, which resets page to 1 and sends
 * createFirstRequest with this object as listener. onSuccess and onFailed act only when the
 * response belongs to currentRequest, so replies to superseded requests are ignored. loadMoreState
 * and the loadingController that wraps it are created once and shared by all methods.
 */
package org.galdara.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import org.galdara.item.Item;
import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.widget.loading.LoadingPresenter;
import org.galdara.widget.refresh.RefreshViewModel2;

public abstract class RefreshViewModel<T extends BaseRequest, K extends BaseResponse, V extends Item>
        extends ListViewModel<V> implements ResponseListener<T, K> {

    /**
     * Number of the next page to request. It becomes 2 after the first page succeeds and rises by
     * one for each non-empty later page.
     */
    protected int page = 1;
    public MutableLiveData<RefreshViewModel2> loadMoreState = new MutableLiveData<>();
    public MutableLiveData<LoadingPresenter> loadingController = new MutableLiveData<>();
    public MutableLiveData<Boolean> atTop = new MutableLiveData<>();
    protected BaseRequest currentRequest;
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // canScrollVertically(-1) is false only when the list cannot scroll further up, so
            // atTop is true when the first row is fully shown.
            if (!recyclerView.canScrollVertically(-1)) {
                atTop.setValue(true);
            } else {
                atTop.setValue(false);
      }
    }
  };


    public RefreshViewModel(@NonNull Application application) {
        super(application);
        loadMoreState.setValue(new RefreshViewModel2());
        // The presenter wraps the same RefreshViewModel2 instance held in loadMoreState.
        loadingController.setValue(new LoadingPresenter(loadMoreState.getValue()));
  }

    @Override
    protected void onPrepare(Bundle bundle) {
        loadingController.getValue().showLoading();
  }

    @Override
    protected void onLoad(Bundle bundle) {
        loadMoreState.getValue().setEnableRefresh(false);
        refresh();
    }

    public void refresh() {
        page = 1;
        currentRequest = createFirstRequest();
        if (currentRequest != null)
            currentRequest.call(this);
    }

    protected abstract T createFirstRequest();

    protected abstract T createRequest(int page);

    protected boolean isLoadingEnabled() {
        return true;
  }

    protected boolean isFooterEnabled() {
    return true;
  }

    public void loadNextPage() {
        // A null request means no more pages, and the footer is closed with no-more-data.
        currentRequest = createRequest(page);
        if (currentRequest != null) {
            loadMoreState.getValue().setEnableRefresh(false);
            currentRequest.call(this);
        } else {
            loadMoreState.getValue().finishLoadMoreWithNoMoreData();
         }
    }

    @Override
    public final void onFailed(BaseRequest request, BaseResponse response) {
        // Identity comparison: only the most recently created request counts.
        if (request == currentRequest) {
            if (page == 1) {
                loadMoreState.getValue().finishRefresh(false);
                loadingController.getValue().showError();
            } else {
                loadMoreState.getValue().finishLoadMore(false);
      }

            // Publishes null while keeping the loaded items, then disables load-more after any
            // failure.
            appendItems((List<V>) null);
            loadMoreState.getValue().setEnableLoadMore(false);
        }
    }

    @Override
    public final void onFinish(BaseRequest request, BaseResponse response) {
        // Runs after every response, matched or not, and applies the subclass's loading and footer
        // switches.
        if (!isLoadingEnabled())
            loadMoreState.getValue().setEnableRefresh(false);
        if (!isFooterEnabled())
            loadMoreState.getValue().setEnableLoadMore(false);
  }

    @Override
    public void onSuccess(BaseRequest request, BaseResponse response) {
        if (request == currentRequest) {
            // The response is cast to K without a check, so a wrong response type fails inside
            // fetchItems.
            List<V> items = fetchItems((K) response);
            if (page == 1) {
                clearItems();
                // An empty first page shows the empty state, disables load-more and still
                // publishes the cleared list.
                if (items == null || items.size() == 0) {
                    loadingController.getValue().showEmpty();
                    loadMoreState.getValue().setEnableLoadMore(false);
                } else {
                    loadingController.getValue().showContent();
                    loadMoreState.getValue().setEnableLoadMore(true);
      }

                appendItems(items);
                loadMoreState.getValue().finishRefresh(true);
                page++;
            } else {
                // Example: the first page gives 20 items, so page becomes 2. Page 2 gives 20 more,
                // so page becomes 3. An empty page 3 then ends load-more, and page stays 3.
                if (items == null || items.size() == 0) {
                    loadMoreState.getValue().finishLoadMoreWithNoMoreData();
      } else {
                    appendItems(items);
                    page++;
                    loadMoreState.getValue().finishLoadMore(true);
                }
      }
    }
  }

  public abstract List<V> fetchItems(K response);

    public void finishLoading() {
        loadMoreState.getValue().refresh();
  }

}
