/*
 * Backs a homework list screen that pages homework for one chosen member between optional start
 * and end dates, plus a bottom-sheet month calendar used to pick those dates. Members arrive
 * through onMemberListLoaded, which preselects the first, and the dropdown can change that choice;
 * both request builders read the selected member and the two date strings each time a page is
 * requested. Each picker dialog raises its own showing flag, and refreshCalendar, the day click
 * listener and the pager listener all branch on those flags to decide whether they act on the
 * start or the end fields. The calendar is three 42-cell months around the viewed month, rebuilt
 * when a picker opens, when a day is tapped and when the pager settles.
 */
package com.alsarex.faceschool.viewmodel.school;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.model.CalendarDay;
import com.alsarex.faceschool.model.CalendarMonth;
import com.alsarex.faceschool.model.Homework;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.HomeworkListRequest;
import com.alsarex.faceschool.response.HomeworkListResponse;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.ui.popup.SelectPopupWindow;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;
import org.galdara.widget.dialog.CommonDialog;

/**
 * 作业时间日期选择
 */
public class HomeworkManageViewModel extends RefreshViewModel {

    /**
     * Set to the first member by onMemberListLoaded and changed by the dropdown; both request
     * builders read it each time they build a request.
     */
    public MutableLiveData<Member> selectedMember = new MutableLiveData<>();
    public MutableLiveData<List<Member>> memberList = new MutableLiveData<>();
    public MutableLiveData<Boolean> dropdownShowing = new MutableLiveData<>();
    public MutableLiveData<Boolean> startPickerShowing = new MutableLiveData<>();
    public MutableLiveData<Boolean> endPickerShowing = new MutableLiveData<>();
    /**
     * Previous, viewed and next month built by refreshCalendar; set to null when a picker opens,
     * before the grid is rebuilt.
     */
    public MutableLiveData<List<CalendarMonth>> calendarMonths = new MutableLiveData<>();
    public MutableLiveData<String> headerTitle = new MutableLiveData<>();
    /**
     * Calendar pager page: 1 is the viewed month, 0 the previous and 2 the next, matching the
     * position - 1 month shift in onPageSelected.
     */
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    /**
     * Chosen dates as year-MM-dd, or null when not picked or cleared; passed as the request's
     * start and end time.
     */
    public MutableLiveData<String> startDate = new MutableLiveData<>();
    public MutableLiveData<String> endDate = new MutableLiveData<>();

    /**
     * Pads month and day to two digits, e.g. 3 becomes 03.
     */
    private DecimalFormat dateFormat = new DecimalFormat("00");
    /**
     * The months the start and end pickers are viewing; onPageSelected shifts them by whole
     * months.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Points at the same instance as startCalendar or endCalendar, so month shifts made on either
     * are seen through it.
     */
    private Calendar displayedCalendar;
    /**
     * Picked start day; startDay 0 means nothing picked yet, which commit rejects, and since
     * months count from 1 no cell matches the initial zeros.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    /**
     * Same as the start fields, for the end picker.
     */
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * Position in the named-member list last chosen in the dropdown, used to check that entry when
     * the popup reopens.
     */
    private int selectedMemberIndex;
    /**
     * Today's date taken in onLoad; it marks the today cell and is the month and year that
     * clearing a picker resets to.
     */
    private int currentMonth;
    private int currentYear;
    private int currentDay;


    public HomeworkManageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return buildRequest(page);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return buildFirstPageRequest();
    }

    @Override
    protected void onPrepare(Bundle args) {
        super.onPrepare(args);
    }

    @Override
    protected void onLoad(Bundle args) {
        super.onLoad(args);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        displayedCalendar = startCalendar;
        // Both pickers start on today's month, and the header shows it before any picker opens.
        headerTitle.setValue(startCalendar.get(Calendar.YEAR) + "年" + (startCalendar.get(Calendar.MONTH) + 1) + "月");
        currentMonth = startCalendar.get(Calendar.MONTH) + 1;
        currentYear = startCalendar.get(Calendar.YEAR);
        currentDay = startCalendar.get(Calendar.DATE);
        // Selects the middle pager page, the viewed month.
        selectedTab.setValue(1);
    }

    /**
     * Marks only the first member selected and publishes it; an empty list leaves selectedMember
     * unchanged, and a null list is published as null.
     */
    public void onMemberListLoaded(MemberListResponse mlr) {
        List<Member> memberList = mlr.getWxyMemberList();
        if (memberList != null) {
            int index = 0;
            for (Member member : memberList) {
                if (index == 0) {
                    member.setSelected(true);
                    this.selectedMember.setValue(member);
                } else {
                    member.setSelected(false);
                }
                index++;
            }
        }
        this.memberList.setValue(memberList);
    }

    public void showMemberDropdown(View view) {
        final TextView textView = (TextView) view;
        final List<String> items = new ArrayList<>();
        final List<Member> namedMembers = new ArrayList<>();

        // The popup opens only with at least two members; with one there is nothing to switch to.
        if (memberList.getValue() != null && memberList.getValue().size() > 0) {
            if (memberList.getValue().size() <= 1) {
                return;
            }

            // Null members and members without a name are skipped, so popup positions follow
            // namedMembers, not memberList.
            for (int i = 0; i < memberList.getValue().size(); i++) {
                Member member = memberList.getValue().get(i);
                if (member == null) {
                    continue;
                }

                String name = member.getMemberName();
                if (!TextUtils.isEmpty(name)) {
                    items.add(name);
                    namedMembers.add(member);
                }
            }

            // The position is used both as an index into items and as an index into namedMembers,
            // and it is stored so the popup reopens with the same entry checked.
            SelectPopupWindow popupWindow = new SelectPopupWindow(getApplication(), items, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedMemberIndex = position;
                    textView.setText(items.get(position));
                    if (memberList.getValue() != null) {
                        Member m = namedMembers.get(position);
                        selectedMember.setValue(m);
                        // finishLoading follows each filter change: member pick, date commit and
                        // date clear.
                        finishLoading();
                    }
                }
            }, selectedMemberIndex);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clears the flag however the popup closes.
                    dropdownShowing.setValue(false);
                }
            });

            dropdownShowing.setValue(true);
            // Shown below the tapped view, shifted 80 pixels right.
            popupWindow.showAsDropDown(view, 80, 0, 0);
        }
    }

    @Override
    public List fetchItems(BaseResponse response) {
        // Casts the response, so any response reaching here must be a HomeworkListResponse.
        return toHomeworkList((HomeworkListResponse) response);
    }

    public List<Homework> toHomeworkList(HomeworkListResponse response) {
        List<Homework> result = response.getResultList();
        return result;
    }

    @Override
    public void onClick2(int position, Item item) {
        openHomeworkDetail(position, (Homework) item);
    }

    /**
     * Builds page 1 from the current member and dates; a null member leaves the member fields
     * unset and an unpicked date is passed as null.
     */
    protected HomeworkListRequest buildFirstPageRequest() {
        HomeworkListRequest request = new HomeworkListRequest(getApplication());
        Member member = selectedMember.getValue();
        if (member != null) {
            request.setClassId(member.getClassId());
            request.setMemberName(member.getMemberName());
            request.setMemberId(member.getMemberId());
            request.setMerchantId(member.getMerchantId());
        }
        request.setStartTime(startDate.getValue());
        request.setEndTime(endDate.getValue());
        request.setPage(1);
        return request;
    }

    /**
     * Same fields as buildFirstPageRequest for the given page, so later pages keep the first
     * page's filters while member and dates are unchanged.
     */
    protected HomeworkListRequest buildRequest(int page) {
        HomeworkListRequest request = new HomeworkListRequest(getApplication());
        Member member = selectedMember.getValue();
        if (member != null) {
            request.setClassId(member.getClassId());
            request.setMemberName(member.getMemberName());
            request.setMemberId(member.getMemberId());
            request.setMerchantId(member.getMerchantId());
        }
        request.setStartTime(startDate.getValue());
        request.setEndTime(endDate.getValue());
        request.setPage(page);
        return request;
    }

    /**
     * Switches the calendar pager to the previous month page; used after a tap on a day outside
     * the viewed month.
     */
    public void selectModeZero() {
        selectedTab.setValue(0);
    }

    public void selectModeTwo() {
        selectedTab.setValue(2);
    }

    /**
     * Raises startPickerShowing first so refreshCalendar works on the start fields, clears the
     * grid, and rebuilds it 150 ms later on the main thread.
     */
    public void pickStartDate(View view) {
        startPickerShowing.setValue(true);
        calendarMonths.setValue(null);
        headerTitle.setValue(startCalendar.get(Calendar.YEAR) + "年" + dateFormat.format(startCalendar.get(Calendar.MONTH) + 1) + "月");
        Observable.timer(150L, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        refreshCalendar();
                    }
                });
        // The dialog layout gets this view model as binding variable 8; cancel is registered with
        // no listener.
        showDialog(new CommonDialog.Builder(getApplication())
                .setLayoutRes(R.layout.dialog_choice_publish_date)
                .setGravity(Gravity.BOTTOM)
                .setVariableValue(this)
                .setVariableId(8)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Lowers the flag on any dismissal, including outside taps, so calendar
                        // code stops treating the start picker as active.
                        startPickerShowing.setValue(false);
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setClickListener(R.id.cancel, (CommonDialog.ButtonClickListener) null)
                .setClickListener(R.id.commit, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View view, CommonDialog dlg) {
                        // startDay stays 0 until a day is tapped, so commit without a pick shows a
                        // prompt and keeps the sheet open.
                        if (startDay == 0) {
                            showSnackbar("请选择日期");
                        } else {
                            dlg.dismiss();
                            // E.g. month 3 and day 7 give year-03-07.
                            startDate.setValue(startYear + "-" + dateFormat.format(startMonth) + "-" + dateFormat.format(startDay));
                            finishLoading();
                        }
                    }
                })
                .setClickListener(R.id.clear, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View view, CommonDialog dlg) {
                        // Clearing drops the start filter, forgets the picked day and points the
                        // picker back at today's month.
                        startDate.setValue(null);
                        startDay = 0;
                        startMonth = currentMonth;
                        startYear = currentYear;
                        startCalendar = Calendar.getInstance();
                        dlg.dismiss();
                        finishLoading();
                    }
                }));
    }

    /**
     * Mirror of pickStartDate for the end fields; unlike the start picker, tapping a day here is
     * not checked against today.
     */
    public void pickEndDate(View view) {
        endPickerShowing.setValue(true);
        calendarMonths.setValue(null);
        headerTitle.setValue(endCalendar.get(Calendar.YEAR) + "年" + dateFormat.format(endCalendar.get(Calendar.MONTH) + 1) + "月");
        Observable.timer(150L, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        refreshCalendar();
                    }
                });
        showDialog(new CommonDialog.Builder(getApplication())
                .setLayoutRes(R.layout.dialog_choice_publish_date)
                .setGravity(Gravity.BOTTOM)
                .setVariableValue(this)
                .setVariableId(8)
                .setClickListener(R.id.cancel, (CommonDialog.ButtonClickListener) null)
                .setClickListener(R.id.commit, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View view, CommonDialog dlg) {
                        if (endDay == 0) {
                            showSnackbar("请选择日期");
                        } else {
                            dlg.dismiss();
                            endDate.setValue(endYear + "-" + dateFormat.format(endMonth) + "-" + dateFormat.format(endDay));
                            finishLoading();
                        }
                    }
                })
                .setClickListener(R.id.clear, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View view, CommonDialog dlg) {
                        endDate.setValue(null);
                        endDay = 0;
                        endMonth = currentMonth;
                        endYear = currentYear;
                        endCalendar = Calendar.getInstance();
                        dlg.dismiss();
                        finishLoading();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        endPickerShowing.setValue(false);
                    }
                })
                .setCanceledOnTouchOutside(true));
    }

    /**
     * If neither picker flag is true, displayedCalendar keeps its last target.
     */
    private void refreshCalendar() {
        if (startPickerShowing.getValue() == Boolean.TRUE) {
            displayedCalendar = startCalendar;
        } else if (endPickerShowing.getValue() == Boolean.TRUE) {
            displayedCalendar = endCalendar;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(displayedCalendar.getTime());
        Calendar lastMonthCalendar = Calendar.getInstance();
        Calendar nextMonDayCalendar = Calendar.getInstance();
        List<CalendarMonth> calendarMonths = new ArrayList<>();

        // Month 0 steps back one from the viewed month, months 1 and 2 step forward, giving
        // previous, viewed and next.
        for (int monthIndex = 0; monthIndex < 3; monthIndex++) {
            if (monthIndex == 0) {
                calendar.add(Calendar.MONTH, -1);
            } else {
                calendar.add(Calendar.MONTH, 1);
            }

            // On day 1, rolling DATE by -1 wraps within the month to its last day without changing
            // the month, so lastMonthEnd is the previous month's length and dateCount this
            // month's.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            int weekDayIndex = calendar.get(Calendar.DAY_OF_WEEK);
            lastMonthCalendar.setTime(calendar.getTime());
            lastMonthCalendar.add(Calendar.MONTH, -1);
            lastMonthCalendar.roll(Calendar.DATE, -1);
            int lastMonthEnd = lastMonthCalendar.get(Calendar.DATE);
            int laseMonthDay = lastMonthCalendar.get(Calendar.MONTH) + 1;
            int lastYear = lastMonthCalendar.get(Calendar.YEAR);
            // calendar stays on the last day after this; the next iteration's +1 month from a 31st
            // is clamped, e.g. to the 30th, then reset to day 1.
            calendar.roll(Calendar.DATE, -1);
            int dateCount = calendar.get(Calendar.DATE);

            int currentMonthDay = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            nextMonDayCalendar.setTime(calendar.getTime());
            nextMonDayCalendar.add(Calendar.MONTH, 1);
            int nextMonthDay = nextMonDayCalendar.get(Calendar.MONTH) + 1;
            int nextYear = nextMonDayCalendar.get(Calendar.YEAR);

            // Turns DAY_OF_WEEK (Sunday 1 to Saturday 7) into the leading cell count of a
            // Monday-first grid: Tuesday 3 gives 1, Sunday 1 gives 6, Monday 2 gives 7, a full
            // week of the previous month.
            if (weekDayIndex < 3) {
                weekDayIndex = weekDayIndex + 5;
            } else {
                weekDayIndex = weekDayIndex - 2;
            }

            CalendarMonth calendarMonth = new CalendarMonth();
            List<CalendarDay> days = new ArrayList<>();

            // The leading cells are the last weekDayIndex days of the previous month; e.g. a
            // 30-day month and 6 leading cells give 25 to 30.
            for (int i = lastMonthEnd - weekDayIndex + 1; i <= lastMonthEnd; i++) {
                CalendarDay day = new CalendarDay();
                day.setDay(i + "");
                day.setDayInt(i);
                day.setMonthIn(laseMonthDay);
                // The int overload records the grid's month and the boolean overload flags whether
                // the cell belongs to it; the tap handler reads both.
                day.setCurrentMonth(currentMonthDay);
                day.setAlert(false);
                day.setYearIn(lastYear);
                day.setCurrentMonth(false);

                // A cell is highlighted only when year, month and day all match the active
                // picker's pick, so the same day number in another month is not.
                if (startPickerShowing.getValue() == Boolean.TRUE) {
                    if (lastYear == startYear && laseMonthDay == startMonth && startDay == i) {
                        day.setSelected(true);
                    }
                } else if (endPickerShowing.getValue() == Boolean.TRUE) {
                    if (lastYear == endYear && laseMonthDay == endMonth && endDay == i) {
                        day.setSelected(true);
                    }
                }

                days.add(day);
            }

            for (int i = 1; i <= dateCount; i++) {
                CalendarDay day = new CalendarDay();
                // Day 1 shows the month name and is flagged as an alert.
                if (i == 1) {
                    day.setDay(currentMonthDay + "月");
                    day.setAlert(true);
                } else {
                    day.setDay(i + "");
                    day.setAlert(false);
                }
                day.setDayInt(i);
                day.setCurrentMonth(currentMonthDay);
                day.setMonthIn(currentMonthDay);
                day.setCurrentMonth(true);

                if (startPickerShowing.getValue() == Boolean.TRUE) {
                    if (year == startYear && currentMonthDay == startMonth && startDay == i) {
                        day.setSelected(true);
                    }
                } else if (endPickerShowing.getValue() == Boolean.TRUE) {
                    if (year == endYear && currentMonthDay == endMonth && endDay == i) {
                        day.setSelected(true);
                    }
                }

                day.setYearIn(year);
                // Today's cell is relabeled and flagged, overriding the month label when today is
                // the 1st.
                if (currentMonthDay == currentMonth && i == currentDay && year == currentYear) {
                    day.setDay("今");
                    day.setAlert(true);
                }
                days.add(day);
            }
            // Pads with next-month days to 42 cells, six weeks; at most 7 + 31 = 38 cells come
            // before, so at least 4 trailing days are added.
            int nextMonStartDay = 0;
            int j = days.size();
            while (j < 42) {
                nextMonStartDay++;
                CalendarDay day = new CalendarDay();
                if (nextMonStartDay == 1) {
                    day.setDay(nextMonthDay + "月");
                } else {
                    day.setDay(nextMonStartDay + "");
                }
                day.setAlert(false);
                day.setDayInt(nextMonStartDay);
                day.setMonthIn(nextMonthDay);
                day.setCurrentMonth(currentMonthDay);
                day.setCurrentMonth(false);
                day.setYearIn(nextYear);

                if (startPickerShowing.getValue() == Boolean.TRUE) {
                    if (nextYear == startYear && nextMonthDay == startMonth && startDay == nextMonStartDay) {
                        day.setSelected(true);
                    }
                } else if (endPickerShowing.getValue() == Boolean.TRUE) {
                    if (nextYear == endYear && nextMonthDay == endMonth && endDay == nextMonStartDay) {
                        day.setSelected(true);
                    }
                }

                days.add(day);
                j++;
            }
            calendarMonth.setOnClickListener(dayClickListener);
            calendarMonth.setDays(days);
            calendarMonths.add(calendarMonth);
        }

        this.calendarMonths.setValue(calendarMonths);
    }

    /**
     * Records the tapped day for the active picker and rebuilds the grid so the highlight moves.
     */
    private Item.ItemClickListener<CalendarDay> dayClickListener = new Item.ItemClickListener<CalendarDay>() {
        @Override
        public void onClick2(int position, CalendarDay item) {
            if (startPickerShowing.getValue() == Boolean.TRUE) {
                Calendar calendar = Calendar.getInstance();
                // The tapped day at the same moment of the day, so today itself is not after now.
                Calendar calendar1 = (Calendar) calendar.clone();
                calendar1.set(Calendar.YEAR, item.getYearIn());
                calendar1.set(Calendar.MONTH, item.getMonthIn() - 1);
                calendar1.set(Calendar.DATE, item.getDayInt());
                // A start after today is refused and leaves the previous pick and the grid
                // untouched.
                if (calendar1.after(calendar)) {
                    showSnackbar("发布日期不能晚于当前日期");
                    return;
                }
                startYear = item.getYearIn();
                startMonth = item.getMonthIn();
                startDay = item.getDayInt();
            } else if (endPickerShowing.getValue() == Boolean.TRUE) {
                endYear = item.getYearIn();
                endMonth = item.getMonthIn();
                endDay = item.getDayInt();
            }

            refreshCalendar();

            // 选择了非当前月份的日期，自动设置为所选择月份的日期
            if (!item.isCurrentMonth()) {
                // Tells previous from next month by the gap between the grid's month and the
                // cell's: a March grid with a February cell gives 1, a January grid with a
                // December cell gives -11, both previous; anything else, such as 3 - 4 = -1 or 12
                // - 1 = 11, means next.
                if (item.getCurrentMonth() - item.getMonthIn() == 1 ||
                        item.getCurrentMonth() - item.getMonthIn() == -11) {
                    selectModeZero();
                } else {
                    selectModeTwo();
                }
            }
        }
    };

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            // once the pager settles, rebuild the three months around the shown one
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Rebuilds the months around the calendar that onPageSelected just shifted.
                refreshCalendar();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (startPickerShowing.getValue() == Boolean.TRUE) {
                // Page 1 is the viewed month, so position - 1 is the shift: page 0 moves back one
                // month, page 2 forward one.
                startCalendar.add(Calendar.MONTH, position - 1);
            } else if (endPickerShowing.getValue() == Boolean.TRUE) {
                endCalendar.add(Calendar.MONTH, position - 1);
            }
            // Reads displayedCalendar, which aliases the calendar just shifted once
            // refreshCalendar has run for the open picker.
            headerTitle.setValue(displayedCalendar.get(Calendar.YEAR) + "年" + dateFormat.format(displayedCalendar.get(Calendar.MONTH) + 1) + "月");
        }
    };

    /**
     * Opens the page in WebViewActivity only when the homework has a redirect URL; the query
     * parameters other than workId come from the selected member, not the homework.
     */
    public void openHomeworkDetail(int position, Homework homework) {
        Bundle args = new Bundle();

        String url = homework.getRedirectUrl();
        if (!TextUtils.isEmpty(url)) {
            Member member = selectedMember.getValue();
            StringBuffer sb = new StringBuffer();
            sb.append(url);
            // A URL without a query gets ?workId=..., one that already has a query gets
            // &workId=....
            if (!url.contains("?")) {
                sb.append("?");
            } else {
                sb.append("&");
            }
            sb.append("workId=");
            sb.append(homework.getWorkId());
            try {
                sb.append("&");
                sb.append("memberName=");
                // Only the member name is URL-encoded; Java always supports UTF-8, so the catch is
                // not reached.
                sb.append(URLEncoder.encode(member.getMemberName(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sb.append("&");
            sb.append("merchantId=");
            // merchantId and classId are appended as they are, without encoding.
            sb.append(member.getMerchantId());
            sb.append("&");
            sb.append("classId=");
            sb.append(member.getClassId());
            args.putString("url", sb.toString());
            startActivity(WebViewActivity.class, args);
        }
    }
}
