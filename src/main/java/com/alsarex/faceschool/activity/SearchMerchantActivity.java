/*
 * Configures the merchant search screen for the base activity: the activity_search_merchant
 * layout, a SearchMerchantViewModel and an empty page title.
 */
package com.alsarex.faceschool.activity;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.SearchMerchantViewModel;

/**
 * 搜索供应商
 */
public class SearchMerchantActivity extends BaseActivity<SearchMerchantViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_merchant;
    }

    @Override
    protected void bindViewModel(SearchMerchantViewModel viewModel) {
        super.bindViewModel(viewModel);

    }

    @Override
    protected String getPageTitle() {
        return "";
    }

    @Override
    protected Class<SearchMerchantViewModel> getViewModelClass() {
        return SearchMerchantViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    @Override
    protected int getTopBarLayoutId() {
        // The top bar comes from a dedicated search layout rather than the default, with 0 meaning
        // none as used elsewhere.
        return R.layout.layout_search_merchant_topbar;
    }
}
