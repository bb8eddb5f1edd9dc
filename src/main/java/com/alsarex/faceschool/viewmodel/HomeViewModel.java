/*
 * Builds the home screen of a school app as a list of row items filled from several server
 * requests, and routes taps on those rows to other screens or a web view. onPrepare sets up the
 * loading state. onMemberListLoaded takes the member list, derives comma-joined member and
 * merchant id strings, then starts the requests through loadData. The onFinish of each request
 * rebuilds the whole row list in buildHomeItems, whose rows are bound to the LiveData fields those
 * requests fill. The id strings and LiveData values are shared between request callbacks and click
 * handlers, and onPrepare must run before any of them, because they call getValue() on
 * loadingState and loadingView without a null check.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.SchoolConsumeActivity;
import com.alsarex.faceschool.activity.SignCheckIDCardActivity;
import com.alsarex.faceschool.activity.order.PaymentOrderActivity;
import com.alsarex.faceschool.activity.school.ClassNoticeListActivity;
import com.alsarex.faceschool.activity.school.ClassScheduleActivity;
import com.alsarex.faceschool.activity.school.ConsumeNoticeListActivity;
import com.alsarex.faceschool.activity.school.ExaminationResultListActivity;
import com.alsarex.faceschool.activity.school.HomeworkManageActivity;
import com.alsarex.faceschool.activity.school.LeaveMessageManageActivity;
import com.alsarex.faceschool.activity.school.StudyNoticeListActivity;
import com.alsarex.faceschool.activity.school.TeacherDirectoryActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.model.Advertisement;
import com.alsarex.faceschool.model.HomeBanner;
import com.alsarex.faceschool.model.HomeConsume;
import com.alsarex.faceschool.model.HomeMenu;
import com.alsarex.faceschool.model.HomeNews;
import com.alsarex.faceschool.model.HomeOperationBanner;
import com.alsarex.faceschool.model.HomeOrder;
import com.alsarex.faceschool.model.HomeStudyNotice;
import com.alsarex.faceschool.model.HomeStudyTool;
import com.alsarex.faceschool.model.HomeTips;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.Menu;
import com.alsarex.faceschool.model.News;
import com.alsarex.faceschool.model.StudyTool;
import com.alsarex.faceschool.model.Tab;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.AdsListRequest;
import com.alsarex.faceschool.request.HomeMenuRequest;
import com.alsarex.faceschool.request.HomeStudyNoticeListRequest;
import com.alsarex.faceschool.request.RecommendNewsRequest;
import com.alsarex.faceschool.request.TipsRequest;
import com.alsarex.faceschool.request.TodayMealsRequest;
import com.alsarex.faceschool.request.ToolMenuRequest;
import com.alsarex.faceschool.response.AdsListResponse;
import com.alsarex.faceschool.response.HomeMenuResponse;
import com.alsarex.faceschool.response.HomeStudyNoticeListResponse;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.response.RecommendNewsResponse;
import com.alsarex.faceschool.response.TipsResponse;
import com.alsarex.faceschool.response.TodayMealsResponse;
import com.alsarex.faceschool.response.ToolMenuResponse;

import java.util.ArrayList;
import java.util.List;

import org.galdara.bus.RxBus;
import org.galdara.http.ResponseListener;
import org.galdara.item.Item;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.loading.LoadingPresenter;
import org.galdara.widget.refresh.RefreshViewModel2;

public class HomeViewModel extends BaseViewModel {
    /**
     * Holds the refresh control state. showEmpty and buildHomeItems call finishRefresh on its
     * value, so it must be set (by onPrepare) before any request finishes.
     */
    public MutableLiveData<RefreshViewModel2> loadingState = new MutableLiveData<>();
    /**
     * Wraps the same RefreshViewModel2 that is held in loadingState and switches between loading,
     * empty and content views.
     */
    public MutableLiveData<LoadingPresenter> loadingView = new MutableLiveData<>();
    /**
     * The rows for the home list. They are replaced as a whole on every buildHomeItems call, never
     * changed in place.
     */
    public MutableLiveData<List<Item>> homeItems = new MutableLiveData<>();
    /**
     * The latest member list. createOrderItem reads it to pick between the order layout and the
     * "no member" layout.
     */
    private MutableLiveData<List<Member>> members = new MutableLiveData<>();
    public MutableLiveData<TipsResponse> tipsResult = new MutableLiveData<>();
    public MutableLiveData<List<Menu>> menus = new MutableLiveData<>();
    public MutableLiveData<HomeStudyNoticeListResponse> studyNotices = new MutableLiveData<>();
    public MutableLiveData<List<StudyTool>> studyTools = new MutableLiveData<>();
    private MutableLiveData<List<Advertisement>> banners = new MutableLiveData<>();
    /**
     * Keeps only the first operation advert. If a later response has none, the previous value
     * stays.
     */
    private MutableLiveData<Advertisement> operationBanner = new MutableLiveData<>();
    /**
     * Starts at "0" in onPrepare and is then filled from the today-meals response. It is passed on
     * when the consume screen opens.
     */
    private MutableLiveData<String> billTotalAmount = new MutableLiveData<>();
    public MutableLiveData<TodayMealsResponse> todayMeals = new MutableLiveData<>();
    public MutableLiveData<List<News>> newsList = new MutableLiveData<>();
    /**
     * Set by scrollListener: true when the list cannot scroll further up.
     */
    public MutableLiveData<Boolean> atTop = new MutableLiveData<>();

    /**
     * One merchant id per member in list order, repeats included, unlike the de-duplicated
     * merchantIds string. It is sent as a list to the advert request.
     */
    private List<String> merchantIdList = new ArrayList<>();
    /**
     * Copy of the member list sent with the study notice request. When it is empty,
     * loadStudyNotices returns without a request.
     */
    private List<Member> studyNoticeMembers = new ArrayList<>();


    /**
     * A non-empty value enables the study notice and study tool requests in loadData.
     */
    private List<Member> wxyMemberList;
    /**
     * Comma-joined member ids, for example "1,2,3". It is null until a member list arrives and
     * empty for an empty list, which makes loadTodayMeals and loadTips return early.
     */
    private String memberIds;
    private String merchantIds;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle bundle) {
        // Gives the consume row a value to show before the today-meals request answers.
        billTotalAmount.setValue("0");
        loadingState.setValue(new RefreshViewModel2());
        // The home list only refreshes, so load-more is turned off on the state before the
        // presenter wraps it.
        loadingState.getValue().setEnableLoadMore(false);
        // Needs loadingState to be set first, since the presenter is built from its current value.
        loadingView.setValue(new LoadingPresenter(loadingState.getValue()));
        loadingView.getValue().showLoading();
    }

    @Override
    protected void onLoad(Bundle bundle) {

    }

    /**
     * Resets all member-derived state, then rebuilds it from the new list. A null list shows the
     * empty view without any request. An empty but non-null list still calls loadData, with empty
     * id strings.
     */
    public void onMemberListLoaded(MemberListResponse response) {
        List<Member> list = response.getResultList();
        wxyMemberList = response.getWxyMemberList();
        members.setValue(list);
        // Cleared so that a null list leaves no ids from an earlier response behind.
        memberIds = null;
        merchantIds = null;
        merchantIdList = new ArrayList<>();
        studyNoticeMembers.clear();
        // The unpaid-order flag is reset here and set again only by a successful tips response.
        SharedPrefs.putBoolean(getApplication(), "has_unpay_order", false);
        if (list != null) {
            StringBuffer idBuilder = new StringBuffer();
            StringBuffer merchantIdBuilder = new StringBuffer();
            int count = 0;
            for (Member item : list) {
                studyNoticeMembers.add(item);
                String merchantId = item.getMerchantId();
                boolean newMerchant = !merchantIdList.contains(merchantId);
                merchantIdList.add(merchantId);
                // A separator goes before each member id after the first. Merchant ids get one
                // only if the merchant id has not been seen earlier in the list. For merchants m1,
                // m2, m1 this gives "m1,m2", and member ids 1, 2, 3 give "1,2,3".
                if (count++ > 0) {
                    idBuilder.append(",");
                    if (newMerchant) {
                        merchantIdBuilder.append(",");
                    }
                }
                idBuilder.append(item.getMemberId());
                // merchant ids are joined without duplicates
                if (newMerchant) {
                    merchantIdBuilder.append(merchantId);
                }
            }
            memberIds = idBuilder.toString();
            merchantIds = merchantIdBuilder.toString();
            // Requests start only after memberIds and merchantIds are set, because several loaders
            // read them.
            loadData();
        } else {
            showEmpty();
        }
    }

    /**
     * Starts every request without waiting, and each one rebuilds the rows when it finishes. Study
     * notices and tools are cleared when wxyMemberList is empty, so buildHomeItems leaves those
     * two rows out.
     */
    private void loadData() {
        loadMenus();
        loadTodayMeals();
        if (wxyMemberList != null && wxyMemberList.size() > 0) {
            loadStudyNotices();
            loadStudyTools();
        } else {
            studyNotices.setValue(null);
            studyTools.setValue(null);
        }
        loadTips();
        loadAds();
        loadRecommendNews();
    }

    private void showEmpty() {
        // Ends the pull-to-refresh spinner even though no request was made.
        loadingState.getValue().finishRefresh(true);
        loadingView.getValue().showEmpty();
    }

    /**
     * Public, so it can be called again from outside to reload meals. It does nothing until
     * memberIds holds at least one id.
     */
    public void loadTodayMeals() {
        if (TextUtils.isEmpty(memberIds)) return;
        TodayMealsRequest request = new TodayMealsRequest(getApplication());
        request.setMemberIds(memberIds);
        request.call(new ResponseListener<TodayMealsRequest, TodayMealsResponse>() {
            @Override
            public void onFailed(TodayMealsRequest request, TodayMealsResponse response) {
            }

            @Override
            public void onFinish(TodayMealsRequest request, TodayMealsResponse response) {
                // Runs after success or failure, so the rows are rebuilt either way, with whatever
                // values are current.
                buildHomeItems();
            }

            @Override
            public void onSuccess(TodayMealsRequest request, TodayMealsResponse response) {
                // Updates the amount shown in the consume row and passed to the consume screen.
                billTotalAmount.setValue(response.getBillTotalAmount());
                todayMeals.setValue(response);
            }
        });
    }

    private void loadStudyTools() {
        ToolMenuRequest request = new ToolMenuRequest(getApplication());
        // Sends the de-duplicated merchant id string, for example "m1,m2".
        request.setMerchantIds(merchantIds);
        request.call(new ResponseListener<ToolMenuRequest, ToolMenuResponse>() {
            @Override
            public void onFailed(ToolMenuRequest request, ToolMenuResponse response) {
            }

            @Override
            public void onFinish(ToolMenuRequest request, ToolMenuResponse response) {
                buildHomeItems();
            }

            @Override
            public void onSuccess(ToolMenuRequest request, ToolMenuResponse response) {
                studyTools.setValue(response.getResultList());
            }
        });
    }

    private void loadTips() {
        if (TextUtils.isEmpty(memberIds)) return;
        TipsRequest request = new TipsRequest(getApplication());
        request.setMemberIds(memberIds);
        request.call(new ResponseListener<TipsRequest, TipsResponse>() {
            @Override
            public void onFailed(TipsRequest request, TipsResponse response) {
                // A failed request counts as no unpaid order.
                SharedPrefs.putBoolean(getApplication(), "has_unpay_order", false);
            }

            @Override
            public void onFinish(TipsRequest request, TipsResponse response) {
                buildHomeItems();
            }

            @Override
            public void onSuccess(TipsRequest request, TipsResponse response) {
                // The unpaid-order flag is true only when a notice should show and its type is 1;
                // any other answer sets it false. A null response leaves the flag as it was, which
                // onMemberListLoaded had set to false.
                if (response != null) {
                    if (response.isShouldShowNotice() && response.getNoticeType() == 1) {
                        SharedPrefs.putBoolean(getApplication(), "has_unpay_order", true);
                    } else {
                        SharedPrefs.putBoolean(getApplication(), "has_unpay_order", false);
                    }
                }
                // Set even when null, which the tips row then receives through its LiveData.
                tipsResult.setValue(response);
            }
        });
    }

    private void loadMenus() {
        HomeMenuRequest request = new HomeMenuRequest(getApplication());
        // May be empty or null if no member list has loaded yet; the request gets it as it is.
        request.setMerchantIds(merchantIds);
        request.call(new ResponseListener<HomeMenuRequest, HomeMenuResponse>() {
            @Override
            public void onFailed(HomeMenuRequest request, HomeMenuResponse response) {
            }

            @Override
            public void onFinish(HomeMenuRequest request, HomeMenuResponse response) {
                buildHomeItems();
            }

            @Override
            public void onSuccess(HomeMenuRequest request, HomeMenuResponse response) {
                List<Menu> list = response.getResultList();
                menus.setValue(list);
            }
        });

    }

    /**
     * Public so it can be called again to reload. It returns early when no members are stored.
     */
    public void loadStudyNotices() {
        if (studyNoticeMembers.size() == 0) return;
        HomeStudyNoticeListRequest request = new HomeStudyNoticeListRequest(getApplication());
        request.setStudyNoticeInfo(studyNoticeMembers);
        request.call(new ResponseListener<HomeStudyNoticeListRequest, HomeStudyNoticeListResponse>() {
            @Override
            public void onFailed(HomeStudyNoticeListRequest request, HomeStudyNoticeListResponse response) {
            }

            @Override
            public void onFinish(HomeStudyNoticeListRequest request, HomeStudyNoticeListResponse response) {
                buildHomeItems();
            }

            @Override
            public void onSuccess(HomeStudyNoticeListRequest request, HomeStudyNoticeListResponse response) {
                studyNotices.setValue(response);
            }
        });
    }

    private void loadAds() {
        AdsListRequest request = new AdsListRequest(getApplication());
        // Requests two advert slots in one call. The banner list and the operation list are read
        // from separate getters of the response.
        List<String> adSlots = new ArrayList<>();
        adSlots.add("homeBanner");
        adSlots.add("homeNotice");
        request.setAdSlots(adSlots);
        request.setMerchantIds(merchantIdList);
        request.call(new ResponseListener<AdsListRequest, AdsListResponse>() {
            @Override
            public void onFailed(AdsListRequest request, AdsListResponse response) {

            }

            @Override
            public void onFinish(AdsListRequest request, AdsListResponse response) {
                buildHomeItems();
            }

            @Override
            public void onSuccess(AdsListRequest request, AdsListResponse response) {
                banners.setValue(response.getBanner());
                List<Advertisement> operationList = response.getOperation();
                // Only the first operation advert is used. An empty or null list keeps the earlier
                // value.
                if (operationList != null && operationList.size() > 0) {
                    operationBanner.setValue(operationList.get(0));
                }
            }
        });
    }

    private void loadRecommendNews() {
        RecommendNewsRequest request = new RecommendNewsRequest(getApplication());
        request.call(new ResponseListener<RecommendNewsRequest, RecommendNewsResponse>() {
            @Override
            public void onFailed(RecommendNewsRequest request, RecommendNewsResponse response) {

            }

            @Override
            public void onFinish(RecommendNewsRequest request, RecommendNewsResponse response) {
                buildHomeItems();
            }

            @Override
            public void onSuccess(RecommendNewsRequest request, RecommendNewsResponse response) {
                List<News> list = response.getResultList();
                // Marks the first news item as big, so it can be shown differently from the rest.
                if (list != null && list.size() > 0) {
                    list.get(0).setBig(true);
                }
                // Reads the list again from the response, the same list whose first item was just
                // marked.
                newsList.setValue(response.getResultList());
            }
        });
    }

    public void refreshMemberList() {
        // Posts a plain string event on the shared bus; this class does not subscribe to it.
        RxBus.getInstance().post("refresh_member_list");
    }

    /**
     * Posts a Tab carrying the index on the bus. The news row header uses index 1.
     */
    public void openTab(int index) {
        Tab tab = new Tab();
        tab.setPosition(index);
        RxBus.getInstance().post(tab);
    }

    private void openConsume() {
        Bundle b = new Bundle();
        b.putString("bill_total_amount", billTotalAmount.getValue());
        startActivity(SchoolConsumeActivity.class, b);
    }

    /**
     * Redirect type 1 means an in-app screen: only menu type 1, the consume screen, is handled,
     * and other types do nothing. Any other redirect type opens the menu URL in the web view with
     * the merchant ids added. For example "/page" becomes "/page?merchantIds=m1,m2", and
     * "/page?a=1" becomes "/page?a=1&merchantIds=m1,m2".
     */
    private void onMenuClick(int position, Menu menu) {
        if (menu.getMenuRedirectType() == 1) {
            switch (menu.getMenuType()) {
                case 1:
                    openConsume();
                    break;
            }
        } else {
            String url = menu.getMenuRedirect();
            StringBuffer stringBuffer = new StringBuffer(url);
            boolean contains = stringBuffer.toString().contains("?");
            if (!contains) {
                stringBuffer.append("?");
            } else {
                stringBuffer.append("&");
            }
            stringBuffer.append("merchantIds=").append(merchantIds);
            openWebView(stringBuffer.toString(), false);
        }
    }

    /**
     * Adverts without a URL are ignored. The web view is told to leave out the token unless the
     * advert's params equal "token".
     */
    private void onAdClick(Advertisement advertisement) {
        String url = advertisement.getRedirectUrl();
        if (TextUtils.isEmpty(url)) return;
        openWebView(url, !"token".equals(advertisement.getParams()));
    }

    private void onTipsClick(HomeTips tips) {
        // Reads the notice type from the LiveData bound to the row, not from an argument. Only
        // type 1 opens the payment order list, for all member ids at once.
        if (tips.getData().getValue().getNoticeType() == 1) {
            Bundle b = new Bundle();
            b.putString("memberId", memberIds);
            startActivity(PaymentOrderActivity.class, b);
        }
    }

    /**
     * The flag is stored under "webview_without_token". Menu and news links pass false, and
     * adverts decide it by their params.
     */
    private void openWebView(String url, boolean paramsWithoutToken) {
        Bundle b = new Bundle();
        b.putString("url", url);
        b.putBoolean("webview_without_token", paramsWithoutToken);
        startActivity(WebViewActivity.class, b);
    }

    private void openStudyNotice(ArrayList<String> msgIds) {
        Bundle b = new Bundle();
        b.putStringArrayList("msg_id", msgIds);
        startActivity(StudyNoticeListActivity.class, b);
    }

    /**
     * Called from each request's onFinish, so one member list can rebuild the rows up to seven
     * times. New row objects are made each time and bound to the shared LiveData fields. The study
     * notice and study tool rows appear only when those values are present, and the other rows are
     * always added in the fixed order shown.
     */
    private void buildHomeItems() {
        List<Item> list = new ArrayList<>();
        list.add(createTipsItem());
        list.add(createBannerItem());
        list.add(createMenuItem());
        list.add(createOrderItem());

        HomeStudyNotice studyNotice = createStudyNoticeItem();
        if (studyNotice != null) {
            list.add(studyNotice);
        }
        HomeStudyTool studyTool = createStudyToolItem();
        if (studyTool != null) {
            list.add(studyTool);
        }
        list.add(createOperationBannerItem());
        list.add(createConsumeItem());
        list.add(createNewsItem());
        homeItems.setValue(list);

        // Each rebuild ends the refresh and shows the content, so the first request to finish
        // removes the loading view.
        loadingState.getValue().finishRefresh(true);
        loadingView.getValue().showContent();
    }

    private HomeNews createNewsItem() {
        HomeNews item = new HomeNews();
        // One listener serves both the row header and its news entries: a tap on the row itself
        // opens tab 1, and a tap on a News entry opens that entry's page.
        item.setOnClickListener(new Item.ItemClickListener() {
            @Override
            public void onClick2(int position, Item i) {
                if (i instanceof HomeNews) {
                    openTab(1);
                } else if (i instanceof News) {
                    News news = (News) i;
                    openWebView(news.getPageUrl(), false);
                }
            }
        });
        // Binds the LiveData itself, so later news updates reach this row without a rebuild.
        item.setData(newsList);

        return item;
    }

    private HomeConsume createConsumeItem() {
        HomeConsume item = new HomeConsume();
        item.setData(billTotalAmount);
        item.setOnClickListener(new Item.ItemClickListener() {
            @Override
            public void onClick2(int position, Item i) {
                openConsume();
            }
        });

        return item;
    }

    private HomeTips createTipsItem() {
        HomeTips item = new HomeTips();
        item.setData(tipsResult);
        // The typed listener gets the HomeTips row, which onTipsClick uses to read the tips
        // LiveData.
        item.setOnClickListener(new Item.ItemClickListener<HomeTips>() {
            @Override
            public void onClick2(int position, HomeTips item) {
                onTipsClick(item);
            }
        });

        return item;
    }

    private HomeBanner createBannerItem() {
        HomeBanner item = new HomeBanner();
        item.setData(banners);
        item.setOnClickListener(new Item.ItemClickListener<Advertisement>() {
            @Override
            public void onClick2(int position, Advertisement advertisement) {
                onAdClick(advertisement);
            }
        });

        return item;
    }

    private HomeMenu createMenuItem() {
        HomeMenu item = new HomeMenu();
        item.setData(menus);
        item.setOnClickListener(new Item.ItemClickListener<Menu>() {
            @Override
            public void onClick2(int position, Menu menu) {
                onMenuClick(position, menu);
            }
        });

        return item;
    }

    /**
     * The layout is chosen when the row is built: with at least one member it shows today's meals,
     * and otherwise an empty layout whose tap opens the ID card check screen.
     */
    private HomeOrder createOrderItem() {
        HomeOrder item = new HomeOrder();
        Item.ItemClickListener listener;
        if (members.getValue() != null && members.getValue().size() != 0) {
            item.setResourceId(R.layout.layout_home_order);
            listener = new Item.ItemClickListener() {
                @Override
                public void onClick2(int position, Item i) {
                    TodayMealsResponse response = todayMeals.getValue();
                    // Taps before the meals response arrives do nothing.
                    if (response != null) {
                        Bundle b = new Bundle();
                        // Passes all member ids in their comma-joined form, together with the
                        // message id from the meals response.
                        b.putString("member_id", memberIds);
                        b.putString("msg_id", response.getMsgId());
                        startActivity(ConsumeNoticeListActivity.class, b);
                    }
                }
            };
        } else {
            item.setResourceId(R.layout.layout_home_member_empty);
            listener = new Item.ItemClickListener() {
                @Override
                public void onClick2(int position, Item i) {
                    startActivity(SignCheckIDCardActivity.class);
                }
            };
        }
        item.setOnClickListener(listener);
        item.setData(todayMeals);

        return item;
    }

    /**
     * Returns null when no notice response is stored, which buildHomeItems takes as "leave the row
     * out".
     */
    private HomeStudyNotice createStudyNoticeItem() {
        HomeStudyNoticeListResponse value = studyNotices.getValue();
        if (value == null) return null;

        HomeStudyNotice item = new HomeStudyNotice();
        item.setData(studyNotices);
        // A red mark value of 1 picks the list layout; any other value picks the empty layout.
        item.setResourceId(value.getHasRedMark() == 1 ?
                R.layout.layout_home_study_notice_list : R.layout.layout_home_study_notice_empty);
        item.setOnClickListener(new Item.ItemClickListener() {
            @Override
            public void onClick2(int position, Item i) {
                // Reads the LiveData at tap time rather than the value captured above.
                openStudyNotice(studyNotices.getValue().getMsgIds());
            }
        });

        return item;
    }

    private HomeOperationBanner createOperationBannerItem() {
        HomeOperationBanner item = new HomeOperationBanner();
        item.setData(operationBanner);
        item.setOnClickListener(new Item.ItemClickListener<Advertisement>() {
            @Override
            public void onClick2(int position, Advertisement advertisement) {
                onAdClick(advertisement);
            }
        });

        return item;
    }

    /**
     * Returns null for a null or empty tool list, so the row is left out.
     */
    private HomeStudyTool createStudyToolItem() {
        List<StudyTool> value = studyTools.getValue();
        if (value == null || value.size() == 0) return null;
        HomeStudyTool item = new HomeStudyTool();
        item.setData(studyTools);
        item.setOnClickListener(new Item.ItemClickListener<StudyTool>() {
            @Override
            public void onClick2(int position, StudyTool item) {
                // Redirect type 1 opens one of six in-app screens by menu type, and other types
                // open nothing. Other redirect types build the web URL the same way as
                // onMenuClick, adding merchantIds with "?" or "&".
                if (item.getMenuRedirectType() == 1) {
                    switch (item.getMenuType()) {
                        case 1: // 班级通知
                            startActivity(ClassNoticeListActivity.class);
                            break;
                        case 2: // 班级课表
                            startActivity(ClassScheduleActivity.class);
                            break;
                        case 3: // 考试成绩
                            startActivity(ExaminationResultListActivity.class);
                            break;
                        case 4: // 教师名录
                            startActivity(TeacherDirectoryActivity.class);
                            break;
                        case 5: // 留言管理
                            startActivity(LeaveMessageManageActivity.class);
                            break;
                        case 6: // 作业管理
                            startActivity(HomeworkManageActivity.class);
                            break;
                    }
                } else {
                    String url = item.getMenuRedirect();
                    StringBuffer stringBuffer = new StringBuffer(url);
                    boolean contains = stringBuffer.toString().contains("?");
                    if (!contains) {
                        stringBuffer.append("?");
                    } else {
                        stringBuffer.append("&");
                    }
                    stringBuffer.append("merchantIds=").append(merchantIds);
                    openWebView(stringBuffer.toString(), false);
                }
            }
        });
        return item;
    }

    /**
     * Public so the layout can attach it to the home list.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // canScrollVertically(-1) is false when the list cannot move further up, that is, when
            // it is at the top.
            if (!recyclerView.canScrollVertically(-1)) {
                atTop.setValue(true);
            } else {
                atTop.setValue(false);
            }
        }
    };

}
