/*
 * Shows the outcome of a prepayment. onLoad reads the trade number, record id and amount from the
 * saved state and starts a pay result query; its response fills payResult and picks a message by
 * pay status. onPause opens the prepay order details with the same saved state, marked with record
 * type 1.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.activity.order.PrePayOrderDetailsActivity;
import com.alsarex.faceschool.request.PrePayResultRequest;
import com.alsarex.faceschool.response.PrePayResultResponse;

import org.galdara.bus.RxBus;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class PrePayResultViewModel extends BaseViewModel {

    public MutableLiveData<PrePayResultResponse> payResult;

    public MutableLiveData<String> prepayMoney;
    private String recordId;

    public PrePayResultViewModel(@NonNull Application application) {
        super(application);
        payResult = new MutableLiveData<>();
        prepayMoney = new MutableLiveData<>();
    }

    @Override
    protected void onPrepare(Bundle savedState) {
    }

    @Override
    protected void onLoad(Bundle savedState) {
        // Without a saved state nothing is queried and prepayMoney stays unset.
        if (null != savedState) {
            queryPayResult(savedState.getString("isv_trade_no"));
            recordId = savedState.getString("record_id");
            prepayMoney.setValue(savedState.getString("prepay_money"));
        }
    }

    @Override
    public void onPause() {
        // The bundle from getSavedState is reused and gets record_type added before it is passed
        // on.
        Bundle bundle = getSavedState();
        bundle.putString("record_type", "1");
        startActivity(PrePayOrderDetailsActivity.class, bundle);
    }

    private void queryPayResult(String isvTradeNo) {
        showProgress();
        PrePayResultRequest request = new PrePayResultRequest(getApplication());
        request.setIsvTradeNo(isvTradeNo);
        request.call(new ResponseListener<PrePayResultRequest, PrePayResultResponse>() {
            @Override
            public void onSuccess(PrePayResultRequest request, PrePayResultResponse response) {
                // payResult is set before the branch, so observers get the whole response for
                // every status. Status "3" and status "999" each post their own message, and any
                // other value falls to the default message.
                payResult.setValue(response);
                switch (response.getPayStatus()) {
                    case "3":
                        postMessage("充值成功");
                        showToast("查看详情");
                        break;
                    case "999":
                        postMessage("充值中");
                        showToast("");
                        break;
                    default:
                        postMessage("充值失败");
                        showToast("");
                        break;
                }
            }

            @Override
            public void onFailed(PrePayResultRequest request, PrePayResultResponse response) {
            }

            @Override
            public void onFinish(PrePayResultRequest request, PrePayResultResponse response) {
                hideProgress();
            }
        });
    }

    @Override
    public void showLoading() {
        // Here showLoading only posts prepay_finish on the shared bus.
        RxBus.getInstance().post("prepay_finish");
    }
}
