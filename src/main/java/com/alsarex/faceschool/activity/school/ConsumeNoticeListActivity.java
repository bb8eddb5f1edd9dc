/*
 * Declares the consumption notice page through its layout, title, view model class and binding
 * variable id; it adds no event subscriptions or click handlers of its own.
 */
package com.alsarex.faceschool.activity.school;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.school.ConsumeNoticeListViewModel;

import org.galdara.ui.BaseActivity;

public class ConsumeNoticeListActivity extends BaseActivity<ConsumeNoticeListViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_consume_notice_list;
    }

    @Override
    protected String getPageName() {
        return "消费通知";
    }

    @Override
    protected Class<ConsumeNoticeListViewModel> getViewModelClass() {
        return ConsumeNoticeListViewModel.class;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }
}
