/*
 * Signing screen for the outside case that only configures the base activity with its layout, the
 * fixed title 签约 and a SignOutsideViewModel. The bindViewModel override adds nothing beyond the
 * base call.
 */
package com.alsarex.faceschool.activity;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.SignOutsideViewModel;

public class SignOutsideActivity extends BaseActivity<SignOutsideViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_outside;
    }

    @Override
    protected void bindViewModel(SignOutsideViewModel viewModel) {
        super.bindViewModel(viewModel);
    }

    @Override
    protected String getPageTitle() {
        return "签约";
    }

    @Override
    protected Class<SignOutsideViewModel> getViewModelClass() {
        return SignOutsideViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }
}
