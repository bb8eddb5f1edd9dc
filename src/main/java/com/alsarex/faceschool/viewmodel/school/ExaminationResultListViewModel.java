/*
 * Lists a member's examination results page by page and routes to the detail and compare screens.
 * The current member is the first of the list handed to onMembersLoaded, and the page requests are
 * built from it, so members must be loaded before the first request. Clicking a result opens the
 * detail screen with the member and its score id, and openCompare opens the compare screen with
 * the member.
 */
package com.alsarex.faceschool.viewmodel.school;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.activity.school.ExaminationResultCompareActivity;
import com.alsarex.faceschool.activity.school.ExaminationResultDetailActivity;
import com.alsarex.faceschool.model.ExaminationResult;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.ExaminationResultListRequest;
import com.alsarex.faceschool.response.ExaminationResultListResponse;
import com.alsarex.faceschool.response.MemberListResponse;

import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

public class ExaminationResultListViewModel extends RefreshViewModel{

    /**
     * All members from the last onMembersLoaded call that carried a non-null list.
     */
    public List<Member> members;

    public MutableLiveData<Member> member = new MutableLiveData<>();
    public MutableLiveData<Boolean> memberLoaded = new MutableLiveData<>();

    public ExaminationResultListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Dereferences member without a check, so onMembersLoaded must have set one first or this
     * throws a NullPointerException.
     */
    protected ExaminationResultListRequest createFirstPageRequest(){
        Member member = this.member.getValue();

        ExaminationResultListRequest request = new ExaminationResultListRequest(getApplication());
        request.setMemberId(member.getMemberId());
        request.setMemberName(member.getMemberName());
        request.setPage(1);
        return request;
    }

    protected ExaminationResultListRequest createPageRequest(int page){
        Member member = this.member.getValue();

        ExaminationResultListRequest request = new ExaminationResultListRequest(getApplication());
        request.setMemberId(member.getMemberId());
        request.setMemberName(member.getMemberName());
        request.setPage(page);
        return request;
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return createPageRequest(page);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return createFirstPageRequest();
    }

    public List<ExaminationResult> extractResults(ExaminationResultListResponse response){
        return response.getResultList();
    }

    /**
     * Expects each page response to be an ExaminationResultListResponse; any other type fails this
     * cast.
     */
    @Override
    public List fetchItems(BaseResponse response) {
        return extractResults((ExaminationResultListResponse) response);
    }

    public void openCompare(){
        Bundle bundle = new Bundle();
        // Written under "member", the key the compare view model's onPrepare reads.
        bundle.putParcelable("member", member.getValue());
        startActivity(ExaminationResultCompareActivity.class, bundle);
    }

    public void onExamClick(int position, ExaminationResult item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("member", member.getValue());
        // Written under "member" and "score_id", the keys the detail view model's onPrepare reads.
        bundle.putString("score_id", item.getScoreId());
        startActivity(ExaminationResultDetailActivity.class, bundle);
    }

    @Override
    public void onClick2(int position, Item item) {
        onExamClick(position, (ExaminationResult)item);
    }

    /**
     * Marks the first member selected and makes it current, unselecting the rest. A null list
     * leaves both members and member unchanged; an empty list replaces members but keeps the
     * current member.
     */
    public void onMembersLoaded(MemberListResponse response){
        List<Member> members = response.getWxyMemberList();
        if(null != members){
            int index = 0;
            for(Member member : members){
                if(index == 0){
                    member.setSelected(true);
                    this.member.setValue(member);
                }else{
                    member.setSelected(false);
                }
                index++;
            }
            this.members = members;
        }
    }
}
