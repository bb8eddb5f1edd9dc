/*
 * Signing page that asks the view model for the sign result once data loading starts. It closes
 * itself when a "sign_unsign_finish" string is posted on the event bus, the same event that closes
 * IncreaseNewUserActivity.
 */
package com.alsarex.faceschool.activity;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.AddContactViewModel;

public class AddContactActivity extends BaseActivity<AddContactViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_contact;
    }

    @Override
    protected void onViewModelReady(AddContactViewModel viewModel) {
        super.onViewModelReady(viewModel);

        subscribe(String.class, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Any other string on the bus is ignored, so only this event ends the page.
                if ("sign_unsign_finish".equals(s)) {
                    finish();
                }
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "签约";
    }

    @Override
    protected Class<AddContactViewModel> getViewModelClass() {
        return AddContactViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Runs after the base class has started its own loading.
        viewModel.returnToSignResult();
    }
}
