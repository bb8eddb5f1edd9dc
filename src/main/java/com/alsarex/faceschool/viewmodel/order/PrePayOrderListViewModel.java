/*
 * Backs a paged list of one member's prepaid-balance transactions, filtered by month and by record
 * type. onPrepare takes the member from the launch bundle and starts on the current month with the
 * first filter option. createFirstRequest and createRequest both build a PrePayOrderListRequest
 * from member, selectedIndex and queryMonth. For that reason, the filter menu and selectMonth
 * first update those fields and then call finishLoading. fetchItems passes each page to
 * parseOrders, which on page 1 sets the month header from the first record's pay time. Tapping a
 * row adds the record's id, type and month to the saved state and opens the detail screen.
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

import com.alsarex.faceschool.activity.order.PrePayOrderDetailsActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.PrePayOrder;
import com.alsarex.faceschool.request.PrePayOrderListRequest;
import com.alsarex.faceschool.response.PrePayOrderListResponse;
import com.alsarex.faceschool.ui.popup.SelectPopupWindow;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

/**
 * 预付款流水列表的ViewModel
 */

public class PrePayOrderListViewModel extends RefreshViewModel<BaseRequest, BaseResponse, Item> {
    /**
     * Set to true by startRefresh when the user pulls to refresh.
     */
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    /**
     * True while the filter popup is open; the popup's dismiss listener sets it back to false.
     */
    public MutableLiveData<Boolean> dropdownShowing = new MutableLiveData<>();
    /**
     * The header text in yyyy年MM月 form, set from the current date, from a chosen month or from the
     * first record of page 1.
     */
    public MutableLiveData<String> monthTitle = new MutableLiveData<>();
    public MutableLiveData<String> filterLabel = new MutableLiveData<>();

    /**
     * The month sent with every page request, in yyyy-MM form. It becomes null when selectMonth
     * gets an empty string, so the request then carries no month.
     */
    private String queryMonth;
    private Member member;
    /**
     * Parses pay times, which arrive as yyyy-MM-dd HH:mm:ss; the other two formats turn the parsed
     * date into the header text and the query month.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat monthTitleFormat = new SimpleDateFormat("yyyy年MM月");
    private SimpleDateFormat queryMonthFormat = new SimpleDateFormat("yyyy-MM");

    /**
     * Each option's position is also the record type sent to the server, so the order of this
     * array matters.
     */
    private String[] filterOptions = new String[]{"全部", "收入", "支出"};
    /**
     * Starts at 0, which matches filterLabel's initial value. Choosing the third option sets it to
     * 2.
     */
    private int selectedIndex;

    public PrePayOrderListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 创建获取预付款流水第一页的Request
     *
     * @return 获取预付款流水的Request实例
     */
    protected PrePayOrderListRequest createFirstPageRequest() {
        PrePayOrderListRequest request = new PrePayOrderListRequest(getApplication());
        request.setMemberId(member.getMemberId());
        // Sends the filter index as text, so index 2 becomes record type "2".
        request.setRecordType("" + selectedIndex);
        request.setPage(1);
        request.setQueryMonth(queryMonth);

        return request;
    }

    /**
     * 创建获取预付款流水的Request
     *
     * @param page 页码
     * @return 获取预付款流水的Request实例
     */
    protected PrePayOrderListRequest createPageRequest(int page) {
        // Builds the same request as createFirstPageRequest except for the page number, so later
        // pages keep the filter and month in effect.
        PrePayOrderListRequest request = new PrePayOrderListRequest(getApplication());
        request.setMemberId(member.getMemberId());
        request.setRecordType("" + selectedIndex);
        request.setPage(page);
        request.setQueryMonth(queryMonth);

        return request;
    }

    /**
     * 解析预付款列表
     *
     * @param response {@link PrePayOrderListResponse}实例
     * @return 预付款列表
     */
    public List<PrePayOrder> parseOrders(PrePayOrderListResponse response) {
        List<PrePayOrder> list = response.getList();
        // Only the first page of results changes the header; an empty first page leaves the
        // previous title in place.
        if (this.page == 1 && list.size() > 0) {
            String payTime = list.get(0).getPayTime();
            updateMonthTitle(payTime);
        }
        return list;
    }

    /**
     * 解析返回的响应消息
     *
     * @param response 预付款流水列表的响应消息
     * @return 流水列表
     */
    @Override
    public List fetchItems(BaseResponse response) {
        return parseOrders((PrePayOrderListResponse) response);
    }

    public void openOrderDetail(int position, PrePayOrder order) {
        // Does nothing when there is no saved state. Otherwise the record's fields are added to
        // that bundle, and the bundle is passed to the detail screen.
        Bundle b = getSavedState();
        if (b != null) {
            b.putString("record_id", order.getRecordId());
            b.putString("record_type", order.getRecordType());

            ParsePosition position1 = new ParsePosition(0);
            // Reduces the full pay time to its year and month, so that the detail request asks for
            // the month the record belongs to.
            Date date = dateTimeFormat.parse(order.getPayTime(), position1);
            b.putString("record_month", queryMonthFormat.format(date));
            startActivity(PrePayOrderDetailsActivity.class, b);
        }
    }

    /**
     * 点击"预付款流水"列表
     */
    @Override
    public void onClick2(int position, Item item) {
        // The cast assumes every row in this list is a PrePayOrder.
        openOrderDetail(position, (PrePayOrder) item);
    }

    /**
     * 初始化ViewModel
     *
     * @param state 启动Activity的入参
     */
    @Override
    protected void onPrepare(Bundle state) {
        super.onPrepare(state);
        // With a null bundle, member, the header and queryMonth stay unset.
        if (state != null) {
            member = state.getParcelable("member");

            filterLabel.setValue(filterOptions[0]);

            // One instant is formatted twice, so the header and the query month always name the
            // same month.
            Date currentTime = Calendar.getInstance().getTime();
            monthTitle.setValue(monthTitleFormat.format(currentTime));

            queryMonth = queryMonthFormat.format(currentTime);
        }
    }

    public void showFilterMenu(View v) {
        List<String> items = Arrays.asList(filterOptions);

        dropdownShowing.setValue(true);
        SelectPopupWindow popupWindow =
                new SelectPopupWindow(
                        getApplication(),
                        items,
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position,
                                                    long id) {
                                // The clicked position becomes both the label index and the record
                                // type for the next request.
                                selectedIndex = position;
                                filterLabel.setValue(filterOptions[selectedIndex]);

                                finishLoading();
                            }
                        },
                        selectedIndex);
        popupWindow.setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        dropdownShowing.setValue(false);
                    }
                });
        // The popup opens below the view that was tapped.
        popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
    }

    /**
     * 用户从列表选择月份
     *
     * @param month yyyy年MM月格式的字符串
     */
    public void selectMonth(String month) {
        // A non-empty month must be in yyyy年MM月 form. It is parsed and reformatted as yyyy-MM for
        // the request, and the header shows the string as given. An empty or null month only
        // clears queryMonth and leaves the header unchanged.
        if (!TextUtils.isEmpty(month)) {
            ParsePosition pos = new ParsePosition(0);
            Date date = monthTitleFormat.parse(month, pos);
            queryMonth = queryMonthFormat.format(date);
            monthTitle.setValue(month);
        } else {
            queryMonth = null;
        }

        // Runs on both branches, after queryMonth has changed.
        finishLoading();
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return createFirstPageRequest();
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return createPageRequest(page);
    }

    /**
     * 响应用户下拉回弹的操作
     */
    public void startRefresh() {
        // Only raises the flag; this method starts no request.
        refreshing.setValue(true);
    }

    /**
     * Converts a yyyy-MM-dd HH:mm:ss pay time into yyyy年MM月 header text. parseOrders calls it for
     * the first record of page 1.
     */
    public void updateMonthTitle(String payTime) {
        ParsePosition pos = new ParsePosition(0);
        Date date = dateTimeFormat.parse(payTime, pos);
        String month = monthTitleFormat.format(date);
        monthTitle.setValue(month);
    }
}
