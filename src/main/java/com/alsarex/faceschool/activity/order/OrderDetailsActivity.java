/*
 * Hosts the order details screen by supplying BaseActivity with its layout, title, view model
 * class and binding variable id; bindViewModel only calls the base version.
 */
package com.alsarex.faceschool.activity.order;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.viewmodel.order.OrderDetailsViewModel;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsViewModel> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void bindViewModel(OrderDetailsViewModel model) {
        super.bindViewModel(model);
    }

    @Override
    protected String getPageTitle() {
        return "订单详情";
    }

    @Override
    protected Class<OrderDetailsViewModel> getViewModelClass() {
        return OrderDetailsViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }
}
