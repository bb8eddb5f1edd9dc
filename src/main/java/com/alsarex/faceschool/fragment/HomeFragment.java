/*
 * Binds fragment_home to a HomeViewModel and feeds bus events into it. A MemberListResponse from
 * the base class's sticky subscription goes to onMemberListLoaded. Posted strings act as refresh
 * commands: "refresh_consume_notice" triggers loadTodayMeals and "refresh_study_notice" triggers
 * loadStudyNotices.
 */
package com.alsarex.faceschool.fragment;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.HomeViewModel;
import org.galdara.ui.BaseFragment;

public class HomeFragment extends BaseFragment<HomeViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void bindViewModel(final HomeViewModel viewModel) {
        super.bindViewModel(viewModel);
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(final MemberListResponse listResponse) throws Exception {
                viewModel.onMemberListLoaded(listResponse);
            }
        });

        // Each String subscription compares the value with one constant and ignores all others. A
        // posted string can therefore match at most one of them, and any other string changes
        // nothing.
        observeEvent(String.class, new Consumer<String>() {
            @Override
            public void accept(String type) throws Exception {
                if("refresh_consume_notice".equals(type)){
                    viewModel.loadTodayMeals();
                }
            }
        });
        observeEvent(String.class, new Consumer<String>() {
            @Override
            public void accept(String type) throws Exception {
                if("refresh_study_notice".equals(type)){
                    viewModel.loadStudyNotices();
                }
            }
        });
    }
}
