/*
 * Shows one prepaid-balance record for a member. onPrepare publishes the member from the launch
 * bundle. onLoad reads the record id, type and month from the same bundle and fetches the record,
 * posting the result to order. A progress indicator is shown before the request is sent and hidden
 * only in the finish callback.
 */
package com.alsarex.faceschool.viewmodel.order;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.PrePayOrder;
import com.alsarex.faceschool.request.PrePayOrderDetailRequest;
import com.alsarex.faceschool.response.PrePayOrderDetailResponse;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

/**
 * 预付款详情ViewModel
 */

public class PrePayOrderDetailsViewModel extends BaseViewModel {
    /**
     * Holds the member passed in the launch bundle under "member"; it is set once, in onPrepare.
     */
    public MutableLiveData<Member> member = new MutableLiveData<>();
    public MutableLiveData<PrePayOrder> order = new MutableLiveData<>();

    public PrePayOrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * All three arguments go onto the request unchanged; the month is the yyyy-MM string that
     * PrePayOrderListViewModel.openOrderDetail writes under "record_month".
     */
    private void loadOrderDetail(String recordId, String recordType, String queryMonth) {
        // 显示loading动画
        showProgress();

        PrePayOrderDetailRequest request = new PrePayOrderDetailRequest(getApplication());
        request.setRecordId(recordId);
        request.setRecordType(recordType);
        request.setMonth(queryMonth);

        // The three on* overrides cast the generic request and response to the detail types and
        // forward them to the typed handle* methods, so the call must be answered with a
        // PrePayOrderDetailResponse.
        request.call(new ResponseListener() {
            public void handleSuccess(PrePayOrderDetailRequest request, PrePayOrderDetailResponse response) {
                // The business content is posted as is, and observers of order redraw when it
                // arrives.
                order.setValue(response.getBizContent());
            }

            public void handleFailure(PrePayOrderDetailRequest request, PrePayOrderDetailResponse response) {

            }

            public void handleFinish(PrePayOrderDetailRequest request, PrePayOrderDetailResponse response) {
                // This matches the showProgress call at the start of loadOrderDetail.
                hideProgress();
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((PrePayOrderDetailRequest) request, (PrePayOrderDetailResponse) response);
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailure((PrePayOrderDetailRequest) request, (PrePayOrderDetailResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((PrePayOrderDetailRequest) request, (PrePayOrderDetailResponse) response);
            }
        });
    }

    @Override
    protected void onPrepare(Bundle state) {
        member.setValue((Member) state.getParcelable("member"));
    }

    @Override
    protected void onLoad(Bundle state) {
        // These keys match the ones written by PrePayOrderListViewModel.openOrderDetail.
        String id = state.getString("record_id");
        String type = state.getString("record_type");
        String month = state.getString("record_month");

        loadOrderDetail(id, type, month);
    }
}
