/*
 * Guide page that LoadingActivity opens when the saved app version name differs from the running
 * one; it closes itself as soon as the page is ready.
 */
package com.alsarex.faceschool.activity;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.GuidViewModel;

public class GuidActivity extends BaseActivity<GuidViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guid;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected Class<GuidViewModel> getViewModelClass() {
        return GuidViewModel.class;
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
    protected void onPageReady() {
        super.onPageReady();
        // Finishing here leaves the guide on screen only until the base class reports the page
        // ready.
        finish();
    }
}
