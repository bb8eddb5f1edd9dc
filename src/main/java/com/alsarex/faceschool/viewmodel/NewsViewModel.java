/*
 * Feeds the paged news list: requests come from createFirstRequest and createRequest, and
 * fetchItems turns each response into list items, with an ad banner at the top of page one.
 * Building the first request also starts a separate ad request filtered by the merchant ids that
 * onMemberListLoaded collects. When that request finishes, notifyItems is called so the banner's
 * ad list can be shown. Clicks on ads and news open a web view, and updateVisitCount writes a read
 * count back into a held news item.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.model.Advertisement;
import com.alsarex.faceschool.model.ArticleRead;
import com.alsarex.faceschool.model.HomeBanner;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.News;
import com.alsarex.faceschool.request.AdsListRequest;
import com.alsarex.faceschool.request.NewsListRequest;
import com.alsarex.faceschool.response.AdsListResponse;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.response.NewsListResponse;

import java.util.ArrayList;
import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

public class NewsViewModel extends RefreshViewModel<BaseRequest, BaseResponse, Item> {
    /**
     * The banner receives this LiveData itself, not its current value, so ads set after buildItems
     * still reach the same object.
     */
    private MutableLiveData<List<Advertisement>> adList;

    /**
     * Empty until onMemberListLoaded runs; read by each loadAds call.
     */
    private List<String> merchantIds;

    public NewsViewModel(@NonNull Application application) {
        super(application);
        adList = new MutableLiveData<>();
        merchantIds = new ArrayList<>();
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return createNewsPageRequest(page);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return createNewsListRequest();
    }

    protected NewsListRequest createNewsListRequest() {
        // Each first-page request also starts a new ad request; unlike createNewsPageRequest, no
        // page is set on the request.
        loadAds();
        return new NewsListRequest(getApplication());
    }

    protected NewsListRequest createNewsPageRequest(int page) {
        NewsListRequest request = new NewsListRequest(getApplication());
        request.setPage(page);
        return request;
    }

    public List<Item> buildItems(NewsListResponse response) {
        List<Item> items = new ArrayList<>();
        // page comes from the base class. Only page 1 gets the banner in front of the news, and
        // later pages append news alone. A null news list yields just the banner on page 1 or an
        // empty list on any other page.
        if (page == 1) {
            HomeBanner banner = new HomeBanner();
            banner.setData(adList);
            banner.setOnClickListener(this);
            items.add(banner);
        }

        List<News> news = response.getList();
        if (news != null) {
            items.addAll(news);
        }

        return items;
    }

    @Override
    public List fetchItems(BaseResponse response) {
        return buildItems((NewsListResponse) response);
    }

    @Override
    public void onClick2(int viewId, Item item) {
        if (item instanceof Advertisement) {
            onAdClicked((Advertisement) item);
        } else if (item instanceof News) {
            onNewsClicked((News) item);
        }
    }

    private void onAdClicked(Advertisement ad) {
        String redirectUrl = ad.getRedirectUrl();
        if (!TextUtils.isEmpty(redirectUrl)) {
            // Ads open only with a redirect url. withoutToken is false only when the ad's params
            // are exactly "token"; news links always pass false.
            openWebView(redirectUrl, !"token".equals(ad.getParams()));
        }
    }

    private void onNewsClicked(News news) {
        openWebView(news.getPageUrl(), false);
    }

    private void openWebView(String url, boolean withoutToken) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("webview_without_token", withoutToken);
        startActivity(WebViewActivity.class, bundle);
    }

    public void updateVisitCount(ArticleRead articleRead) {
        // Updates the first news item whose article id matches, then stops. setValue re-publishes
        // the same list even when nothing matched, so observers are notified either way.
        List<Item> items = this.items.getValue();
        if (items == null) {
            return;
        }

        for (Item item : items) {
            if (!(item instanceof News)) {
                continue;
            }
            News news = (News) item;
            if (news.getArticleId().equals(articleRead.getArticleId())) {
                news.setVisit(articleRead.getReadCount());
                break;
            }
        }

        this.items.setValue(items);
    }

    private void loadAds() {
        AdsListRequest request = new AdsListRequest(getApplication());
        request.setMerchantIds(merchantIds);

        List<String> adSlots = new ArrayList<>();
        // Only the articleBanner slot is requested, and response.getArticle supplies the list for
        // adList.
        adSlots.add("articleBanner");
        request.setAdSlots(adSlots);

        request.call(new ResponseListener<AdsListRequest, AdsListResponse>() {
            @Override
            public void onSuccess(AdsListRequest request, AdsListResponse response) {
                adList.setValue(response.getArticle());
            }

            @Override
            public void onFailed(AdsListRequest request, AdsListResponse response) {
            }

            @Override
            public void onFinish(AdsListRequest request, AdsListResponse response) {
                // notifyItems runs when the ad request finishes, separately from the news response
                // that built the items.
                notifyItems();
            }
        });
    }

    /**
     * A null member list clears the merchant ids. Otherwise the held ids are replaced by those of
     * the loaded members.
     */
    public void onMemberListLoaded(MemberListResponse response) {
        List<Member> members = response.getResultList();
        if (members != null) {
            merchantIds.clear();
            for (Member member : members) {
                merchantIds.add(member.getMerchantId());
            }
        } else  {
            merchantIds.clear();
        }
    }
}
