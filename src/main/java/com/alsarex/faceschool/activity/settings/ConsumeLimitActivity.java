/*
 * Shows the consumption limit editor, where a change to either the single-payment limit or the
 * daily limit makes the view model recompute whether saving is enabled.
 */
package com.alsarex.faceschool.activity.settings;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.viewmodel.settings.ConsumeLimitViewModel;

public class ConsumeLimitActivity extends BaseActivity<ConsumeLimitViewModel> {

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_consume_limit;
	}

	@Override
	protected void bindViewModel(final ConsumeLimitViewModel viewModel) {
		super.bindViewModel(viewModel);
		// Both observers are tied to this activity's lifecycle. Every change of either value, even
		// to null, triggers the same recompute.
		viewModel.singleLimit.observe(this, new Observer<String>() {
			@Override
			public void onChanged(@Nullable String newValue) {
				viewModel.updateSaveEnabled();
			}
		});
		viewModel.dayLimit.observe(this, new Observer<String>() {
			@Override
			public void onChanged(@Nullable String newValue) {
				viewModel.updateSaveEnabled();
			}
		});
	}
	
	@Override
	protected String getPageName() {
		return "消费限制";
	}

	@Override
	protected Class<ConsumeLimitViewModel> getViewModelClass() {
		return ConsumeLimitViewModel.class;
	}

	@Override
	protected int getVariableId() {
		return 8;
	}
	
	
}
