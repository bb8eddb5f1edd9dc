/*
 * Holds the main screen's four tab fragments and the selected tab, and loads the member list for
 * other screens. onPrepare creates the fragments and publishes tab 0. selectTab then updates both
 * the current fragment and the page index LiveData, which the view reads through the two getters.
 * loadMembers sends a member list request and passes its outcome on through RxBus postSticky
 * instead of keeping it in this model.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alsarex.faceschool.fragment.HomeFragment;
import com.alsarex.faceschool.fragment.MineFragment;
import com.alsarex.faceschool.fragment.NewsFragment;
import com.alsarex.faceschool.fragment.OrderListFragment;
import com.alsarex.faceschool.request.MemberListRequest;
import com.alsarex.faceschool.response.MemberListResponse;

import org.galdara.bus.RxBus;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    /**
     * Indexed by tab position 0 to 3; every slot stays null until onPrepare fills it.
     */
    private Fragment[] fragments;

    private MutableLiveData<Integer> pageIndex;

    private MutableLiveData<Fragment> currentFragment;

    public MainViewModel(@NonNull Application application) {
        super(application);
        fragments = new Fragment[4];
        pageIndex = new MutableLiveData<>();
        currentFragment = new MutableLiveData<>();
    }

    public MutableLiveData<Integer> getPageIndex() {
        return pageIndex;
    }

    /**
     * The index must be 0 to 3 or the array access throws. The fragment is published before the
     * index, so an observer of pageIndex already finds the matching fragment in currentFragment.
     */
    public void selectTab(int index) {
        currentFragment.setValue(fragments[index]);
        pageIndex.setValue(index);
    }

    @Override
    protected void onPrepare(Bundle savedState) {
        fragments[0] = new HomeFragment();
        fragments[1] = new NewsFragment();
        fragments[2] = new OrderListFragment();
        fragments[3] = new MineFragment();
        pageIndex.setValue(0);
        currentFragment.setValue(fragments[0]);
    }

    @Override
    protected void onLoad(Bundle savedState) {
    }

    public void loadMembers(boolean showProgress) {
        if (showProgress) {
            showProgress();
        }
        MemberListRequest request = new MemberListRequest(getApplication());
        request.call(new ResponseListener<MemberListRequest, MemberListResponse>() {
            @Override
            public void onSuccess(MemberListRequest request, MemberListResponse response) {
                RxBus.getInstance().postSticky(response);
            }

            @Override
            public void onFailed(MemberListRequest request, MemberListResponse response) {
                // A failure still posts an empty MemberListResponse, so subscribers get an event
                // either way.
                RxBus.getInstance().postSticky(new MemberListResponse());
            }

            @Override
            public void onFinish(MemberListRequest request, MemberListResponse response) {
                // hideProgress is called even when showProgress was skipped because showProgress
                // was false.
                hideProgress();
            }
        });
    }

    public MutableLiveData<Fragment> getCurrentFragment() {
        return currentFragment;
    }
}
