/*
 * Binds fragment_orderlist to an OrderListViewModel and passes each MemberListResponse from the
 * base class's sticky subscription to onMembersLoaded. The method name differs from
 * onMemberListLoaded, which the other fragments call.
 */
package com.alsarex.faceschool.fragment;

import io.reactivex.functions.Consumer;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.order.OrderListViewModel;
import org.galdara.ui.BaseFragment;

public class OrderListFragment extends BaseFragment<OrderListViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_orderlist;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }

    @Override
    protected Class<OrderListViewModel> getViewModelClass() {
        return OrderListViewModel.class;
    }

    /**
     * Returns a fixed, non-null page name, while the other fragments in this package return null
     * here.
     */
    @Override
    protected String getPageName() {
        return "订单";
    }

    @Override
    protected void bindViewModel(final OrderListViewModel viewModel) {
        super.bindViewModel(viewModel);
        // The response is handed to the view model as delivered, with no filtering in the
        // fragment.
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(MemberListResponse response) throws Exception {
                viewModel.onMembersLoaded(response);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
