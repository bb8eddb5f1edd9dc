/*
 * Backs the member card pager of the personal page: it keeps the loaded members, the member shown
 * in the pager and the page to show, and opens screens for that member. onMemberListLoaded fills
 * members and picks a position, which positionData publishes and selectMember turns into
 * selectedMember. Swiping the pager later updates position and selection through
 * pageChangeListener. Several open methods read selectedMember and do nothing until one is set,
 * and the consume limit entry branches on the member count and may first query a member's limit
 * status.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.AccountManageActivity;
import com.alsarex.faceschool.activity.FavoriteNewsActivity;
import com.alsarex.faceschool.activity.MyCouponsActivity;
import com.alsarex.faceschool.activity.SignCheckIDCardActivity;
import com.alsarex.faceschool.activity.information.UserDetailsActivity;
import com.alsarex.faceschool.activity.order.MyBillViewActivity;
import com.alsarex.faceschool.activity.order.PaymentOrderActivity;
import com.alsarex.faceschool.activity.settings.ConsumeLimitActivity;
import com.alsarex.faceschool.activity.settings.ConsumeLimitManageActivity;
import com.alsarex.faceschool.activity.settings.SettingsActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.ConsumeLimitMemberListRequest;
import com.alsarex.faceschool.response.ConsumeLimitMemberListResponse;
import com.alsarex.faceschool.response.MemberListResponse;

import java.util.ArrayList;
import java.util.List;

import org.galdara.bus.RxBus;
import org.galdara.http.ResponseListener;
import org.galdara.item.Item;
import org.galdara.viewmodel.BaseViewModel;

public class MineViewModel extends BaseViewModel {
    public MutableLiveData<List<Member>> members;
    public MutableLiveData<Member> selectedMember;
    public MutableLiveData<Integer> positionData;
    public MutableLiveData<Boolean> hasUnpayOrder;

    /**
     * Index of the member shown in the pager; written by the page listener and recomputed on each
     * list load.
     */
    private int position;
    private boolean firstLoad;

    public MineViewModel(@NonNull Application application) {
        super(application);
        members = new MutableLiveData<>();
        selectedMember = new MutableLiveData<>();
        positionData = new MutableLiveData<>();
        hasUnpayOrder = new MutableLiveData<>();
        firstLoad = true;
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Each selected page selects the member at the same index in members.
            position = i;
            selectMember(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Does nothing while no list is loaded; an index beyond the list makes List.get throw, so both
     * callers pass positions taken from the current list.
     */
    private void selectMember(int index) {
        List<Member> members = this.members.getValue();
        if (members == null) {
            return;
        }
        Member member = members.get(index);
        this.selectedMember.setValue(member);
    }

    public Item.ItemClickListener cardClickListener = new Item.ItemClickListener<Member>() {
        @Override
        public void onClick2(int viewId, Member data) {
            // The cash area opens account management only when the clicked member has a balance or
            // meal allowance account, and the bundle carries selectedMember, not the clicked data.
            // Every other click, including the cash area with neither account, opens the user
            // details.
            if (viewId == R.id.cash_layout &&
                    (!TextUtils.isEmpty(data.getBalanceAccount()) || !TextUtils.isEmpty(data.getMealAllowanceAccount()))) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("member", selectedMember.getValue());
                startActivity(AccountManageActivity.class, bundle);
            } else {
                openUserDetails();
            }
        }
    };

    public void openSignCheckIDCard() {
        startActivity(SignCheckIDCardActivity.class);
    }

    @Override
    protected void onPrepare(Bundle savedState) {
        // This is the only place here that sets hasUnpayOrder, so the value is read once per
        // onPrepare.
        Boolean hasOrder = SharedPrefs.getBoolean(getApplication(), "has_unpay_order");

        hasUnpayOrder.setValue(hasOrder);
    }

    @Override
    protected void onLoad(Bundle savedState) {

    }

    public void openBillView() {
        startActivity(MyBillViewActivity.class);
    }

    public void openFavoriteNews() {
        startActivity(FavoriteNewsActivity.class);
    }

    public void openPaymentOrder() {
        // Needs a selected member; its member id goes to the payment order screen under memberId.
        if (null != selectedMember.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putString("memberId", selectedMember.getValue().getMemberId());
            startActivity(PaymentOrderActivity.class, bundle);
        }
    }

    public void openSettings() {
        startActivity(SettingsActivity.class);
    }

    // 打开详情页
    public void openUserDetails() {
        // Without a selected member the call is ignored.
        if (selectedMember.getValue() != null) {
            Member member = selectedMember.getValue();
            Bundle bundle = new Bundle();
            bundle.putParcelable("member", member);
            startActivity(UserDetailsActivity.class, bundle);
        }
    }

    // 打开保险单
    public void openInsurance() {
        if (selectedMember.getValue() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("webview_title", "学生平安无忧险");

        StringBuffer buffer = new StringBuffer("https://sp.campus.example/html/insurance/index.html");
        // The fixed base address has no query part, so the check picks ? and the address ends in
        // ?mid= followed by the selected member's merchant id.
        buffer.append(!buffer.toString().contains("?") ? "?" : "&")
                .append("mid=").append(selectedMember.getValue().getMerchantId());

        bundle.putString("url", buffer.toString());
        startActivity(WebViewActivity.class, bundle);
    }

    public void openConsumeLimit() {
        List<Member> members = this.members.getValue();
        // Branches on the member count: with none the consume limit screen opens with a null
        // member, with exactly one checkConsumeLimit queries that member first, with two or more
        // the management screen opens without arguments.
        if (members == null || members.size() == 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("member", null);
            startActivity(ConsumeLimitActivity.class, bundle);
        } else if (members.size() == 1) {
            checkConsumeLimit(members.get(0));
        } else {
            startActivity(ConsumeLimitManageActivity.class);
        }
    }

    public void openMyCoupons() {
        startActivity(MyCouponsActivity.class);
    }

    private void checkConsumeLimit(Member member) {
        if (member == null) {
            return;
        }
        showProgress();
        // The request carries a one-entry list holding the member's member id and merchant id.
        List<ConsumeLimitMemberListRequest.Params> members = new ArrayList<>();
        ConsumeLimitMemberListRequest.Params param = new ConsumeLimitMemberListRequest.Params();
        param.setMemberId(member.getMemberId());
        param.setMerchantId(member.getMerchantId());
        members.add(param);

        ConsumeLimitMemberListRequest request = new ConsumeLimitMemberListRequest(getApplication());
        request.setMembers(members);
        request.call(new ResponseListener<ConsumeLimitMemberListRequest, ConsumeLimitMemberListResponse>() {
            @Override
            public void onSuccess(ConsumeLimitMemberListRequest request, ConsumeLimitMemberListResponse response) {
                // Only the first result is read and cast to Member. A limit status of 3 opens the
                // help page in a web view, and any other status opens the consume limit screen
                // with the returned member. A null or empty result opens nothing.
                if (response.getResultList() != null && !response.getResultList().isEmpty()) {
                    Member member = (Member) response.getResultList().get(0);
                    if (member.getLimitStatus() == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://h5.campus.example/html/help-description/restriction.html");
                        startActivity(WebViewActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("member", member);
                        startActivity(ConsumeLimitActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onFailed(ConsumeLimitMemberListRequest request, ConsumeLimitMemberListResponse response) {
            }

            @Override
            public void onFinish(ConsumeLimitMemberListRequest request, ConsumeLimitMemberListResponse response) {
                // Pairs with the showProgress call at the start of checkConsumeLimit.
                hideProgress();
            }
        });
    }

    private void clearMembers() {
        // Used when the loaded list is empty: members becomes a new empty list rather than null,
        // and the selection is dropped.
        members.setValue(new ArrayList<>());
        selectedMember.setValue(null);
    }

    private void clearSelectedMember() {
        selectedMember.setValue(null);
    }

    public void onMemberListLoaded(MemberListResponse response) {
        // The new list is published first, then position is recomputed. Example: with member m2
        // selected and a new list [m1, m2, m3], the contains check (which uses Member's equality)
        // passes and the memberId loop stops at index 1, so positionData gets 1 and the list's own
        // m2 is selected. If the old selection is absent, position falls back to 0. An empty list
        // clears members and selection, and a null list leaves positionData untouched and only
        // clears selectedMember.
        List<Member> items = response.getResultList();
        members.setValue(items);
        if (items != null) {
            position = 0;
            if (items.contains(selectedMember.getValue())) {
                int index = 0;
                for (Member member: items) {
                    if (member.getMemberId().equals(selectedMember.getValue().getMemberId())) {
                        position = index;
                        break;
                    }
                    index++;
                }
            }
            positionData.setValue(position);
            if (items.size() > 0) {
                selectMember(position);
            } else {
                clearMembers();
            }
        } else {
            clearSelectedMember();
        }
    }

    public void refreshMemberList() {
        // The refresh event is posted only while a non-empty list is held; an empty or unloaded
        // list triggers nothing.
        if (null != members.getValue() && members.getValue().size() > 0) {
            RxBus.getInstance().post("refresh_member_list");
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Calls removeStickyEvents on the shared bus when this model is cleared, which is where
        // MainViewModel.loadMembers posts its member list responses.
        RxBus.getInstance().removeStickyEvents();
    }
}
