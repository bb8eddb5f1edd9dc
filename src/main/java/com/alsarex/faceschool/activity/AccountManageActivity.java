package com.alsarex.faceschool.activity;

import a.a.d.f;

import com.c.a.h;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.AccountManageViewModel;

public class AccountManageActivity extends BaseActivity<AccountManageViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manage;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected Class<AccountManageViewModel> getViewModelClass() {
        return AccountManageViewModel.class;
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
        h.a(this).a().a(R.color.white).a(true).b(true).c();

        subscribe(String.class, new f<String>() {
            @Override
            public void a(String s) throws Exception {
                if ("prepay_finish".equals(s)) {
                    hideLoading();
                    viewModel.loadAccountBalance();
                }
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        viewModel.loadAccountBalance();
    }
}
