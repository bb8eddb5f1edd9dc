/*
 * Collects feedback: the member list event goes to the view model, and any change to the content,
 * the contact way or the image code makes the view model re-evaluate whether submitting is
 * allowed.
 */
package com.alsarex.faceschool.activity.settings;

import io.reactivex.functions.Consumer;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.settings.FeedbackViewModel;

public class FeedbackActivity extends BaseActivity<FeedbackViewModel>{

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_feedback;
	}
	
	@Override
	protected void bindViewModel(final FeedbackViewModel viewModel) {
		super.bindViewModel(viewModel);

		//接收成员列表
		observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
			@Override
			public void accept(MemberListResponse memberListResponse) throws Exception {
				viewModel.onMembersLoaded(memberListResponse);
			}
		});

		// All three observers call the same updateSubmitState, so the check runs after an edit to
		// any one field. The observers are bound to this activity's lifecycle.
		viewModel.content.observe(this, new Observer<String>() {
			@Override
			public void onChanged(@Nullable String newValue) {
				viewModel.updateSubmitState();
			}
		});
		viewModel.contactWay.observe(this, new Observer<String>() {
			@Override
			public void onChanged(@Nullable String newValue) {
				viewModel.updateSubmitState();
			}
		});
		viewModel.imageCode.observe(this, new Observer<String>() {
			@Override
			public void onChanged(@Nullable String newValue) {
				viewModel.updateSubmitState();
			}
		});

	}

	@Override
	protected String getPageName() {
		return "意见反馈";
	}

	@Override
	protected Class<FeedbackViewModel> getViewModelClass() {
		return FeedbackViewModel.class;
	}

	@Override
	protected int getVariableId() {
		return 8;
	}
	
}
