/*
 * Security verification screen that only configures the base activity, giving its layout, fixed
 * title, view model class and binding variable id, and adds no logic of its own.
 */
package com.alsarex.faceschool.activity;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.SecurityViewModel;

public class SecurityActivity extends BaseActivity<SecurityViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    protected String getPageTitle() {
        return "安全验证";
    }

    @Override
    protected Class<SecurityViewModel> getViewModelClass() {
        return SecurityViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }
}
