package com.alsarex.faceschool.activity;

import a.a.d.f;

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

        subscribe(String.class, new f<String>() {
            @Override
            public void a(String s) throws Exception {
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
        viewModel.returnToSignResult();
    }
}
