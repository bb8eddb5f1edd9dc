/*
 * Loads one order's details for display. onPrepare takes the order, merchant and member IDs from
 * the bundle, onLoad sends them in an OrderDetailsRequest, and the returned record goes into the
 * order LiveData.
 */
package com.alsarex.faceschool.viewmodel.order;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.model.Order;
import com.alsarex.faceschool.request.OrderDetailsRequest;
import com.alsarex.faceschool.response.OrderDetailsResponse;

import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class OrderDetailsViewModel extends BaseViewModel {
    public MutableLiveData<Order> order = new MutableLiveData<>();

    private String memberId;
    private String orderId;
    private String merchantId;

    public OrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void onPrepare(Bundle savedInstanceState) {
        // loadOrderDetails sends these fields as they stand, so they must be read before onLoad
        // runs.
        orderId = savedInstanceState.getString("order_id");
        merchantId = savedInstanceState.getString("merchant_id");
        memberId = savedInstanceState.getString("member_id");
    }


    @Override
    protected void onLoad(Bundle savedinstanceState) {
        loadOrderDetails();
    }

    /**
     * A failure leaves order unchanged, so it stays null when no earlier load worked. The progress
     * shown here is hidden in onFinish whether the request succeeds or fails.
     */
    private void loadOrderDetails() {
        showProgress();
        OrderDetailsRequest request = new OrderDetailsRequest(getApplication());
        request.setMemberId(memberId);
        request.setOrderId(orderId);
        request.setMerchantId(merchantId);
        request.call(new ResponseListener<OrderDetailsRequest, OrderDetailsResponse>() {
            @Override
            public void onSuccess(OrderDetailsRequest request, OrderDetailsResponse response) {
                order.setValue(response.getBizContent());
            }
            @Override
            public void onFailed(OrderDetailsRequest request, OrderDetailsResponse response) {
            }
            @Override
            public void onFinish(OrderDetailsRequest request, OrderDetailsResponse response) {
                hideProgress();
            }
        });
    }
}
