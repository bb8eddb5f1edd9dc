/*
 * Coupon detail page that gives the base activity its layout, title, view model class and binding
 * id; its behaviour comes from CouponDetailViewModel and the base class.
 */
package com.alsarex.faceschool.activity;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.CouponDetailViewModel;

public class CouponDetailActivity extends BaseActivity<CouponDetailViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void onViewModelReady(CouponDetailViewModel viewModel) {
        // Only delegates to the base class; no bus subscriptions are made here.
        super.onViewModelReady(viewModel);
    }

    @Override
    protected String getPageTitle() {
        return "券详情";
    }

    @Override
    protected Class<CouponDetailViewModel> getViewModelClass() {
        return CouponDetailViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }
}
