/*
 * Manages leave requests. It forwards sticky MemberListResponse events to onMembersLoaded and
 * reacts to the "refresh_leave_message" string event by calling finishLoading. It shares that
 * event name with LeaveMessageDetailActivity, which finishes itself on it.
 */
package com.alsarex.faceschool.activity.school;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.school.LeaveMessageManageViewModel;

import org.galdara.ui.BaseActivity;

public class LeaveMessageManageActivity extends BaseActivity<LeaveMessageManageViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_leave_message_list;
    }

    @Override
    protected void bindViewModel(LeaveMessageManageViewModel viewModel) {
        super.bindViewModel(viewModel);
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(MemberListResponse resp) throws Exception {
                viewModel.onMembersLoaded(resp);
            }
        });
        // A plain event, not sticky; here the string triggers finishLoading rather than closing
        // the page as the detail screen does.
        observeEvent(String.class, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("refresh_leave_message".equals(s)) {
                    viewModel.finishLoading();
                }
            }
        });
    }

    @Override
    protected String getPageName() {
        return "请假管理";
    }

    @Override
    protected Class<LeaveMessageManageViewModel> getViewModelClass() {
        return LeaveMessageManageViewModel.class;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }
}
