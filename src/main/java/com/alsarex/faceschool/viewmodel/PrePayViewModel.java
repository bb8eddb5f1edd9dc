/*
 * Drives a prepaid top-up screen: it builds five fixed preset amounts, restores the member and the
 * limits from saved state, then loads the member's payment modes. A typed amount is checked
 * against the per-transaction limit and the remaining headroom (maxLimit minus balance), and a
 * bottom dialog then lets the user pick a mode and create an order. The resulting payment info
 * goes out through payInfoLiveData, and openResultPage later forwards the order's trade number and
 * record id. member, payMode and moneyInput are shared by every step. onPrepare must have restored
 * member before onLoad, because loadPayModes and createPrePayOrder return early while member is
 * null.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.PrePayResultActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.PayMode;
import com.alsarex.faceschool.model.PrePay;
import com.alsarex.faceschool.pay.PaymentInfo;
import com.alsarex.faceschool.request.CreatePrePayOrderRequest;
import com.alsarex.faceschool.request.PayModeListRequest;
import com.alsarex.faceschool.response.CreatePrePayOrderResponse;
import com.alsarex.faceschool.response.PayModeListResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;

/**
 * 预存页
 * <p>
 * 1.加载支付方式列表
 * <p>
 * 2.选择支付方式
 * <p>
 * 3.选择金额
 * <p>
 * 4.充值
 * <p>
 * 5.结果页
 */

public class PrePayViewModel extends BaseViewModel {

    /**
     * Preset amounts shown as choices; selectPrePay keeps at most one of them flagged as selected.
     */
    public MutableLiveData<List<PrePay>> prePayList = new MutableLiveData<>();
    public MutableLiveData<Member> memberLiveData = new MutableLiveData<>();
    /**
     * Typed amount published by moneyWatcher; empty or null means there is nothing to pay, and
     * checkMoneyAndPay and createPrePayOrder stop at once.
     */
    public MutableLiveData<String> moneyInput = new MutableLiveData<>();
    public MutableLiveData<String> singleLimit = new MutableLiveData<>();
    /**
     * Emits the same reused payInfo instance after each successful order, refilled with that
     * order's data.
     */
    public MutableLiveData<PaymentInfo> payInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> busy = new MutableLiveData<>();
    public MutableLiveData<List<PayMode>> payModeList = new MutableLiveData<>();

    private Member member;
    /**
     * maxLimit and balance are parsed from saved-state strings, and their difference is how much
     * the account can still take.
     */
    private double maxLimit;
    private double balance;
    /**
     * Mode used for the order; null until one is selected, and null again after the selected mode
     * is tapped a second time.
     */
    private PayMode payMode;
    /**
     * isvTradeNo and recordId come from the last successful order and stay null until one
     * succeeds.
     */
    private String isvTradeNo;
    private String recordId;
    private PaymentInfo payInfo = new PaymentInfo();
    /**
     * Turns true at the first non-empty input and is never reset, so from then on even an empty
     * field is published.
     */
    private boolean moneyEdited;

    public PrePayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Flags only the entry equal to pp; passing null clears every flag, since equals(null) is
     * false. prePayList must already hold the list built in onPrepare, and the same list is set
     * again so observers are notified.
     */
    private void selectPrePay(PrePay pp) {
        List<PrePay> list = prePayList.getValue();
        for (PrePay p : list) {
            p.setSelected(p.equals(pp));
        }
        prePayList.setValue(list);
    }

    @Override
    protected void onPrepare(Bundle savedState) {
        List<PrePay> list = new ArrayList<>();
        // i runs from 1 to 5, giving the presets "100", "200", "300", "400" and "500".
        for (int i = 1; i < 6; i++) {
            PrePay p = new PrePay();
            p.setMoney("" + i * 100);
            list.add(p);
        }
        prePayList.setValue(list);
        // Without saved state member stays null and no modes are loaded. With it, the bundle must
        // carry max_limit and balance as numeric strings, or parseDouble throws.
        if (savedState != null) {
            member = savedState.getParcelable("member");
            memberLiveData.setValue(member);
            singleLimit.setValue(savedState.getString("single_limit"));
            maxLimit = Double.parseDouble(savedState.getString("max_limit"));
            balance = Double.parseDouble(savedState.getString("balance"));
        }
    }

    /**
     * Works as a toggle. Tapping the selected mode deselects it and clears payMode, while tapping
     * another mode selects it alone. For example, with A selected, tapping A leaves nothing
     * selected. payModeList must already be loaded.
     */
    public void selectPayMode(PayMode mode) {
        List<PayMode> list = payModeList.getValue();
        for (PayMode m : list) {
            if (mode.equals(m)) {
                m.setSelected(!m.getSelected());
                payMode = !m.getSelected() ? null : m;
            } else {
                m.setSelected(false);
            }
        }
        payModeList.setValue(list);
    }

    public TextWatcher moneyWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String money = s.toString();
            // Typing a non-empty amount clears the preset selection, because the typed amount
            // replaces it.
            if (!TextUtils.isEmpty(money)) {
                selectPrePay(null);
                moneyEdited = true;
            }
            // An empty field before any edit is not published. After an edit, clearing the field
            // publishes "" so paying is blocked.
            if (moneyEdited) {
                moneyInput.setValue(money);
            }
        }
    };

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    /**
     * Validates the typed amount in order (single limit, then remaining headroom, then loaded
     * modes) before offering the pay-mode dialog. The amount and singleLimit must parse as
     * numbers.
     */
    public void checkMoneyAndPay() {
        if (TextUtils.isEmpty(moneyInput.getValue())) {
            return;
        }
        String inputValue = moneyInput.getValue().trim();
        if (Float.parseFloat(inputValue) > Float.parseFloat(singleLimit.getValue())) {
            showSnackbar("单笔充值限额" + singleLimit.getValue() + "元");
        } else {
            // Subtracting through BigDecimal built from strings keeps decimal values exact. For
            // example, maxLimit 1000 and balance 350.5 give 649.5, so an input of 700 shows the
            // headroom message with 649.5.
            BigDecimal max = new BigDecimal("" + maxLimit);
            BigDecimal ba = new BigDecimal("" + balance);
            double toRecharge = max.subtract(ba).doubleValue();
            if (toRecharge < Float.parseFloat(inputValue)) {
                showSnackbar("账户还可充值为" + toRecharge + "元");
            } else {
                // The dialog needs loaded modes. Otherwise the user is told the list failed and it
                // is requested again.
                if (payModeList.getValue() != null && payModeList.getValue().size() != 0) {
                    showDialog(new CommonDialog.Builder(getApplication())
                            .setLayoutRes(R.layout.dialog_choice_paytype)
                            .setCanceledOnTouchOutside(true)
                            .setGravity(Gravity.BOTTOM)
                            .setVariableId(8)
                            .setVariableValue(this)
                            .setClickListener(R.id.close, new CommonDialog.ButtonClickListener() {
                                @Override
                                public void onClick3(View view, CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setClickListener(R.id.pay, new CommonDialog.ButtonClickListener() {
                                @Override
                                public void onClick3(View view, CommonDialog dialog) {
                                    // Pressing pay starts the order and then closes the dialog;
                                    // order errors such as a missing mode are reported through a
                                    // snackbar.
                                    createPrePayOrder();
                                    dialog.dismiss();
                                }
                            }));
                } else {
                    showSnackbar("获取支付方式列表失败");
                    loadPayModes();
                }
            }
        }
    }

    @Override
    protected void onLoad(Bundle savedState) {
        loadPayModes();
    }

    /**
     * Asks for the modes available to this member at their merchant; without a restored member
     * nothing is requested.
     */
    private void loadPayModes() {
        if (member == null) {
            return;
        }
        PayModeListRequest r = new PayModeListRequest(getApplication());
        r.setMemberId(member.getMemberId());
        r.setMerchantId(member.getMerchantId());
        r.call(new ResponseListener() {
            public void handleSuccess(PayModeListRequest request, PayModeListResponse response) {
                List<PayMode> list = response.getResultList();
                // With exactly one mode it is preselected and stored in payMode, so the user can
                // pay without choosing. With several, none is preselected.
                if (list != null && list.size() == 1) {
                    list.get(0).setSelected(true);
                    payMode = list.get(0);
                }
                payModeList.setValue(response.getResultList());
            }

            public void handleFailed(PayModeListRequest request, PayModeListResponse response) {
            }

            public void handleFinish(PayModeListRequest request, PayModeListResponse response) {
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((PayModeListRequest) request, (PayModeListResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((PayModeListRequest) request, (PayModeListResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((PayModeListRequest) request, (PayModeListResponse) response);
            }
        });
    }

    /**
     * All guards run before showProgress, so the progress indicator is only shown when a request
     * is actually sent and handleFinish hides it.
     */
    private void createPrePayOrder() {
        if (member == null) {
            return;
        }
        if (payMode == null) {
            showSnackbar("请选择一种支付方式");
            return;
        }
        //金额为空不能进行充值
        if (TextUtils.isEmpty(moneyInput.getValue())) {
            return;
        }
        showProgress();
        CreatePrePayOrderRequest r = new CreatePrePayOrderRequest(getApplication());
        r.setMemberId(member.getMemberId());
        r.setMoney(moneyInput.getValue().trim());
        r.setPayType(payMode.getPayCode());
        r.call(new ResponseListener() {
            public void handleSuccess(CreatePrePayOrderRequest request, CreatePrePayOrderResponse response) {
                payInfo.setPayInfo(response.getPayInfo());
                // The token field is filled with the selected mode's pay code, next to the payInfo
                // string returned by the server.
                payInfo.setToken(payMode.getPayCode());
                payInfoLiveData.setValue(payInfo);
                isvTradeNo = response.getIsvTradeNo();
                recordId = response.getRecordId();
            }

            public void handleFailed(CreatePrePayOrderRequest request, CreatePrePayOrderResponse response) {
            }

            public void handleFinish(CreatePrePayOrderRequest request, CreatePrePayOrderResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((CreatePrePayOrderRequest) request, (CreatePrePayOrderResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((CreatePrePayOrderRequest) request, (CreatePrePayOrderResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((CreatePrePayOrderRequest) request, (CreatePrePayOrderResponse) response);
            }
        });
    }

    /**
     * Writes the order identifiers and the typed amount into the saved-state bundle, then passes
     * it to the result screen.
     */
    public void openResultPage() {
        Bundle bundle = getSavedState();
        bundle.putString("isv_trade_no", isvTradeNo);
        bundle.putString("record_id", recordId);
        bundle.putString("prepay_money", moneyInput.getValue());
        startActivity(PrePayResultActivity.class, bundle);
    }
}
