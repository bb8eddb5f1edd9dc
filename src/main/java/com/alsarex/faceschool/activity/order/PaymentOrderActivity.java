/*
 * Hosts the pending-payment order screen and passes each MemberListResponse event it receives to
 * the view model's onMembersLoaded.
 */
package com.alsarex.faceschool.activity.order;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.order.PaymentOrderViewModel;

public class PaymentOrderActivity extends BaseActivity<PaymentOrderViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_order;
    }

    @Override
    protected void bindViewModel(final PaymentOrderViewModel viewModel) {
        super.bindViewModel(viewModel);

        // Uses observeEvent where MyBillViewActivity uses observeStickyEvent for the same response
        // type; subscribing inside bindViewModel lets the consumer capture the final viewModel
        // parameter.
        observeEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(MemberListResponse response) throws Exception {
                viewModel.onMembersLoaded(response);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "待付款订单";
    }

    @Override
    protected Class<PaymentOrderViewModel> getViewModelClass() {
        return PaymentOrderViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }
}
