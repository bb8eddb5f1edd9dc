/*
 * Shows the user's favourite articles and loads further pages by cursor: the article id of the
 * last favourite received is sent with the next request, and a first-page request clears it.
 * Clicking a row's delete control removes that favourite on the server and then from the local
 * list. Any other click opens the article's page URL in a web view. `onArticleRead` updates the
 * visit count of a loaded article in place and republishes the list.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.model.ArticleRead;
import com.alsarex.faceschool.model.FavoriteNews;
import com.alsarex.faceschool.model.News;
import com.alsarex.faceschool.request.FavoritesRequest;
import com.alsarex.faceschool.request.RemoveCollectedRequest;
import com.alsarex.faceschool.response.FavoritesResponse;
import com.alsarex.faceschool.response.RemoveCollectedResponse;

import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

public class FavoritesViewModel extends RefreshViewModel<BaseRequest, BaseResponse, Item> {
    /**
     * The paging cursor: it is set by `extractFavorites` from each non-empty page and cleared by
     * `createFirstPageRequest`.
     */
    private FavoriteNews lastFavorite;

    public FavoritesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The progress indicator is hidden in `handleFinish`, not in the success branch. On success
     * the favourite is removed from the current items (matched with `equals`) and the same list is
     * republished. Removing the last one switches to the empty view. A failure leaves the list
     * unchanged, and `items` must already hold a list.
     */
    private void removeFavorite(FavoriteNews news) {
        showProgress();
        RemoveCollectedRequest request = new RemoveCollectedRequest(getApplication());
        request.setArticleId(news.getArticleId());
        request.call(new ResponseListener() {
            public void handleSuccess(RemoveCollectedRequest request, RemoveCollectedResponse response) {
                List<Item> list = items.getValue();
                list.remove(news);
                items.setValue(list);
                if (list.size() == 0) {
                    loadingController.getValue().showEmpty();
                }
            }

            public void handleFailed(RemoveCollectedRequest request, RemoveCollectedResponse response) {}

            public void handleFinish(RemoveCollectedRequest request, RemoveCollectedResponse response) {
                hideProgress();
            }

            // These generic callbacks only cast and forward to the typed handlers above.
            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((RemoveCollectedRequest) request, (RemoveCollectedResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((RemoveCollectedRequest) request, (RemoveCollectedResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((RemoveCollectedRequest) request, (RemoveCollectedResponse) response);
            }
        });
    }

    protected FavoritesRequest createFirstPageRequest() {
        // Clearing the cursor makes a refresh start again from the newest favourites.
        lastFavorite = null;
        return new FavoritesRequest(getApplication());
    }

    protected FavoritesRequest createPageRequest(int page) {
        FavoritesRequest request = new FavoritesRequest(getApplication());
        // Further pages are requested after the last article already loaded.
        if (lastFavorite != null) {
            request.setArticleId(lastFavorite.getArticleId());
        }
        return request;
    }

    /**
     * The response must be non-null. A null or empty page leaves the cursor where it was. For
     * example, a page ending with article a10 makes the next request start after a10.
     */
    public List<FavoriteNews> extractFavorites(FavoritesResponse response) {
        List<FavoriteNews> list = response.getResultList();
        if (list != null && list.size() > 0) {
            lastFavorite = list.get(list.size() - 1);
        }
        return list;
    }

    @Override
    public List fetchItems(BaseResponse response) {
        return extractFavorites((FavoritesResponse) response);
    }

    public void onFavoriteClicked(int id, FavoriteNews news) {
        // The delete id comes from the clicked child view; any other id opens the article.
        if (id == R.id.delete) {
            removeFavorite(news);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", news.getPageUrl());
            startActivity(WebViewActivity.class, bundle);
        }
    }

    @Override
    public void onClick2(int id, Item item) {
        onFavoriteClicked(id, (FavoriteNews) item);
    }

    /**
     * Only items that are `News` instances are checked, and the first one whose article id equals
     * the read one gets the new read count. The list is republished even when nothing matched, so
     * observers always see an update. A null article id on an item throws here.
     */
    public void onArticleRead(ArticleRead read) {
        List<Item> list = items.getValue();
        if (list != null) {
            for (Item item : list) {
                if (!(item instanceof News)) {
                    continue;
                }
                News news = (News) item;
                if (news.getArticleId().equals(read.getArticleId())) {
                    news.setVisit(read.getReadCount());
                    break;
                }
            }
            items.setValue(list);
        }
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return createPageRequest(page);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return createFirstPageRequest();
    }
}
