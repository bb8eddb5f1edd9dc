/*
 * Drives a paged order list that can be filtered by member, consumption type and payment status.
 * The member list arrives through onMembersLoaded, which joins every member id into allMemberIds
 * and starts the first refresh. Until members is set, refresh only posts a bus event and does not
 * query orders. Three drop-down filters write the query fields memberIds, retailEnable and
 * payStatus, store their selected popup positions and then call finishLoading().
 * createFirstRequest and createRequest copy those fields into each OrderListRequest, and one popup
 * field holds whichever filter popup is open.
 */
package com.alsarex.faceschool.viewmodel.order;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alsarex.faceschool.activity.SignCheckIDCardActivity;
import com.alsarex.faceschool.activity.order.OrderDetailsActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.Order;
import com.alsarex.faceschool.request.OrderListRequest;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.response.OrderListResponse;
import com.alsarex.faceschool.ui.popup.SelectPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

public class OrderListViewModel extends RefreshViewModel<BaseRequest, BaseResponse, Item> {

    /**
     * Null until onMembersLoaded runs; refresh() checks for that null to decide whether to ask for
     * the member list before loading orders.
     */
    public MutableLiveData<List<Member>> members = new MutableLiveData<>();
    private String memberIds; // 当前查询的会员 id
    /**
     * Comma-joined ids of every loaded member; for example, members a, b and c give "a,b,c". This
     * value goes back into memberIds when 全部 is chosen.
     */
    private String allMemberIds; // 所有会员 id
    private String retailEnable = ""; // 消费方式 0，食堂消费 1，超市消费  传空代表查询所有
    private String payStatus = ""; // 订单状态  传空代表查询所有

    public MutableLiveData<Boolean> memberPopupShowing = new MutableLiveData<>();
    public MutableLiveData<Boolean> retailPopupShowing = new MutableLiveData<>();
    public MutableLiveData<Boolean> payStatusPopupShowing = new MutableLiveData<>();

    /**
     * Null means no single member is chosen; onMembersLoaded matches the reloaded list against it
     * to keep the choice.
     */
    public MutableLiveData<Member> selectedMember = new MutableLiveData<>();
    private int memberIndex; // 选择的 （用于刷新的时候恢复弹窗的选中状态）
    private int retailIndex; // 消费方式 （用于刷新的时候恢复弹窗的选中状态）
    private int payStatusIndex; // 订单状态 （用于刷新的时候恢复弹窗的选中状态）

    private List<String> names = new ArrayList<>(); // 选择的人数名字
    /**
     * Shared by all three filter popups; each dismiss listener sets it back to null.
     */
    private SelectPopupWindow popup;


    private Application app;
    public OrderListViewModel(@NonNull Application application) {
        super(application);
        app = application;
    }

    /**
     * Used when the member list is empty: it only ends the load-more animation and leaves paging
     * enabled.
     */
    private void showEmptyState(){
        loadMoreState.getValue().finishLoadMore(true);
    }
    /**
     * Used when the member list itself is null: it ends load-more, shows the error view and turns
     * off further paging.
     */
    private void showErrorState(){
        loadMoreState.getValue().finishLoadMore(true);
        loadingController.getValue().showError();
        loadMoreState.getValue().setEnableLoadMore(false);
    }

    /**
     * Builds the request for any page from the current filter fields, so a changed filter applies
     * to the next request without any other state.
     */
    protected OrderListRequest buildListRequest(int page) {
        OrderListRequest request = new OrderListRequest(this.getApplication());
        request.setMemberIds(memberIds);
        request.setRetailEnable(retailEnable);
        request.setPayStatus(payStatus);
        request.setPage(page);
        return request;
    }

    public List<Order> extractOrders(OrderListResponse res) {
        return res.getResultList();
    }

    /**
     * The cast is unconditional, so a response of any type other than OrderListResponse throws
     * ClassCastException.
     */
    @Override
    public List fetchItems(BaseResponse response) {
        return extractOrders((OrderListResponse) response);
    }

    public void openOrderDetails(int pos, Order order) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order.getOrderId());
        bundle.putString("member_id", order.getMemberId());
        bundle.putString("merchant_id", order.getMerchantId());
        startActivity(OrderDetailsActivity.class, bundle);
    }

    /**
     * Every tapped item is cast to Order, so the list must hold only Order items.
     */
    @Override
    public void onClick2(int pos, Item item) {
        openOrderDetails(pos, (Order) item);
    }


    /**
     * Shows nothing unless at least two members are loaded. Position 0 is 全部, and the rest are the
     * members with a non-empty name, in list order. namedMembers keeps those members in the same
     * order, so popup position p maps to namedMembers.get(p - 1).
     */
    public void showMemberFilter(View view) {
        TextView _view = (TextView) view;
        // Built fresh on each call; the click listener below reads its labels from this local
        // list.
        List<String> names = new ArrayList<>();
        names.add("全部");
        List<Member> namedMembers = new ArrayList<>();
        List<Member> list = members.getValue();
        if (list != null && list.size() > 0) {
            if(list.size() > 1) {
                for (int i = 0; i < list.size(); i++) {
                    Member member = members.getValue().get(i);
                    if (member != null) {
                        String memberName = member.getMemberName();
                        if (!TextUtils.isEmpty(memberName)) {
                            names.add(memberName);
                            namedMembers.add(member);
                        }
                    }
                }
                // memberIndex preselects the previous choice when the popup opens again.
                popup = new SelectPopupWindow(app, names, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                        memberIndex = pos;
                        if (pos == 0) {//全部
                            // 全部 restores the full id list and clears selectedMember, so a later
                            // onMembersLoaded leaves memberIndex at 0.
                            memberIds = allMemberIds;
                            selectedMember.setValue(null);
                            _view.setText("用户");
                            finishLoading();
                        } else {
                            _view.setText(names.get(pos));
                            if (members.getValue() != null) {
                                // 第 0 项为“全部”，会员从第 1 项开始
                                Member member = namedMembers.get(pos - 1);
                                if (member != null) {
                                    // Queries only this member's orders; for example, choosing
                                    // position 2 picks namedMembers.get(1), the second named
                                    // member.
                                    memberIds = member.getMemberId();

                                }
                                selectedMember.setValue(member);
                                finishLoading();
                            }
                        }
                    }

                }, memberIndex);
                popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        memberPopupShowing.setValue(false);
                        popup = null;
                    }
                });
                // This filter raises its showing flag only after building the popup, so the flag
                // is never set when there are fewer than two members.
                memberPopupShowing.setValue(true);
                // Anchors the popup under the tapped view, shifted 80 pixels to the right with no
                // vertical offset.
                popup.showAsDropDown(view, 80, 0, 0);
            }
        }
    }

    /**
     * Must run before any orders can load, because refresh() waits for members.
     */
    public void onMembersLoaded(MemberListResponse response) {
        List<Member> list = response.getResultList();
        // Set before the refresh() call below, so that call takes the super.refresh() path instead
        // of posting the bus event again.
        members.setValue(list);
        if (list != null) {
            if (list.size() > 0) {
                memberIndex = 0;
                StringBuffer sb = new StringBuffer();
                int i = 0;
                for (Member member : list) {
                    if (i > 0) {
                        sb.append(",");
                    }
                    sb.append(member.getMemberId());
                    // memberIndex becomes i + 1 because popup position 0 is 全部; for example, if
                    // the selected member is second in the list, memberIndex is 2.
                    if (selectedMember.getValue() != null && member.getMemberId().equals(selectedMember.getValue().getMemberId())) {
                        memberIndex = i + 1;
                    }
                    i ++;
                }
                allMemberIds = sb.toString();
                // Only a reset to 全部 starts a refresh here. When the earlier member is found
                // again, memberIds and selectedMember keep their values and this method starts no
                // refresh.
                if (memberIndex == 0) {
                    memberIds = allMemberIds;
                    selectedMember.setValue(null);
                    refresh();
                }
            } else {
                showEmptyState();
            }
        } else {
            showErrorState();
        }
    }

    /**
     * Reads the same fields as buildListRequest but always asks for page 1; createFirstRequest
     * uses it for the first load.
     */
    protected OrderListRequest buildRefreshRequest() {
        OrderListRequest request = new OrderListRequest(this.getApplication());
        request.setMemberIds(memberIds);
        request.setPage(1);
        request.setRetailEnable(retailEnable);
        request.setPayStatus(payStatus);
        return request;
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return buildListRequest(page);
    }


    @Override
    protected void onLoad(Bundle bundle) {

    }

    /**
     * Positions 0, 1 and 2 map to retailEnable "", "0" and "1". Each choice updates the label and
     * calls finishLoading(), and retailIndex reopens the popup on the last choice.
     */
    public void showRetailFilter(View view) {
        // The showing flag is raised before the popup exists and lowered again by the dismiss
        // listener.
        retailPopupShowing.setValue(true);
        TextView _view = (TextView) view;
        List<String> names = new ArrayList<>();
        names.add("全部");
        names.add("食堂消费");
        names.add("超市消费");
        popup = new SelectPopupWindow(app, names, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                retailIndex = pos;
                if (pos == 0) {//全部
                    retailEnable = "";
                    _view.setText("消费分类");
                } else if (1 == pos) {//食堂消费
                    retailEnable = "0";
                    _view.setText("食堂消费");
                } else {//超市消费
                    retailEnable = "1";
                    _view.setText("超市消费");
                }
                finishLoading();
            }

        }, retailIndex);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                retailPopupShowing.setValue(false);
                popup = null;
            }
        });
        popup.showAsDropDown(view, 80, 0, 0);
    }

    /**
     * The popup order differs from the code order: positions 1 to 4 send payStatus "6", "2", "1"
     * and "3", while position 0 sends "" to match every status.
     */
    public void showPayStatusFilter(View view) {
        payStatusPopupShowing.setValue(true);
        TextView _view = (TextView) view;
        List<String> names = new ArrayList<>();
        names.add("全部");
        names.add("待付款");
        names.add("已付款");
        names.add("退款中");
        names.add("已退款");
        popup = new SelectPopupWindow(app, names, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // Stored so that the next popup opens with this entry selected.
                payStatusIndex = pos;
                if (pos == 0) {//全部
                    payStatus = "";
                    _view.setText("订单状态");
                } else if (1 == pos) {//待付款
                    payStatus = "6";
                    _view.setText("待付款");
                } else if (2 == pos){//已付款
                    payStatus = "2";
                    _view.setText("已付款");
                } else if (3 == pos) {//退款中
                    payStatus = "1";
                    _view.setText("退款中");
                } else {//已退款
                    payStatus = "3";
                    _view.setText("已退款");
                }
                finishLoading();
            }


        }, payStatusIndex);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                payStatusPopupShowing.setValue(false);
                popup = null;
            }
        });
        popup.showAsDropDown(view, 80, 0, 0);
    }

    public void openSignCheck(){
        startActivity(SignCheckIDCardActivity.class);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return buildRefreshRequest();
    }


    /**
     * Order queries need memberIds, which come from the member list. While members is null, this
     * only posts "refresh_member_list" on the RxBus and loads no orders. Once the list has
     * arrived, it defers to the base refresh.
     */
    @Override
    public void refresh() {
        //没拿到所有会员列表拉之
        if(members.getValue() == null){
            RxBus.getInstance().post("refresh_member_list");
        }else {
            super.refresh();
        }
    }
}
