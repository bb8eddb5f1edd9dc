/*
 * Shows a leave request detail and closes the page when the string event "refresh_leave_message"
 * arrives; every other string event is ignored.
 */
package com.alsarex.faceschool.activity.school;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.viewmodel.school.LeaveMessageDetailViewModel;

public class LeaveMessageDetailActivity extends BaseActivity<LeaveMessageDetailViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_leave_message_detail;
    }

    @Override
    protected void bindViewModel(LeaveMessageDetailViewModel model) {
        super.bindViewModel(model);
        observeEvent(String.class, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Putting the constant first means a null event string compares as false instead
                // of throwing.
                if ("refresh_leave_message".equals(s)) {
                    // The same event makes LeaveMessageManageActivity call finishLoading, so
                    // closing here returns to that list.
                    finish();
                }
            }
        });
    }

    @Override
    protected String getPageName() {
        return "请假详情";
    }

    @Override
    protected Class<LeaveMessageDetailViewModel> getViewModelClass() {
        return LeaveMessageDetailViewModel.class;
    }
}
