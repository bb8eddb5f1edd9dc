/*
 * Hosts the school consumption screen: the base activity builds it from the
 * activity_school_consume layout and a SchoolConsumeViewModel. This class adds a subscription that
 * feeds member lists into that view model, and it styles its own status bar.
 */
package com.alsarex.faceschool.activity;

import io.reactivex.functions.Consumer;

import com.gyf.barlibrary.ImmersionBar;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.SchoolConsumeViewModel;

public class SchoolConsumeActivity extends BaseActivity<SchoolConsumeViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_consume;
    }

    @Override
    protected void bindViewModel(SchoolConsumeViewModel viewModel) {
        super.bindViewModel(viewModel);

        // The sticky MemberListResponse (and each later one) is passed straight to the view model
        // given to this method.
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(MemberListResponse response) throws Exception {
                viewModel.setMemberList(response);
            }
        });

    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected Class<SchoolConsumeViewModel> getViewModelClass() {
        return SchoolConsumeViewModel.class;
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
        // The status bar is made transparent but tinted white, so dark status icons are requested
        // to stay readable on it. keyboardEnable lets ImmersionBar adjust the layout when the soft
        // keyboard opens.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }
}
