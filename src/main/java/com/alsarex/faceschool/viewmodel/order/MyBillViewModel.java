/*
 * Drives the paged bill list with four filters: member, bill type, pay status and month. The
 * filters live in private string fields, and each popup or the month picker rewrites one of them.
 * Both request builders copy all four into a MyBillsRequest, so the next request built carries the
 * current choices. Paging waits for the member list: refresh asks for it over RxBus until
 * onMembersLoaded has stored it. onMembersLoaded then resolves the member passed in by the caller,
 * or falls back to every loaded member, and starts the refresh.
 */
package com.alsarex.faceschool.viewmodel.order;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.SignCheckIDCardActivity;
import com.alsarex.faceschool.ui.popup.SelectPopupWindow;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.MyBillsOrder;
import com.alsarex.faceschool.request.MyBillsRequest;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.response.MyBillsResponse;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

public class MyBillViewModel extends RefreshViewModel<BaseRequest, BaseResponse, Item> {
    private Application application;
    private List<Member> members;
    /**
     * Comma-joined IDs of every loaded member, built in onMembersLoaded and sent whenever the
     * filter means all members.
     */
    private String allMemberIds;
    private String payStatus = "";//订单状态
    private String retailEnable = "";//超市
    /**
     * Member filter sent with each request. It starts as the ID passed in the prepare bundle;
     * afterwards it holds that one ID, or allMemberIds when the ID matches no loaded member or the
     * user picks the all entry.
     */
    private String memberIds = "";//用户id

    public MutableLiveData<List<Member>> memberList = new MutableLiveData<>();

    public MutableLiveData<Member> selectedMember = new MutableLiveData<>();

    /**
     * Holds whichever of the three filter popups was built last; each show method replaces it.
     */
    private SelectPopupWindow filterPopup;

    public MutableLiveData<Boolean> memberPopupShowing = new MutableLiveData<>();

    /**
     * Popup position of the chosen member, where 0 means all members, so a matched member at list
     * index i is stored as i + 1; it is passed to the popup as its last argument when the popup is
     * rebuilt.
     */
    private int selectedMemberIndex;

    private int selectedTypeIndex;

    public MutableLiveData<Boolean> billTypePopupShowing = new MutableLiveData<>();


    public MutableLiveData<Boolean> statusPopupShowing = new MutableLiveData<>();

    private int selectedStatusIndex;

    public MutableLiveData<Boolean> sectionPickerVisible = new MutableLiveData<>();

    /**
     * Parses month labels coming from the picker; queryMonthFormat then turns the parsed date into
     * the form sent in requests.
     */
    private SimpleDateFormat displayMonthFormat = new SimpleDateFormat("yyyy年MM月");
    private SimpleDateFormat queryMonthFormat = new SimpleDateFormat("yyyy-MM");

    /**
     * Empty until a month is picked, and null after an empty label, so the request then carries no
     * specific month.
     */
    private String queryMonth = "";

    public MutableLiveData<String> monthLabel = new MutableLiveData<>();

    public MyBillViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override
    protected BaseRequest createRequest(int page) {
        // Paged requests add the page number to the same four filters that buildRequest uses.
        return buildPageRequest(page);
    }

    @Override
    public void onClick2(int actionId, Item item) {
        // Items are cast to MyBillsOrder, so every item in this list must be one.
        onItemAction(actionId, (MyBillsOrder) item);
    }

    protected MyBillsRequest buildPageRequest(int page) {
        MyBillsRequest request = new MyBillsRequest(getApplication());
        request.setRetailEnable(retailEnable);
        request.setPayStatus(payStatus);
        request.setMemberIds(memberIds);
        request.setQueryMonth(queryMonth);
        request.setPage("" + page);

        return request;
    }

    @Override
    protected void onPrepare(Bundle savedInstanceState) {
        super.onPrepare(savedInstanceState);
        // The caller's member ID seeds the filter; it may be null or empty, which onMembersLoaded
        // treats as no match. The month label starts at the current-month text while queryMonth
        // stays empty.
        memberIds = savedInstanceState.getString("member_id");
        monthLabel.setValue("本月");
    }

    @Override
    protected void onLoad(Bundle bundle) {

    }

    @Override
    protected BaseRequest createFirstRequest() {
        return buildRequest();
    }

    @Override
    public List fetchItems(BaseResponse response) {
        return extractOrders((MyBillsResponse) response);
    }

    public List<MyBillsOrder> extractOrders(MyBillsResponse response) {
        return response.getResultList();
    }

    @Override
    public void refresh() {
        // Until the member list has been stored, refreshing only posts a request for it on RxBus;
        // the bills load once onMembersLoaded calls back into refresh.
        if (memberList.getValue() == null) {
            RxBus.getInstance().post("refresh_member_list");
        } else {
            super.refresh();
        }
    }

    /**
     * A null list shows the error state and an empty list the empty state, and neither loads
     * bills. Otherwise it joins all IDs and looks for the member passed in. With members A, B, C
     * and memberIds "B", allMemberIds becomes "A,B,C", B is selected and selectedMemberIndex
     * becomes 2; with no match, memberIds becomes "A,B,C" and the selection is cleared.
     */
    public void onMembersLoaded(MemberListResponse response) {
        members = response.getResultList();
        // Storing the list before the refresh below makes refresh go to the paged load instead of
        // asking for members again.
        memberList.setValue(members);
        if (members == null) {
            showErrorState();
        } else if (members.size() == 0) {
            showEmptyState();
        } else {
            selectedMemberIndex = 0;
            if (members.size()>0) {
                StringBuffer sb = null;
                int index = 0;
                sb = new StringBuffer();
                for (Member tmp : members) {
                    if (index > 0) {
                        sb.append(",");
                    }
                    sb.append(tmp.getMemberId());
                    //获取上一个页面传递过来的member_id和当前获取的member_id 比较匹配
                    if (!TextUtils.isEmpty(memberIds) && memberIds.equals(tmp.getMemberId())) {
                        selectedMember.setValue(tmp);
                        // Plus one because position 0 of the member popup is the all-members
                        // entry.
                        selectedMemberIndex = index + 1;
                    }
                    index++;
                }

                allMemberIds = sb.toString();
                // A selection left over from an earlier list is dropped as well when contains,
                // using Member's equals, does not find it in this list.
                if (selectedMember.getValue() == null
                        || !members.contains(selectedMember.getValue())) {
                    memberIds = allMemberIds;
                    selectedMember.setValue(null);
                }
                //若是有会员信息
                refresh();
            }
        }
    }

    /**
     * Ends the load-more footer and turns off further paging; loadMoreState must already hold a
     * value.
     */
    private void showEmptyState() {
        loadMoreState.getValue().finishLoadMore(true);
        loadMoreState.getValue().setEnableLoadMore(false);
    }

    /**
     * Same as the empty state, and it also shows the loading controller's error view.
     */
    private void showErrorState() {
        loadMoreState.getValue().finishLoadMore(true);
        loadingController.getValue().showError();
        loadMoreState.getValue().setEnableLoadMore(false);
    }

    /**
     * The popup opens only when there are at least two members. Position 0 means all members, and
     * position n reads the n-th member that has a name.
     */
    public void showMemberFilter(View v) {
        // The clicked view must be a TextView, because its text is replaced with the chosen name,
        // or with the generic label for position 0.
        final TextView textView = (TextView) v;
        final List<String> names = new ArrayList<>();
        names.add("全部");
        final List<Member> namedMembers = new ArrayList<>();
        if (members != null && members.size() > 0) {
            if (members.size() > 1) {
                memberPopupShowing.setValue(true);
                // Null members and members without a name are left out of both lists, which stay
                // parallel: names has the all entry first, so names position p matches
                // namedMembers at p - 1.
                for (int i = 0, size = members.size(); i < size; i++) {
                    Member member = members.get(i);
                    if (member != null) {
                        String memberName = member.getMemberName();
                        if (!TextUtils.isEmpty(memberName)) {
                            names.add(memberName);
                            namedMembers.add(member);
                        }
                    }
                }
                filterPopup = new SelectPopupWindow(application, names, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selectedMemberIndex = position;
                        if (position == 0) {
                            memberIds = allMemberIds;
                            textView.setText("用户");
                            finishLoading();
                        } else {
                            textView.setText(names.get(position));
                            if (members != null) {
                                Member member = namedMembers.get(position - 1);
                                if (member != null) {
                                    memberIds = member.getMemberId();
                                }
                                selectedMember.setValue(member);
                                finishLoading();
                            }
                        }

                    }
                }, selectedMemberIndex);
                // Dismissing the popup, whether by a pick or otherwise, resets the showing flag
                // set above.
                filterPopup.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        memberPopupShowing.setValue(false);
                    }
                });
            }
        }
    }

    public void onItemAction(int id, MyBillsOrder item) {
        // Only the section control acts; every other action ID is ignored.
        if (id == R.id.sectionId) {
            showSectionPicker();
        }
    }

    public void showSectionPicker() {
        sectionPickerVisible.setValue(true);
    }

    /**
     * A label in the display pattern yyyy年MM月 is reparsed into the query form yyyy-MM. An empty
     * label resets the month label to the current-month text and sets queryMonth to null.
     */
    public void onMonthSelected(String label) {
        if (!TextUtils.isEmpty(label)) {
            //用于解析字符串的 如果给定了格式则按照给定的格式进行解析
            ParsePosition pos = new ParsePosition(0);
            //获取一个指定格式的时间 Date
            Date current = displayMonthFormat.parse(label, pos);
            //设置本月月份lable
            monthLabel.setValue(label);
            //查询的月份
            queryMonth = queryMonthFormat.format(current);
        } else {
            queryMonth = null;
            monthLabel.setValue("本月");
        }
        finishLoading();
    }

    /**
     * Position 0 clears retailEnable, 1 sends "0" and 2 sends "1"; the button text shows the
     * chosen option, or the generic label for all.
     */
    public void showBillTypeFilter(View v) {
        billTypePopupShowing.setValue(true);
        final TextView textView = (TextView) v;
        final List<String> options = new ArrayList<>();
        options.add("全部");
        options.add("食堂消费");
        options.add("超市消费");
        filterPopup = new SelectPopupWindow(application, options, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedTypeIndex = position;
                if (position == 0) {
                    retailEnable = "";
                    textView.setText("消费分类");
                } else if (1 == position) {
                    retailEnable = "0";
                    textView.setText("食堂消费");
                } else {
                    retailEnable = "1";
                    textView.setText("超市消费");
                }
                finishLoading();

            }
        }, selectedTypeIndex);
        filterPopup.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                billTypePopupShowing.setValue(false);
            }
        });

    }

    /**
     * Position 0 clears payStatus, 1 sends "2" and 2 sends "3"; the popup has only these three
     * positions.
     */
    public void showStatusFilter(View v) {
        statusPopupShowing.setValue(true);
        final TextView textView = (TextView) v;
        final List<String> options = new ArrayList<>();
        options.add("全部");
        options.add("已付款");
        options.add("已退款");
        filterPopup = new SelectPopupWindow(application, options, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedStatusIndex = position;
                if (position == 0) {
                    payStatus = "";
                    textView.setText("订单状态");
                } else if (1 == position) {
                    payStatus = "2";
                    textView.setText("已付款");
                } else if (2 == position) {
                    payStatus = "3";
                    textView.setText("已退款");
                }
                finishLoading();
            }

        }, selectedStatusIndex);
        filterPopup.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                statusPopupShowing.setValue(false);
            }
        });

    }


    /**
     * 签约校验身份证
     */
    public void openSignCheckIdCard() {
        startActivity(SignCheckIDCardActivity.class);
    }

/**
 * 创建账单请求参数
 */

    protected MyBillsRequest buildRequest() {
        // Used for the first request. Unlike buildPageRequest it sets no page, and it applies the
        // same four filter fields.
        MyBillsRequest request = new MyBillsRequest(getApplication());
        request.setRetailEnable(retailEnable);
        request.setPayStatus(payStatus);
        request.setQueryMonth(queryMonth);
        request.setMemberIds(memberIds);
        return request;
    }
}
