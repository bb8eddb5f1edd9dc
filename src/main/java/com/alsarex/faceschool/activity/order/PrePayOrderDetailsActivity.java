/*
 * Hosts the balance details screen by supplying only the layout, page title, view model class and
 * binding variable id that BaseActivity uses to build and bind it.
 */
package com.alsarex.faceschool.activity.order;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.viewmodel.order.PrePayOrderDetailsViewModel;

public class PrePayOrderDetailsActivity extends BaseActivity<PrePayOrderDetailsViewModel> {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_prepay_order_details;
	}

	@Override
	protected String getPageTitle() {
		return "余额详情";
	}

	@Override
	protected Class<PrePayOrderDetailsViewModel> getViewModelClass() {
		return PrePayOrderDetailsViewModel.class;
	}

	@Override
	protected int getBindingVariableId() {
		return 8;
	}
}
