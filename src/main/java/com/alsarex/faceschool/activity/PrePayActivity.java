/*
 * Payment page that starts a payment from each PaymentInfo the view model publishes. A factory
 * picks a handler from the info's token, and the shared callback shows a toast, opening the result
 * page on success. For AbcPayment the outcome returns as a new intent to this activity; its extra
 * is matched to success, cancel or failure and passed to the same callback. A "prepay_finish"
 * string on the bus closes the page.
 */
package com.alsarex.faceschool.activity;

import io.reactivex.functions.Consumer;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.pay.AbcPayment;
import com.alsarex.faceschool.pay.PaymentCallback;
import com.alsarex.faceschool.pay.PaymentFactory;
import com.alsarex.faceschool.pay.PaymentHandler;
import com.alsarex.faceschool.pay.PaymentInfo;
import com.alsarex.faceschool.viewmodel.PrePayViewModel;

public class PrePayActivity extends BaseActivity<PrePayViewModel> {

    /**
     * Handler for the current payment, replaced each time new payment info arrives; onNewIntent
     * checks its type to decide whether to read the returned extra.
     */
    private PaymentHandler paymentHandler;

    /**
     * One callback is shared by every handler and by the AbcPayment path in onNewIntent, so all
     * payment routes show the same toasts.
     */
    private PaymentCallback paymentListener = new PaymentCallback() {

        @Override
        public void onPaySuccess() {
            showToast("支付成功");
            viewModel.openResultPage();
        }

        @Override
        public void onPayFailure() {
            showToast("支付失败");
        }

        @Override
        public void onPayCancel() {
            showToast("支付取消");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prepay;
    }

    @Override
    protected void onViewModelReady(PrePayViewModel model) {
        super.onViewModelReady(model);

        model.payInfoLiveData.observe(this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(@Nullable PaymentInfo paymentInfo) {
                if (paymentInfo != null) {
                    paymentHandler = null;
                    // When the factory returns null for the token, no payment starts and no toast
                    // is shown.
                    paymentHandler = PaymentFactory.create(paymentInfo.getToken());
                    if (paymentHandler != null) {
                        paymentHandler.setCallback(paymentListener);
                        paymentHandler.pay2(PrePayActivity.this, paymentInfo.getPayInfo());
                    }
                }
            }
        });

        subscribe(String.class, new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                if ("prepay_finish".equals(event)) {
                    finish();
                }
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected Class<PrePayViewModel> getViewModelClass() {
        return PrePayViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    @Override
    protected int getTopBarLayoutId() {
        return 0;
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        paymentListener = null;
        paymentHandler = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (paymentHandler instanceof AbcPayment) {
            // The extra is read only while the current handler is an AbcPayment; an empty or
            // missing extra is ignored.
            String bankAbcParam = intent.getStringExtra("from_bankabc_param");
            if (!TextUtils.isEmpty(bankAbcParam)) {
                // Example: a value containing STT=0000 counts as success, one containing STT=9999
                // as cancel, and any other non-empty value, such as STT=1234, as failure.
                if (bankAbcParam.contains("STT=0000")) {
                    paymentListener.onPaySuccess();
                } else if (bankAbcParam.contains("STT=9999")) {
                    paymentListener.onPayCancel();
                } else {
                    paymentListener.onPayFailure();
                }
            }
        }
    }
}
