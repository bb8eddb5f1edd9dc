/*
 * Photo viewing page that only supplies its layout, title and AvatarViewModel to the base
 * activity, binding the view model under variable id 8 like the other pages.
 */
package com.alsarex.faceschool.activity;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.AvatarViewModel;

public class AvatarActivity extends BaseActivity<AvatarViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_avatar;
    }

    @Override
    protected String getPageTitle() {
        return "查看照片";
    }

    @Override
    protected Class<AvatarViewModel> getViewModelClass() {
        return AvatarViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }
}
