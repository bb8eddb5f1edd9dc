/*
 * Signing page for adding a new user. It closes on a "sign_unsign_finish" bus string, passes the
 * image path of any UserDetailsBean posted on the bus to the view model as the avatar, and asks
 * the view model to query the sign result whenever the activity receives a new intent.
 */
package com.alsarex.faceschool.activity;

import io.reactivex.functions.Consumer;

import android.content.Intent;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.UserDetailsBean;
import com.alsarex.faceschool.viewmodel.IncreaseNewUserModel;

public class IncreaseNewUserActivity extends BaseActivity<IncreaseNewUserModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_increase_new_user;
    }

    @Override
    protected void onViewModelReady(IncreaseNewUserModel viewModel) {
        super.onViewModelReady(viewModel);
        subscribe(String.class, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("sign_unsign_finish".equals(s)) {
                    finish();
                }
            }
        });

        subscribe(UserDetailsBean.class, new Consumer<UserDetailsBean>() {
            @Override
            public void accept(UserDetailsBean data) throws Exception {
                // Null beans are skipped, so no avatar update is attempted without data.
                if (data != null) {
                    viewModel.updateAvatar(data.getImgPath());
                }
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "签约";
    }

    @Override
    protected Class<IncreaseNewUserModel> getViewModelClass() {
        return IncreaseNewUserModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running instance is the cue to check the signing outcome
        // again; the intent's contents are not read.
        viewModel.querySignResult();
    }
}
