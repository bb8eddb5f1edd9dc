/*
 * Registration page that asks for phone state and Wi-Fi state permissions through its annotation.
 * It closes itself on the same "login_finish" bus string as LoginActivity, so MainActivity's post
 * closes both pages.
 */
package com.alsarex.faceschool.activity;

import io.reactivex.functions.Consumer;

import android.Manifest;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.RegisterViewModel;

import org.galdara.permission.RequiresPermissions;

@RequiresPermissions(value = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE})
public class RegisterActivity extends BaseActivity<RegisterViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onViewModelReady(RegisterViewModel viewModel) {
        super.onViewModelReady(viewModel);
        subscribe(String.class, new Consumer<String>() {
            @Override
            public void accept(String s) {
                // Only this string ends the page; unlike the other subscribers, this accept method
                // declares no checked exception.
                if ("login_finish".equals(s)) {
                    finish();
                }
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected Class<RegisterViewModel> getViewModelClass() {
        return RegisterViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    @Override
    protected int getTopBarLayoutId() {
        return 0;
    }

}
