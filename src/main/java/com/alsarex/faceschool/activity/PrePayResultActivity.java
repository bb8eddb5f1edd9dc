/*
 * Payment result page with an empty title that closes when a "prepay_finish" string is posted on
 * the bus, the same event that closes PrePayActivity and makes AccountManageActivity reload the
 * balance.
 */
package com.alsarex.faceschool.activity;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.PrePayResultViewModel;

public class PrePayResultActivity extends BaseActivity<PrePayResultViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_prepay_result;
    }

    @Override
    protected void onViewModelReady(PrePayResultViewModel viewModel) {
        super.onViewModelReady(viewModel);

        subscribe(String.class, new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                if ("prepay_finish".equals(event)) {
                    finish();
                }
            }
        });
    }

    @Override
    protected String getPageTitle() {
        // Returns an empty string rather than null, unlike the other untitled pages here.
        return "";
    }

    @Override
    protected Class<PrePayResultViewModel> getViewModelClass() {
        return PrePayResultViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }
}
