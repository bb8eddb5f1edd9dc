/*
 * Loads coupons page by page for one selected member and lets the user switch that member from a
 * popup list. Each page request is built from whatever `selectedMember` holds at that moment, so
 * the member and merchant ids are only sent once `onMemberListLoaded` has chosen a member. Each
 * `CouponsResponse` is unwrapped into its coupon list. Tapping a coupon opens its detail screen
 * with the coupon as a parcelable extra. `popupVisible` tracks whether the member popup is
 * showing, and `selectedIndex` remembers the last choice in that popup.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alsarex.faceschool.activity.CouponDetailActivity;
import com.alsarex.faceschool.activity.SignCheckIDCardActivity;
import com.alsarex.faceschool.model.Coupon;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.CouponsRequest;
import com.alsarex.faceschool.response.CouponsResponse;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.ui.popup.SelectPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

public class CouponsViewModel extends RefreshViewModel<BaseRequest, BaseResponse, Item> {
    public MutableLiveData<List<Member>> members = new MutableLiveData<>();
    public MutableLiveData<Member> selectedMember = new MutableLiveData<>();
    public MutableLiveData<Boolean> popupVisible = new MutableLiveData<>();
    public MutableLiveData<List<Coupon>> coupons = new MutableLiveData<>();
    private Application application;
    private SelectPopupWindow memberPopup;
    private int selectedIndex;

    public CouponsViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Used when the member list response carries no list: it ends the pending load-more, switches
     * the loading view to its error state and turns load-more off. It assumes both LiveData values
     * are already set, because `getValue()` is dereferenced directly.
     */
    private void finishLoading2() {
        loadMoreState.getValue().finishLoadMore(true);
        loadingController.getValue().showError();
        loadMoreState.getValue().setEnableLoadMore(false);
    }

    /**
     * Always asks for page 1. The member and merchant ids are added only when a member is
     * selected; otherwise the request goes out without them.
     */
    protected CouponsRequest createFirstPageRequest() {
        CouponsRequest request = new CouponsRequest(getApplication());
        Member member = selectedMember.getValue();
        if (member != null) {
            request.setMemberId(member.getMemberId());
            request.setMerchantId(member.getMerchantId());
        }
        request.setPage(1);
        return request;
    }

    /**
     * Reads `selectedMember` at call time, so a member picked in the popup affects every page
     * requested afterwards.
     */
    protected CouponsRequest createPageRequest(int page) {
        CouponsRequest request = new CouponsRequest(getApplication());
        Member member = selectedMember.getValue();
        if (member != null) {
            request.setMemberId(member.getMemberId());
            request.setMerchantId(member.getMerchantId());
        }
        request.setPage(page);
        return request;
    }

    /**
     * A null response gives a null list, not an empty one.
     */
    public List<Coupon> extractCoupons(CouponsResponse response) {
        return response != null ? response.getList() : null;
    }

    @Override
    public List fetchItems(BaseResponse response) {
        // The cast throws `ClassCastException` if the response is not a `CouponsResponse`.
        return extractCoupons((CouponsResponse) response);
    }

    public void openCouponDetail(int id, Coupon coupon) {
        Bundle bundle = new Bundle();
        // The detail screen receives the coupon under the key "coupon"; the click id is not used.
        bundle.putParcelable("coupon", coupon);
        startActivity(CouponDetailActivity.class, bundle);
    }

    @Override
    public void onClick2(int id, Item item) {
        openCouponDetail(id, (Coupon) item);
    }

    @Override
    protected void onPrepare(Bundle bundle) {
        super.onPrepare(bundle);
    }

    /**
     * The view passed in must be a `TextView`, because the chosen name is written into it. `names`
     * and `namedMembers` are filled in step, skipping null members and members with empty names,
     * so popup index i always maps to the member shown at that row. For example, members [A, null,
     * C] give names [A, C], and tapping row 1 selects C, not `members.get(1)`.
     */
    public void showMemberPicker(View v) {
        final TextView nameView = (TextView) v;
        final ArrayList<String> names = new ArrayList<>();
        final ArrayList<Member> namedMembers = new ArrayList<>();
        if (members.getValue() != null && members.getValue().size() > 0) {
            // The picker is only offered when there is more than one member to choose from.
            if (members.getValue().size() > 1) {
                for (int i = 0; i < members.getValue().size(); i++) {
                    Member member = members.getValue().get(i);
                    if (member != null) {
                        String memberName = member.getMemberName();
                        if (!TextUtils.isEmpty(memberName)) {
                            names.add(memberName);
                            namedMembers.add(member);
                        }
                    }
                }
                // `selectedIndex` is passed as the initial row, so the popup reopens on the last
                // choice. It indexes the filtered list, not `members`.
                memberPopup = new SelectPopupWindow(application, names, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        selectedIndex = i;
                        nameView.setText(names.get(i));
                        if (members.getValue() != null) {
                            Member selected = namedMembers.get(i);
                            // The member is stored before `finishLoading()` runs, so later page
                            // requests carry the new member's ids.
                            selectedMember.setValue(selected);
                            finishLoading();
                        }
                    }
                }, selectedIndex);
                // Clearing `popupVisible` and dropping the popup reference on dismiss lets the
                // next call build a fresh popup.
                memberPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        popupVisible.setValue(false);
                        memberPopup = null;
                    }
                });
                popupVisible.setValue(true);
                // The anchor is the tapped view, with an x offset of 80, a y offset of 0 and
                // gravity 0.
                memberPopup.showAsDropDown(v, 80, 0, 0);
            }
        }
    }

    /**
     * The response must be non-null. An existing selection is kept when the list is reloaded; only
     * when none exists does the first member of a non-empty list become selected. A null list ends
     * loading with the error state through `finishLoading2`.
     */
    public void onMemberListLoaded(MemberListResponse response) {
        List<Member> memberList = response.getResultList();
        if (memberList != null) {
            members.setValue(memberList);
            if (selectedMember.getValue() == null && memberList.size() > 0) {
                Member member = memberList.get(0);
                selectedMember.setValue(member);
            }
        } else {
            finishLoading2();
        }
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return createPageRequest(page);
    }

    public void openIdCardCheck() {
        // Opens the ID card check screen with no extras.
        startActivity(SignCheckIDCardActivity.class);
    }

    @Override
    protected void onLoad(Bundle bundle) {
        super.onLoad(bundle);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return createFirstPageRequest();
    }
}
