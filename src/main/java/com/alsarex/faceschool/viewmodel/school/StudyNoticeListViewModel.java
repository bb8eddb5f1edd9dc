/*
 * Drives a paged list of study notices, narrowed by notice ids from the launch extras, a
 * notice-type filter and a member list. onPrepare reads the ids, onLoad builds the Filter entries
 * from two parallel arrays, and onMembersLoaded fills the member list. Both request builders read
 * these fields, plus selectedFilter, at build time. Tapping a notice routes by its type: score
 * notices open a result screen, leave notices the leave detail screen, and homework notices a web
 * page whose URL is assembled from the notice.
 */
package com.alsarex.faceschool.viewmodel.school;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alsarex.faceschool.activity.school.ExaminationResultDetailActivity;
import com.alsarex.faceschool.activity.school.LeaveMessageDetailActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.model.Filter;
import com.alsarex.faceschool.model.LeaveMessage;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.StudyNotice;
import com.alsarex.faceschool.request.StudyNoticeListRequest;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.response.StudyNoticeListResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

public class StudyNoticeListViewModel extends RefreshViewModel {

    /**
     * Parallel arrays: entry i of each forms filter i, so "" pairs with the "all" title and "3"
     * with the leave-notice title.
     */
    private static final String[] filterTitles = {"全部", "成绩通知", "请假通知", "作业通知"};
    private static final String[] filterTypes = {"", "2", "3", "4"};

    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();

    /**
     * Built in onLoad; while selectedFilter is null, requests leave the message type unset.
     */
    public List<Filter> filters;
    /**
     * Null when the launch extras have no "msg_id" list.
     */
    private List<String> msgIds; //通知ID
    /**
     * Comma-joined merchant ids of the loaded members; for example, ids 7 and 9 give "7,9".
     */
    private String memberIds; //通知对象列表

    public Filter selectedFilter; //选择的筛选框

    /**
     * Sent as studyNoticeInfo with every list request, and replaced in full by each
     * onMembersLoaded call.
     */
    private List<Member> studyNoticeMembers = new ArrayList<>();

    public StudyNoticeListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return buildListRequest(page);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return buildFirstPageRequest();
    }

    @Override
    public void showLoading() {
        // Besides the base loading state, posts "refresh_study_notice" every time loading is
        // shown.
        super.showLoading();

        RxBus bus = RxBus.getInstance();
        bus.post("refresh_study_notice");
    }

    @Override
    protected void onLoad(Bundle extras) {
        super.onLoad(extras);

        // Built only here, after super.onLoad, so filters stays null until onLoad has run.
        filters = new ArrayList<>();

        for (int i = 0; i < filterTitles.length; i++) {
            Filter filter = new Filter();
            filter.setMsgTitle(filterTitles[i]);
            filter.setMsgType(filterTypes[i]);

            filters.add(filter);
        }
    }

    @Override
    protected void onPrepare(Bundle extras) {
        super.onPrepare(extras);

        // Assumes extras is non-null.
        msgIds = extras.getStringArrayList("msg_id");
    }

    /**
     * 创建第一页的请求
     */
    protected StudyNoticeListRequest buildFirstPageRequest() {

        StudyNoticeListRequest request = new StudyNoticeListRequest(getApplication());

        request.setMsgIds(msgIds);
        if(selectedFilter != null)
            request.setMsgType(selectedFilter.getMsgType());
        request.setPage(1);
        request.setStudyNoticeInfo(studyNoticeMembers);

        return request;
    }

    public void onMembersLoaded(MemberListResponse response) {

        // A null response or member list leaves the previous members and ids unchanged.
        if (response == null) return;

        List<Member> members = response.getWxyMemberList();
        if (members == null) return;

        studyNoticeMembers.clear();

        StringBuffer memberIds = new StringBuffer();
        int i = 0;
        for (Member m : members) {

            // A comma goes before every id except the first, so there is no trailing separator.
            if (i != 0) {
                memberIds.append(",");
            }

            memberIds.append(m.getMerchantId());
            studyNoticeMembers.add(m);
            i++;
        }

        this.memberIds = memberIds.toString();
    }

    @Override
    public List fetchItems(BaseResponse response) {
        return extractNotices((StudyNoticeListResponse) response);
    }

    /**
     * 提取通知消息
     *
     * @param response 响应
     * @return 通知消息列表
     */
    public List<StudyNotice> extractNotices(StudyNoticeListResponse response) {
        return response.getMsgStudyNoticeList();
    }

    @Override
    public void onClick2(int position, Item item) {

        StudyNotice studyNotice = (StudyNotice) item;
        openNotice(position, studyNotice);
    }

    /**
     * 打开通知
     *
     * @param position    位置
     * @param studyNotice 通知
     */
    public void openNotice(int position, StudyNotice studyNotice) {

        Bundle bundle = new Bundle();

        Member selectedMember = new Member();
        selectedMember.setClassId(studyNotice.getClassId());
        selectedMember.setMemberName(studyNotice.getMemberName());
        selectedMember.setMerchantId(studyNotice.getMerchantId());
        selectedMember.setMemberId(studyNotice.getMemberId());

        Class clazz = null;

        // Types other than 2, 3 and 4 leave clazz null, so nothing opens.
        switch (studyNotice.getMsgType()) {
            case 2: {

                clazz = ExaminationResultDetailActivity.class;

                // The score screen receives a Member rebuilt from the notice's fields, together
                // with the score id.
                bundle.putParcelable("member", selectedMember);
                bundle.putString("score_id", studyNotice.getScoreId());
                break;
            }
            case 3: {

                clazz = LeaveMessageDetailActivity.class;

                // Carries the class, leave and merchant ids that the leave detail screen's
                // loadDetail sends to fetch the full record.
                LeaveMessage leaveMessage = new LeaveMessage();
                leaveMessage.setClassId(studyNotice.getClassId());
                leaveMessage.setMemberName(studyNotice.getMemberName());
                leaveMessage.setMerchantId(studyNotice.getMerchantId());
                leaveMessage.setLeaveId(studyNotice.getLeaveId());
                leaveMessage.setMemberId(studyNotice.getMemberId());

                bundle.putParcelable("leave_message", leaveMessage);
                break;
            }
            case 4: {

                String redirectUrl = studyNotice.getRedirectUrl();
                // Without a redirect URL the method returns before opening anything.
                if (TextUtils.isEmpty(redirectUrl)) return;

                StringBuffer sb = new StringBuffer();
                sb.append(redirectUrl);
                // Uses & when the URL already has a query and ? otherwise; e.g. "h/w?a=1" becomes
                // "h/w?a=1&workId=5", and "h/w" becomes "h/w?workId=5".
                sb.append(redirectUrl.contains("?") ? "&" : "?");
                sb.append("workId=").append(studyNotice.getWorkId());

                try {
                    // Only the name is URL-encoded as UTF-8, and the ids go in as they are.
                    // "&memberName=" is appended before encoding runs, so if encoding throws, that
                    // pair stays with an empty value and the URL continues.
                    sb.append("&").append("memberName=").append(URLEncoder.encode(selectedMember.getMemberName(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                sb.append("&").append("merchantId=").append(selectedMember.getMerchantId()).append("&").append("classId=").append(selectedMember.getClassId());

                clazz = WebViewActivity.class;

                bundle.putString("url", sb.toString());
                break;
            }
        }

        if (clazz != null) {
            startActivity(clazz, bundle);
        }
    }

    /**
     * 创建请求, 根据请求的页面构造请求
     *
     * @param page 页面
     * @return 请求
     */
    protected StudyNoticeListRequest buildListRequest(int page) {

        // Same as buildFirstPageRequest except for the page number.
        StudyNoticeListRequest request = new StudyNoticeListRequest(getApplication());

        request.setMsgIds(msgIds);
        if(selectedFilter != null)
            request.setMsgType(selectedFilter.getMsgType());
        request.setPage(page);
        request.setStudyNoticeInfo(studyNoticeMembers);

        return request;
    }
}
