/*
 * Hosts the homework management page. Apart from its layout, title, view model class and binding
 * id, its only logic passes each sticky MemberListResponse event to the view model's
 * onMemberListLoaded.
 */
package com.alsarex.faceschool.activity.school;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.school.HomeworkManageViewModel;

import org.galdara.ui.BaseActivity;

public class HomeworkManageActivity extends BaseActivity<HomeworkManageViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_homework_list;
    }

    @Override
    protected void bindViewModel(HomeworkManageViewModel viewModel) {
        super.bindViewModel(viewModel);
        // This page has no dropdown of its own; the member list is only forwarded, and any use of
        // it is left to HomeworkManageViewModel.
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(MemberListResponse memberListResponse) throws Exception {
                viewModel.onMemberListLoaded(memberListResponse);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "作业管理";
    }

    @Override
    protected Class<HomeworkManageViewModel> getViewModelClass() {
        return HomeworkManageViewModel.class;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }
}
