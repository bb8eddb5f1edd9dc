/*
 * Coupon wallet page that passes the member list to its view model from a sticky
 * MemberListResponse event, so a response posted before this page opened still reaches it.
 */
package com.alsarex.faceschool.activity;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.CouponsViewModel;

public class MyCouponsActivity extends BaseActivity<CouponsViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    protected void onViewModelReady(CouponsViewModel viewModel) {
        super.onViewModelReady(viewModel);
        // Sticky, unlike the plain subscribe calls on the other pages; MainActivity clears sticky
        // events when it is destroyed.
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(MemberListResponse response) throws Exception {
                viewModel.onMemberListLoaded(response);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "我的券包";
    }

    @Override
    protected Class<CouponsViewModel> getViewModelClass() {
        return CouponsViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }
}
