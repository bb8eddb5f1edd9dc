/*
 * Shows the account page and loads the balance when data loading starts. It loads it again
 * whenever a "prepay_finish" string arrives on the event bus, hiding the loading indicator first.
 */
package com.alsarex.faceschool.activity;

import io.reactivex.functions.Consumer;

import com.gyf.barlibrary.ImmersionBar;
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
        // Returns 0 here instead of a top bar layout, the same as the loading, login, main, prepay
        // and register pages.
        return 0;
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(true).init();

        // Subscribed from initStatusBar rather than onViewModelReady; the handler reads viewModel
        // only when an event arrives, not at subscription time.
        subscribe(String.class, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Only this string is acted on; any other string posted on the bus is ignored.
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
