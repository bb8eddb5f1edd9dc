/*
 * Backs the paged list of class notices for one or all of a user's students. onMembersLoaded
 * stores the student list. Each page request carries either the single selectedMember or, while
 * none is chosen, every student in memberList. When no student is chosen, parseNotices marks as
 * selected the student whose id the response reports and stores it in selectedMember, so later
 * requests name only that student. Tapping a notice opens its redirect URL, with a contentId
 * parameter added, in a web view.
 */
package com.alsarex.faceschool.viewmodel.school;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.model.ClassNotice;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.ClassNoticeListRequest;
import com.alsarex.faceschool.response.ClassNoticeListResponse;
import com.alsarex.faceschool.response.MemberListResponse;

import java.util.ArrayList;
import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

/**
 * 学校通知列表的ViewModel
 */

public class ClassNoticeListViewModel
        extends RefreshViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Null means no student is chosen, so requests cover every student in memberList.
     */
    public MutableLiveData<Member> selectedMember = new MutableLiveData<>();
    public MutableLiveData<List<Member>> memberList = new MutableLiveData<>();

    public ClassNoticeListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 响应{@link MemberListResponse}响应消息，更新学员列表
     *
     * @param response 返回的学员列表响应消息
     */
    public void onMembersLoaded(MemberListResponse response) {
        // A null list leaves memberList untouched. The loop clears the flag on every student after
        // the first and leaves the first student's flag as the server sent it.
        List<Member> members = response.getWxyMemberList();
        if (members != null) {
            // 除第一个学员外，其余学员都取消选中
            int i = 0;
            for (Member member : members) {
                if (i != 0) {
                    member.setSelected(false);
                }
                ++i;
            }

            // 更新学员列表
            memberList.setValue(members);
        }
    }

    /**
     * 创建学校通知列表第一页的Request
     *
     * @return 创建学校通知列表第一页的Request
     */
    protected ClassNoticeListRequest createFirstPageRequest() {
        Member selected = selectedMember.getValue();
        ClassNoticeListRequest request = new ClassNoticeListRequest(getApplication());

        // A new list is built for each request. It holds either one student or all loaded ones,
        // and is empty when neither exists.
        List<Member> members = new ArrayList<>();

        // 没有指定学员时，递交所有学员的学校通知列表
        if (selected == null) {
            if (memberList.getValue() != null) {
                members.addAll(memberList.getValue());
            }
        } else {
            members.add(selected);
        }

        request.setMemberInfo(members);
        request.setPage(1);

        return request;
    }

    /**
     * 创建学校通知列表的Request实例
     *
     * @param page 页号
     * @return 学校通知列表的Request实例
     */
    protected ClassNoticeListRequest createPageRequest(int page) {
        // Applies the same student rule as createFirstPageRequest; only the page number differs.
        Member selected = selectedMember.getValue();
        ClassNoticeListRequest request = new ClassNoticeListRequest(getApplication());

        List<Member> members = new ArrayList<>();

        // 没有指定学员时，递交所有学员的学校通知列表
        if (selected == null) {
            if (memberList.getValue() != null) {
                members.addAll(memberList.getValue());
            }
        } else {
            members.add(selected);
        }

        request.setMemberInfo(members);
        request.setPage(page);

        return request;
    }

    /**
     * 解析学校通知列表，未选中学员时按响应中的学员更新选中状态
     *
     * @param response 返回的学校通知列表响应消息
     * @return 学校通知列表
     */
    public List<ClassNotice> parseNotices(ClassNoticeListResponse response) {
        // Runs only while no student is chosen. Once selectedMember is set, later responses no
        // longer change the selection.
        if (selectedMember.getValue() == null && memberList.getValue() != null) {
            String memberId = response.getMemberId();

            // 更新列表的选中状态
            for (Member m : memberList.getValue()) {
                // An empty response id deselects every student and leaves selectedMember null. If
                // more than one student has the id, all of them are flagged and the last one
                // becomes selectedMember.
                if (!TextUtils.isEmpty(memberId) && memberId.equals(m.getMemberId())) {
                    m.setSelected(true);
                    selectedMember.setValue(m);
                } else {
                    m.setSelected(false);
                }
            }
        }
        return response.getResultList();
    }

    /**
     * 解析学校通知列表
     *
     * @param response 返回的学校通知列表响应消息
     * @return 学校通知列表
     */
    @Override
    public List fetchItems(BaseResponse response) {
        return parseNotices((ClassNoticeListResponse) response);
    }

    public void openNotice(int position, ClassNotice item) {
        Bundle b = new Bundle();
        String url = item.getRedirectUrl();

        // A notice with no redirect URL does nothing when tapped.
        if (!TextUtils.isEmpty(url)) {
            StringBuffer sb = new StringBuffer();
            sb.append(url);
            // Picks the separator so the parameter joins any existing query. For example, "page"
            // becomes "page?contentId=7", while "page?a=1" becomes "page?a=1&contentId=7".
            if (!url.contains("?")) {
                sb.append("?");
            } else {
                sb.append("&");
            }
            sb.append("contentId=").append(item.getContentId());
            b.putString("url", sb.toString());

            startActivity(WebViewActivity.class, b);
        }
    }

    /**
     * 点击列表的某一条记录，打开通知的详情
     *
     * @param position 点击时的列表位置
     * @param item     当前点击的学校通知对像
     */
    @Override
    public void onClick2(int position, Item item) {
        openNotice(position, (ClassNotice) item);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return createFirstPageRequest();
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return createPageRequest(page);
    }
}
