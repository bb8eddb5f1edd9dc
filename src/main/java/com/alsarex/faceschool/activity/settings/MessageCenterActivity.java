/*
 * Hosts the message notifications page, with no logic of its own beyond giving the base activity
 * its layout, title and view model class.
 */
package com.alsarex.faceschool.activity.settings;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.viewmodel.settings.MessageCenterViewModel;

public class MessageCenterActivity extends BaseActivity<MessageCenterViewModel> {

	@Override
	protected String getPageName() {

		return "消息通知";
	}

	@Override
	protected Class<MessageCenterViewModel> getViewModelClass() {
		return MessageCenterViewModel.class;
	}

	@Override
	protected int getVariableId() {
		return 8;
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_messagecenter;
	}

}
