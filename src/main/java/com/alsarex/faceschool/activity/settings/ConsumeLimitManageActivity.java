/*
 * Manages consumption limits: the member list event is forwarded to the view model, and the limit
 * list is requested again each time the base class signals a delayed resume.
 */
package com.alsarex.faceschool.activity.settings;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.settings.ConsumeLimitManageViewModel;

public class ConsumeLimitManageActivity extends BaseActivity<ConsumeLimitManageViewModel> {

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_consume_limit_manage;
	}

	@Override
	protected void bindViewModel(final ConsumeLimitManageViewModel viewModel) {
		super.bindViewModel(viewModel);
		//接收成员列表
		observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
			@Override
			public void accept(MemberListResponse memberListResponse) throws Exception {
				viewModel.onMembersLoaded(memberListResponse);
			}
		});
	}
	
	@Override
	protected void onDelayedResume() {
		super.onDelayedResume();
		// Runs on each delayed resume, not just the first one, so coming back to this screen
		// fetches the list again.
		viewModel.requestLimitList(false);
	}

	@Override
	protected String getPageName() {
		return "消费限制管理";
	}

	@Override
	protected Class<ConsumeLimitManageViewModel> getViewModelClass() {
		return ConsumeLimitManageViewModel.class;
	}

	@Override
	protected int getVariableId() {
		return 8;
	}
}
