/*
 * Sign result screen that only supplies the base activity with its layout, a SignResultViewModel,
 * the shared binding variable id and an empty page title. The overridden bindViewModel just
 * delegates to the base class.
 */
package com.alsarex.faceschool.activity;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.SignResultViewModel;

/**
 * 签约结果
 */
public class SignResultActivity extends BaseActivity<SignResultViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_result;
    }

    @Override
    protected void bindViewModel(SignResultViewModel viewModel) {
        super.bindViewModel(viewModel);
    }

    @Override
    protected String getPageTitle() {
        return "";
    }

    @Override
    protected Class<SignResultViewModel> getViewModelClass() {
        return SignResultViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }
}
