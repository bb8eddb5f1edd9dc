/*
 * Hosts the payment account information screen and refreshes it from two triggers. After
 * bindViewModel stores the view model, a "refresh_member_list" string event reloads member info,
 * and each new intent delivered to the running instance loads the sign result; other string events
 * are ignored.
 */
package com.alsarex.faceschool.activity.order;

import io.reactivex.functions.Consumer;

import android.content.Intent;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.viewmodel.order.PaymentAccountInformationViewModel;

public class PaymentAccountInformationActivity extends BaseActivity<PaymentAccountInformationViewModel> {

    /**
     * Set in bindViewModel; both the event consumer and onNewIntent read it, so both rely on
     * binding having happened first.
     */
    private PaymentAccountInformationViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_account_information;
    }

    @Override
    protected void bindViewModel(PaymentAccountInformationViewModel model) {
        super.bindViewModel(model);
        this.viewModel = model;
        subscribe(String.class, new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                if ("refresh_member_list".equals(event)) {
                    viewModel.loadMemberInfo();
                }
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "付款账户信息";
    }

    @Override
    protected Class<PaymentAccountInformationViewModel> getViewModelClass() {
        return PaymentAccountInformationViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * When an existing instance receives a new intent (back from signing), the sign result is
     * loaded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.loadSignResult();
    }
}
