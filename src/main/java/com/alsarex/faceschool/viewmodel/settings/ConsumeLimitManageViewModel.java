/*
 * Looks up consume-limit status for a set of members and opens the screen that fits each one.
 * onMembersLoaded stores the member list in members and starts a batch request holding one id pair
 * per member. The server's result list is published in limitedMembers. requestLimitList does
 * nothing until a list has been stored, and can be called again later to refresh, with or without
 * progress. onMemberClicked sends status 3 to a help page and every other status to the limit
 * editor.
 */
package com.alsarex.faceschool.viewmodel.settings;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.activity.settings.ConsumeLimitActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.ConsumeLimitMemberListRequest;
import com.alsarex.faceschool.response.ConsumeLimitMemberListResponse;
import com.alsarex.faceschool.response.MemberListResponse;

import java.util.ArrayList;
import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class ConsumeLimitManageViewModel extends BaseViewModel {

    /**
     * Replaced with the server's result list after each successful batch request; a failed request
     * leaves the old value.
     */
    public MutableLiveData<List<Member>> limitedMembers = new MutableLiveData<>();

    /**
     * Null until onMembersLoaded gets a non-null response; a later null response keeps the stored
     * list.
     */
    private List<Member> members;

    public ConsumeLimitManageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle arguments) {

    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {

    }

    public void onMemberClicked(Member member) {
        Bundle bundle;
        if (member.getLimitStatus() == 3) {
            bundle = new Bundle();
            bundle.putString("url", "https://h5.school.example/html/help-description/restriction.html");
            startActivity(WebViewActivity.class, bundle);
        } else {
            bundle = new Bundle();
            // The member is parceled under "member", the key that ConsumeLimitViewModel.onPrepare
            // reads.
            bundle.putParcelable("member", member);
            startActivity(ConsumeLimitActivity.class, bundle);
        }
    }

    public void onMembersLoaded(MemberListResponse resp) {
        if (resp != null) {
            members = resp.getResultList();
        }

        // Runs even when resp is null. It then re-requests with the stored list, or returns at
        // once if none is stored.
        requestLimitList(true);
    }

    public void requestLimitList(boolean showProgress) {

        if (members == null) {
            return;
        }

        if (showProgress) {
            showProgress();
        }

        List<ConsumeLimitMemberListRequest.Params> params = new ArrayList<>();

        // An empty members list still sends a request, with an empty params list.
        for (Member member : members) {
            ConsumeLimitMemberListRequest.Params p;

            p = new ConsumeLimitMemberListRequest.Params();
            p.setMemberId(member.getMemberId());
            p.setMerchantId(member.getMerchantId());

            params.add(p);
        }

        ConsumeLimitMemberListRequest request = new ConsumeLimitMemberListRequest(getApplication());
        request.setMembers(params);
        request.call(new ResponseListener() {

            public void handleSuccess(ConsumeLimitMemberListRequest request, ConsumeLimitMemberListResponse response) {
                limitedMembers.setValue(response.getResultList());
            }

            public void handleFailed(ConsumeLimitMemberListRequest request, ConsumeLimitMemberListResponse response) {
            }

            public void handleFinish(ConsumeLimitMemberListRequest request, ConsumeLimitMemberListResponse response) {
                // Hides progress even when requestLimitList was called with showProgress false.
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((ConsumeLimitMemberListRequest) request, (ConsumeLimitMemberListResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((ConsumeLimitMemberListRequest) request, (ConsumeLimitMemberListResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((ConsumeLimitMemberListRequest) request, (ConsumeLimitMemberListResponse) response);
            }
        });
    }
}
