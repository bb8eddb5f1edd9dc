package com.alsarex.faceschool.activity.school;

import a.a.d.f;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.school.LeaveMessageManageViewModel;

import org.galdara.ui.BaseActivity;

/**
 * Leave management page. It receives the member list and reloads when a leave change is announced.
 */
public class LeaveMessageManageActivity extends BaseActivity<LeaveMessageManageViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_leave_message_list;
    }

    @Override
    protected void bindViewModel(LeaveMessageManageViewModel viewModel) {
        super.bindViewModel(viewModel);
        observeStickyEvent(MemberListResponse.class, new f<MemberListResponse>() {
            @Override
            public void a(MemberListResponse resp) throws Exception {
                viewModel.onMembersLoaded(resp);
            }
        });
        // "refresh_leave_message" ends the pending load through finishLoading(). Any other string
        // is ignored.
        observeEvent(String.class, new f<String>() {
            @Override
            public void a(String s) throws Exception {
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
