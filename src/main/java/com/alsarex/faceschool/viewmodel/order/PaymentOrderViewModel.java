/*
 * Loads the unpaid orders for a set of members, along with a summary line showing their total. The
 * comma-joined member ids come from the bundle in onPrepare or from onMembersLoaded. onLoad sends
 * one UnPayOrdersRequest with those ids and publishes the order groups and the total, and tapping
 * an order opens its details screen.
 */
package com.alsarex.faceschool.viewmodel.order;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alsarex.faceschool.activity.order.OrderDetailsActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.Order;
import com.alsarex.faceschool.model.UnPayOrders;
import com.alsarex.faceschool.request.UnPayOrdersRequest;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.response.UnPayOrdersResponse;

import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.item.Item;
import org.galdara.viewmodel.BaseViewModel;

/**
 * 待付款订单
 * */
public class PaymentOrderViewModel extends BaseViewModel {

    /**
     * Filled only by a successful response; it stays unset when a request fails.
     */
    public MutableLiveData<List<UnPayOrders>> unPayOrders = new MutableLiveData<>();

    /**
     * Starts as the zero-amount placeholder from onPrepare and is replaced by the server total.
     */
    public MutableLiveData<String> summaryText = new MutableLiveData<>();

    private String memberIds; // 所有会员 id
    /**
     * Passes the same order, member and merchant bundle keys that the order list uses.
     */
    public Item.ItemClickListener<Order> orderClickListener = new Item.ItemClickListener<Order>() {
        @Override
        public void onClick2(int pos, Order order) {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", order.getOrderId());
            bundle.putString("member_id", order.getMemberId());
            bundle.putString("merchant_id", order.getMerchantId());
            startActivity(OrderDetailsActivity.class, bundle);
        }
    };

    private Application app;

    public PaymentOrderViewModel(@NonNull Application application) {
        super(application);
        app = application;
    }

    @Override
    protected void onPrepare(Bundle bundle) {
        // A null or empty value makes loadUnPayOrders skip the request.
        memberIds = bundle.getString("memberId");
        summaryText.setValue("您的账户存在待付款订单    ¥0.00");
    }

    /**
     * Replaces memberIds with every member id joined by commas; for example, ids a and b give
     * "a,b". A null response or list keeps the previous ids, and this method does not reload
     * orders itself.
     */
    public void onMembersLoaded(com.alsarex.faceschool.response.MemberListResponse response) {
        if (response != null) {
            List<Member> list = response.getResultList();
            if (list != null) {
                int i = 0;
                StringBuffer sb = new StringBuffer();
                for (Member member : list) {
                    if (i > 0) {
                        sb.append(",");
                    }
                    sb.append(member.getMemberId());
                    i ++;
                }
                memberIds = sb.toString();
            }
        }
    }

    @Override
    protected void onLoad(Bundle bundle) {
        // Runs the query once, with whatever memberIds holds at this point.
        loadUnPayOrders();
    }

    private void loadUnPayOrders() {
        if (TextUtils.isEmpty(memberIds)) {
            return;
        }
        showProgress();
        UnPayOrdersRequest request = new UnPayOrdersRequest(getApplication());
        request.setMemberIds(memberIds);
        request.call(new ResponseListener() {
            public void handleSuccess(BaseRequest request, UnPayOrdersResponse response) {
                List<UnPayOrders> list = response.getResultList();
                unPayOrders.setValue(list);
                // The amount is appended with default double formatting, so 12.5 shows as ¥12.5
                // rather than ¥12.50.
                double amount = response.getAmountCNY();
                summaryText.setValue("您的账户存在待付款订单    ¥" + amount);
            }


            public void handleFailed(BaseRequest request, UnPayOrdersResponse response) {

            }

            public void handleFinish(BaseRequest request, UnPayOrdersResponse response) {
                hideProgress();
            }

            // handleFailed does nothing, so the list and the summary keep their previous values.
            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed(request, (UnPayOrdersResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish(request, (UnPayOrdersResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess(request, (UnPayOrdersResponse) response);
            }
        });
    }
}
