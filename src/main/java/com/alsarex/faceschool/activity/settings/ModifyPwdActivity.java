/*
 * Hosts the password page, whose title the calling screen can set.
 */
package com.alsarex.faceschool.activity.settings;

import android.text.TextUtils;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.viewmodel.settings.ModifyPwdViewModel;

public class ModifyPwdActivity extends BaseActivity<ModifyPwdViewModel> {

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_modify_pwd;
	}

	@Override
	protected String getPageName() {
		// The title comes from the "activity_title" intent extra, and a missing or empty extra
		// falls back to the default title.
		String title = getIntent().getStringExtra("activity_title");
		return TextUtils.isEmpty(title) ? "找回密码" : title;
	}

	@Override
	protected Class<ModifyPwdViewModel> getViewModelClass() {
		return ModifyPwdViewModel.class;
	}

	@Override
	protected int getVariableId() {
		return 8;
	}

}
