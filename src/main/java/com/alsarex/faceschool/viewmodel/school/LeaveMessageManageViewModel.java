/*
 * Drives a paged, filterable list of leave requests. Three popup filters (member, leave type and
 * approval status) update private fields. Both the first-page and the later-page request builders
 * read those fields, so the next request carries the current choice: leaveType and approvalStatus
 * as codes, and selectedMembers as the member list. Each popup raises its own showing flag while
 * open and stores the picked row for the next time it opens. onMembersLoaded must run before the
 * member filter shows anything, and tapping a row opens its detail screen.
 */
package com.alsarex.faceschool.viewmodel.school;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alsarex.faceschool.activity.school.LeaveMessageDetailActivity;
import com.alsarex.faceschool.activity.school.PublishLeaveMessageActivity;
import com.alsarex.faceschool.model.LeaveMessage;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.LeaveMessageListRequest;
import com.alsarex.faceschool.response.LeaveMessageListResponse;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.ui.popup.SelectPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

public class LeaveMessageManageViewModel extends RefreshViewModel {

    /**
     * Both codes stay null until their popup is first used; picking the "all" row sets the empty
     * string rather than null.
     */
    private String leaveType;  //请假类型
    private String approvalStatus; //审批状态

    /**
     * The last picked row of each popup, passed back into the next popup's constructor; they start
     * at 0, the "all" row.
     */
    private int selectedMemberIndex;
    private int selectedLeaveTypeIndex;
    private int selectedStatusIndex;

    /**
     * Null stands for all members; otherwise it holds the single picked member.
     */
    public MutableLiveData<Member> selectedMember = new MutableLiveData<>();
    public MutableLiveData<List<Member>> members = new MutableLiveData<>();

    public MutableLiveData<Boolean> memberPopupShowing = new MutableLiveData<>();
    public MutableLiveData<Boolean> leaveTypePopupShowing = new MutableLiveData<>();
    public MutableLiveData<Boolean> statusPopupShowing = new MutableLiveData<>();

    /**
     * Sent as askLeaveForms with every list request: all loaded members under the "all" choice, or
     * just the picked one.
     */
    private List<Member> selectedMembers = new ArrayList<>();

    public LeaveMessageManageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected BaseRequest createRequest(int page) {
        // Paging and first load both delegate to builders that read the same filter fields.
        return buildListRequest(page);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return buildFirstPageRequest();
    }

    /**
     * 创建第一页的请求
     */
    protected LeaveMessageListRequest buildFirstPageRequest() {

        // Builds the same request as buildListRequest with the page fixed at 1.
        LeaveMessageListRequest request = new LeaveMessageListRequest(getApplication());

        request.setLeaveType(leaveType);
        request.setApprovalStatus(approvalStatus);
        request.setPage(1);
        request.setAskLeaveForms(selectedMembers);

        return request;
    }

    @Override
    public List fetchItems(BaseResponse response) {
        // The cast assumes every response passed here came from a LeaveMessageListRequest.
        return extractLeaveMessages((LeaveMessageListResponse) response);
    }

    /**
     * 从响应中提取请假申请数据
     *
     * @param response 响应
     * @return 请假申请列表
     */
    public List<LeaveMessage> extractLeaveMessages(LeaveMessageListResponse response) {
        return response.getResultList();
    }

    public void onMembersLoaded(MemberListResponse response) {

        // Resets the member choice to all, publishes the list and adds every member to
        // selectedMembers, the set sent with later requests.
        List<Member> members = response.getWxyMemberList();

        selectedMember.setValue(null);
        this.members.setValue(members);

        selectedMembers.addAll(members);
    }

    public void openPublish() {

        startActivity(PublishLeaveMessageActivity.class);
    }

    @Override
    public void onClick2(int position, Item item) {

        LeaveMessage message = (LeaveMessage) item;
        openDetail(position, message);
    }

    /**
     * 查看请假详情
     *
     * @param position 位置
     * @param message  请假消息
     */
    public void openDetail(int position, LeaveMessage message) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("leave_message", message);
        startActivity(LeaveMessageDetailActivity.class, bundle);
    }

    /**
     * 显式请假对象筛选框
     *
     * @param anchor 弹出框对应的文本视图
     */
    public void showMemberFilter(View anchor) {

        final TextView memberText = (TextView) anchor;

        final ArrayList<String> values = new ArrayList<>();
        values.add("全部");
        final ArrayList<Member> namedMembers = new ArrayList<>();

        // With no members or only one, the popup is not built and the showing flag is never
        // raised.
        if (members.getValue() == null || members.getValue().size() <= 0 || members.getValue().size() <= 1)
            return;

        memberPopupShowing.setValue(true);

        for (int i = 0; i < members.getValue().size(); i++) {
            Member m = members.getValue().get(i);
            // Null members and blank names get no entry. Position 0 is "all", and position p picks
            // named member p − 1.
            if (m != null) {
                String name = m.getMemberName();
                if (!TextUtils.isEmpty(name)) {
                    values.add(name);
                    namedMembers.add(m);
                }
            }
        }

        SelectPopupWindow popupWindow = new SelectPopupWindow(getApplication(), values, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Cleared first so each pick replaces the previous selection instead of adding to
                // it.
                selectedMembers.clear();

                selectedMemberIndex = position;

                // Row 0 restores every loaded member, resets the label to its placeholder and
                // calls finishLoading without storing a single member.
                if (position == 0) {
                    selectedMember.setValue(null);
                    selectedMembers.addAll(members.getValue());

                    memberText.setText("用户");
                    finishLoading();

                    return;
                }

                memberText.setText(values.get(position));

                if (members.getValue() != null) {
                    // Example: members [null, A, B] give values [all, A, B] and namedMembers [A,
                    // B], so row 2 reads namedMembers[1], which is B.
                    Member m = namedMembers.get(position - 1);
                    selectedMember.setValue(m);
                    selectedMembers.add(m);
                    finishLoading();
                }
            }
        }, selectedMemberIndex);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                memberPopupShowing.setValue(false);
            }
        });
        // All three popups drop down from their anchor with an x offset of 80 and no y offset.
        popupWindow.showAsDropDown(anchor, 80, 0, 0);
    }

    /**
     * 显式请假类型筛选框
     *
     * @param anchor 弹出框对应的文本视图
     */
    public void showLeaveTypeFilter(View anchor) {

        leaveTypePopupShowing.setValue(true);

        // The anchor must be a TextView, since its text is replaced with the chosen label.
        final TextView leaveTypeText = (TextView) anchor;
        final ArrayList<String> values = new ArrayList<>();
        values.add("全部");
        values.add("病假");
        values.add("事假");
        values.add("其他");

        // types is indexed by the same row as values: row 0 sends "", and row 2 sends "2".
        final String[] types = {"", "1", "2", "3"};

        SelectPopupWindow popupWindow = new SelectPopupWindow(getApplication(), values, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectedLeaveTypeIndex = position;
                leaveType = types[position];

                // Row 0 restores the placeholder title instead of showing the word for "all".
                if (position == 0) leaveTypeText.setText("请假类型");
                else leaveTypeText.setText(values.get(position));

                // Runs only after leaveType is stored, so any request built from here on sees the
                // new code.
                finishLoading();
            }
        }, selectedLeaveTypeIndex);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                leaveTypePopupShowing.setValue(false);
            }
        });
        popupWindow.showAsDropDown(anchor, 80, 0, 0);
    }

    /**
     * 显式审批状态筛选框
     *
     * @param anchor 弹出框对应的文本视图
     */
    public void showApprovalStatusFilter(View anchor) {

        statusPopupShowing.setValue(true);

        final TextView statusText = (TextView) anchor;
        final ArrayList<String> values = new ArrayList<>();
        values.add("全部");
        values.add("待审批");
        values.add("审批通过");
        values.add("审批驳回");
        values.add("已撤销");

        // Status rows map to codes the same way: row 0 sends "", and row 4 sends "4".
        final String[] types = {"", "1", "2", "3", "4"};

        SelectPopupWindow popupWindow = new SelectPopupWindow(getApplication(), values, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectedStatusIndex = position;
                // Stored before finishLoading so that later request builds carry the new status.
                approvalStatus = types[position];

                if (position == 0) statusText.setText("审批状态");
                else statusText.setText(values.get(position));

                finishLoading();
            }
        }, selectedStatusIndex);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                statusPopupShowing.setValue(false);
            }
        });
        popupWindow.showAsDropDown(anchor, 80, 0, 0);
    }

    /**
     * 创建请求, 根据请求的页面构造请求
     * @param page 页面
     * @return 请求
     */
    protected LeaveMessageListRequest buildListRequest(int page) {

        // Reads the filter fields when the request is built, so a filter changed between pages
        // also applies to the next page request.
        LeaveMessageListRequest request = new LeaveMessageListRequest(getApplication());

        request.setLeaveType(leaveType);
        request.setApprovalStatus(approvalStatus);
        request.setPage(page);
        request.setAskLeaveForms(selectedMembers);

        return request;
    }
}
