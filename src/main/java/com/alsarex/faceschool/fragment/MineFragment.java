/*
 * Binds fragment_mine to a MineViewModel and passes each MemberListResponse from the base class's
 * sticky subscription to onMemberListLoaded. It also reloads the member list on resumes after the
 * first. The firstLaunch flag is the only state kept between resumes.
 */
package com.alsarex.faceschool.fragment;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.MineViewModel;
import org.galdara.ui.BaseFragment;

public class MineFragment extends BaseFragment<MineViewModel> {

    private boolean firstLaunch = true;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void bindViewModel(final MineViewModel viewModel) {
        super.bindViewModel(viewModel);
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(final MemberListResponse listResponse) throws Exception {
                viewModel.onMemberListLoaded(listResponse);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume only clears firstLaunch. For example, a second resume while visible
        // calls refreshMemberList, but a resume while hidden skips the reload.
        if (!firstLaunch && !isHidden()) {
            viewModel.refreshMemberList();
        }
        firstLaunch = false;
    }
}
