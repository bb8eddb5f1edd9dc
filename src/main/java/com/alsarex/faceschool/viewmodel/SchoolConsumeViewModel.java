/*
 * Drives a school-consumption screen: a member list, the currently selected member, and three
 * cards showing that member's spending statistics, favorite dishes and recommended dishes.
 * buildCards wires each card to shared LiveData fields once, so later loads only set those fields
 * and call refreshCards to re-emit the same card list. Selecting a member, by tab or by onLoad
 * picking index 0, resets the statistics period to 7 days and starts three independent requests.
 * Each response callback compares the member it was started for with the current one and drops the
 * result if the selection has changed.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.order.MyBillViewActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.SchoolConsumeFavorite;
import com.alsarex.faceschool.model.SchoolConsumeRecommend;
import com.alsarex.faceschool.model.SchoolConsumeStatistics;
import com.alsarex.faceschool.model.Statistics;
import com.alsarex.faceschool.request.FavoriteDishesRequest;
import com.alsarex.faceschool.request.RecommendFoodRequest;
import com.alsarex.faceschool.request.StatisticsRequest;
import com.alsarex.faceschool.response.FavoriteDishesResponse;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.response.RecommendFoodResponse;
import com.alsarex.faceschool.response.StatisticsResponse;

import java.util.ArrayList;
import java.util.List;

import org.galdara.http.ResponseListener;
import org.galdara.item.Item;
import org.galdara.viewmodel.BaseViewModel;

/**
 * Members must be supplied through setMemberList before onLoad runs, or no member is selected.
 */
public class SchoolConsumeViewModel extends BaseViewModel {
    public MutableLiveData<List<Member>> members = new MutableLiveData<>();

    public MutableLiveData<Member> currentMember = new MutableLiveData<>();

    public MutableLiveData<List<String>> favoriteDishes = new MutableLiveData<>();
    public MutableLiveData<List<String>> recommendDishes = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();

    public MutableLiveData<Integer> statisticsDays = new MutableLiveData<>();

    public MutableLiveData<Statistics> todayStatistics = new MutableLiveData<>();
    public MutableLiveData<Statistics> sevenDayStatistics = new MutableLiveData<>();
    public MutableLiveData<Statistics> thirtyDayStatistics = new MutableLiveData<>();

    public MutableLiveData<String> billTotalAmount = new MutableLiveData<>();

    public MutableLiveData<List<Item>> cards = new MutableLiveData<>();

    public MutableLiveData<Float> collapseRatio = new MutableLiveData<>();

    /**
     * A tab's position is used directly as an index into members, so tabs are expected to follow
     * the member list's order.
     */
    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(final TabLayout.Tab tab) {
            if(currentMember != null) {
                selectMember(tab.getPosition());
            }
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) { }
        @Override
        public void onTabReselected(TabLayout.Tab tab) { }
    };

    public SchoolConsumeViewModel(Application application) {
        super(application);
    }

    /**
     * Hands the cards the LiveData objects themselves rather than their current values, so the
     * cards read whatever value a later load stores.
     */
    private void buildCards() {
        List<Item> list = new ArrayList<>();

        // 第一个统计数据卡片
        SchoolConsumeStatistics statistics = new SchoolConsumeStatistics();
        // The statistics card gets both the 7/30 period selector and all three period results, and
        // picks what to show from them.
        statistics.setCurrentMember(currentMember);
        statistics.setStatisticsType(statisticsDays);
        statistics.setTodayStatistics(todayStatistics);
        statistics.setSevenStatistics(sevenDayStatistics);
        statistics.setThirtyStatistics(thirtyDayStatistics);
        statistics.setOnClickListener(new Item.ItemClickListener() {
            @Override
            public void onClick2(int id, Item item) {
                // The week and month buttons only change the period and re-emit the cards; the
                // already loaded 7-day and 30-day data is reused without a new request.
                switch (id) {
                    case R.id.week:
                        statisticsDays.setValue(7);
                        refreshCards();
                        break;
                    case R.id.month:
                        statisticsDays.setValue(30);
                        refreshCards();
                        break;
                    case R.id.bill:
                        Bundle arg = new Bundle();
                        // With no member selected, the bill screen still opens, just without a
                        // member_id.
                        if(currentMember.getValue() != null) {
                            arg.putString("member_id", currentMember.getValue().getMemberId());
                        }
                        startActivity(MyBillViewActivity.class, arg);
                        break;
                }
            }
        });
        list.add(statistics);

        // 第二个喜好菜品
        SchoolConsumeFavorite favorite = new SchoolConsumeFavorite();
        favorite.setCurrentMember(currentMember);
        favorite.setFavorite(favoriteDishes);
        list.add(favorite);

        // 第三个推荐菜品
        SchoolConsumeRecommend recommend = new SchoolConsumeRecommend();
        recommend.setRecommendList(recommendDishes);
        list.add(recommend);

        cards.setValue(list);
    }

    /**
     * Re-setting the same list makes observers fire again, so cards redraw from the shared
     * LiveData they hold without being rebuilt.
     */
    private void refreshCards() {
        cards.setValue(cards.getValue());
    }

    private void loadRecommendDishes() {
        // Captured so the callback can tell whether the user switched members while the request
        // was in flight.
        final Member member = currentMember.getValue();
        if(member == null) {
            return;
        }

        RecommendFoodRequest request = new RecommendFoodRequest(getApplication());
        // Recommendations are looked up by the member's merchant rather than by the member.
        request.setMerchantId(member.getMerchantId());
        request.call(new ResponseListener<RecommendFoodRequest, RecommendFoodResponse>() {
            @Override
            public void onSuccess(RecommendFoodRequest req, RecommendFoodResponse response) {
                // 加载推荐菜品列表
                if (currentMember.getValue() != member) {
                    return;
                }
                recommendDishes.setValue(response.getResultList());
                refreshCards();
            }

            @Override
            public void onFailed(RecommendFoodRequest req, RecommendFoodResponse response) { }

            @Override
            public void onFinish(RecommendFoodRequest req, RecommendFoodResponse response) { }
        });
    }

    private void loadFavoriteDishes() {
        final Member member = currentMember.getValue();
        if(member == null) {
            return;
        }

        FavoriteDishesRequest request = new FavoriteDishesRequest(getApplication());
        request.setMemberId(member.getMemberId());
        request.call(new ResponseListener<FavoriteDishesRequest, FavoriteDishesResponse>() {
            @Override
            public void onSuccess(FavoriteDishesRequest req, FavoriteDishesResponse response) {
                // 加载喜好菜品列表
                if (currentMember.getValue() != member) {
                    return;
                }
                favoriteDishes.setValue(response.getResultList());
                refreshCards();
            }

            @Override
            public void onFailed(FavoriteDishesRequest req, FavoriteDishesResponse response) { }

            @Override
            public void onFinish(FavoriteDishesRequest req, FavoriteDishesResponse response) { }
        });
    }

    public void selectMember(int idx) {
        // The comparison unboxes the Integer, so it is numeric; re-selecting the index already
        // shown does nothing and triggers no reload.
        if(selectedIndex.getValue() == null || selectedIndex.getValue() != idx) {
            // The period is reset before currentMember changes, so the new member's cards start on
            // the 7-day view.
            statisticsDays.setValue(7);
            selectedIndex.setValue(idx);
            // Requires members to hold a list with idx in range; otherwise this throws.
            Member member = members.getValue().get(idx);
            currentMember.setValue(member);
            loadMemberData();
        }
    }

    public void updateCollapseRatio(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: verticalOffset -150 with a scroll range of 300 gives 0.5; fully collapsed gives
        // 1.0. A range of 0 yields NaN or Infinity from float division rather than an exception.
        float ratio = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        collapseRatio.setValue(ratio);
    }

    public void setMemberList(MemberListResponse response) {
        // A null response leaves the previous member list in place.
        if (response != null) {
            members.setValue(response.getResultList());
        }
    }

    public void loadMemberData() {
        // The three loads run in parallel and finish in any order; each one refreshes the cards on
        // its own.
        Member member = currentMember.getValue();
        if (member == null) {
            return;
        }

        loadStatistics();
        loadFavoriteDishes();
        loadRecommendDishes();
    }

    // region override methods
    @Override
    protected void onPrepare(Bundle arg) {
        // 保存订单总金额
        billTotalAmount.setValue(arg.getString("bill_total_amount"));

        // 将首页界面的卡片对象放入集合中
        buildCards();
    }

    /**
     * Only the first member is auto-selected; later selections come through the tab listener.
     */
    @Override
    protected void onLoad(Bundle arg) {
        // 检测当前成员
        if(members.getValue() != null && members.getValue().size() > 0) {
            // 当前选中第一个成员
            selectMember(0);
        }
    }
    // endregion


    // 获取统计数据
    public void loadStatistics() {
        final Member member = currentMember.getValue();
        if (member == null) {
            return;
        }

        // Only the statistics load shows progress; the favorite and recommended dish loads run
        // silently.
        showProgress();
        String memberId = member.getMemberId();
        StatisticsRequest request = new StatisticsRequest(getApplication());
        request.setMemberId(memberId);
        request.call(new ResponseListener<StatisticsRequest, StatisticsResponse>() {
            @Override
            public void onSuccess(StatisticsRequest req, StatisticsResponse response) {
                // A stale response is dropped here, but onFinish still runs its hideProgress, so
                // the progress indicator is paired with showProgress either way.
                if (currentMember.getValue() != member) {
                    return;
                }
                todayStatistics.setValue(response.getToday());
                sevenDayStatistics.setValue(response.getSeven());
                thirtyDayStatistics.setValue(response.getThirty());
                refreshCards();
            }

            @Override
            public void onFailed(StatisticsRequest req, StatisticsResponse response) { }

            @Override
            public void onFinish(StatisticsRequest req, StatisticsResponse response) {
                hideProgress();
            }
        });
    }
}
