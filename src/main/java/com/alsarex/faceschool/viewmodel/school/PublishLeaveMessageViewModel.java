/*
 * Backs a form for filing a leave request for a member, either new or prefilled from a
 * LeaveMessage passed in the bundle, and submits it with PublishLeaveMessageRequest. Everything
 * the bound layouts show lives in MutableLiveData fields, while the start and end date and time
 * parts sit in plain int fields until confirmDateTime turns them into "yyyy-MM-dd HH:mm" strings.
 * Date picking uses a three-page month pager that loadCalendarMonths rebuilds around startCalendar
 * or endCalendar, depending on which of selectingStart and selectingEnd is true. Day clicks, the
 * hour and minute setters and confirmDateTime update those fields, and updateLeaveDays then
 * recomputes the day count. Choosing a member reloads the approval process list for its class, and
 * uploaded images collect in imageList, capped at 20 by refreshImageList.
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
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.school.ImagePagerActivity;
import com.alsarex.faceschool.model.CalendarDay;
import com.alsarex.faceschool.model.CalendarMonth;
import com.alsarex.faceschool.model.Image;
import com.alsarex.faceschool.model.LeaveMessage;
import com.alsarex.faceschool.model.LeaveType;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.AskLeaveProcessRequest;
import com.alsarex.faceschool.request.MultiUploadFileRequest;
import com.alsarex.faceschool.request.PublishLeaveMessageRequest;
import com.alsarex.faceschool.response.AskLeaveProcessResponse;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.response.MultiUploadFileResponse;
import com.alsarex.faceschool.response.ProxyResponse;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.item.Item;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;

/**
 * Reaches the UI only through BaseViewModel helpers such as showDialog, showSnackbar,
 * showProgress, startActivity and requestClose, and through the LiveData fields below, which the
 * dialog layouts bind under variable id 8.
 */
public class PublishLeaveMessageViewModel extends BaseViewModel {
    /**
     * Message being edited, read from the bundle in onPrepare. When it is null, loadLeaveMessage
     * does nothing and submitLeaveMessage sends no leave id.
     */
    private LeaveMessage leaveMessage;
    public MutableLiveData<List<Member>> memberList = new MutableLiveData<>();
    public MutableLiveData<List<LeaveType>> leaveTypes = new MutableLiveData<>();
    public MutableLiveData<Member> selectedMember = new MutableLiveData<>();
    public MutableLiveData<String> applicant = new MutableLiveData<>();
    public MutableLiveData<LeaveType> selectedLeaveType = new MutableLiveData<>();
    /**
     * selectingStart and selectingEnd say which picker dialog is open. Each calendar, hour and
     * minute method branches on them, checking start first, and each dialog's dismiss listener
     * resets its own flag.
     */
    public MutableLiveData<Boolean> selectingStart = new MutableLiveData<>();
    public MutableLiveData<Boolean> selectingEnd = new MutableLiveData<>();
    public MutableLiveData<List<CalendarMonth>> calendarMonths = new MutableLiveData<>();
    /**
     * Target pager page: 0 moves to the previous month, 2 to the next, and 1 (set in
     * initTimeOptions) is the centre of the three pages loadCalendarMonths builds.
     */
    public MutableLiveData<Integer> pageDirection = new MutableLiveData<>();
    public MutableLiveData<Boolean> calendarVisible = new MutableLiveData<>();

    public MutableLiveData<List<String>> hours = new MutableLiveData<>();
    public MutableLiveData<List<String>> minutes = new MutableLiveData<>();

    /**
     * Start date parts being picked; the month is 1-based (1..12), unlike Calendar.MONTH. A
     * startYear of 0 means no start is chosen yet: showStartDatePicker then seeds all five fields
     * from the current time, and updateLeaveDays sets it back to 0 when it clears an invalid
     * start.
     */
    private int startYear, startMonth, startDay;
    private int startHour, startMinute;
    /**
     * End counterparts of the start fields, with the same 1-based month and the same meaning for
     * endYear 0, used by showEndDatePicker and updateLeaveDays.
     */
    private int endYear, endMonth, endDay;
    private int endHour, endMinute;
    /**
     * Page index the calendar pager should show: 0 right after a picker opens, 1 (the centre)
     * after a day is clicked.
     */
    public MutableLiveData<Integer> pagerPosition = new MutableLiveData<>();
    /**
     * dateText and timeText are live previews of the value being edited, rewritten by
     * updateDateTimeText on every change. The committed values are startTime and endTime.
     */
    public MutableLiveData<String> dateText = new MutableLiveData<>();
    public MutableLiveData<String> timeText = new MutableLiveData<>();
    /**
     * Committed "yyyy-MM-dd HH:mm" strings. Null means unset, which both updateLeaveDays and
     * updateSubmitEnabled test for.
     */
    public MutableLiveData<String> startTime = new MutableLiveData<>();
    public MutableLiveData<String> endTime = new MutableLiveData<>();

    /**
     * Leave length as float text such as "1.5", written by updateLeaveDays or copied from an
     * existing message.
     */
    public MutableLiveData<String> leaveDays = new MutableLiveData<>();
    public MutableLiveData<String> reason = new MutableLiveData<>();

    public MutableLiveData<List<Image>> images = new MutableLiveData<>();

    /**
     * Set to true when the add tile is tapped, so an observer can open an image picker; the
     * resulting files come back through uploadImages.
     */
    public MutableLiveData<Boolean> pickImageRequested = new MutableLiveData<>();

    /**
     * Images already uploaded or loaded, in display order; their getPath values are what
     * submitLeaveMessage sends. displayImages is this list plus an optional add tile.
     */
    private ArrayList<Image> imageList = new ArrayList<>();
    /**
     * How many more images may be added, computed as 20 minus imageList.size() in
     * refreshImageList.
     */
    public MutableLiveData<Integer> remainingImageSlots = new MutableLiveData<>();
    public MutableLiveData<List<com.alsarex.faceschool.model.Process>> processes = new MutableLiveData<>();
    private List<Image> displayImages;
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    /**
     * startCalendar and endCalendar are the month anchors the pager shifts as the user swipes;
     * currentCalendar points at whichever one loadCalendarMonths last used.
     */
    private Calendar startCalendar, endCalendar, currentCalendar;
    /**
     * Date-only pattern. DateFormat.parse(String) stops after the date part, so loadLeaveMessage
     * can compare stored "yyyy-MM-dd HH:mm" values by day alone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Today's date, captured once in initTimeOptions, so the grid can mark today's cell.
     */
    private int todayYear, todayMonth, todayDay;


    /**
     * Pads numbers to at least two digits, e.g. 5 becomes "05" and 12 stays "12".
     */
    private DecimalFormat twoDigitFormat = new DecimalFormat("00");

    /**
     * Last member or leave type dialog created, kept so selectMember and selectLeaveType can
     * dismiss it.
     */
    private CommonDialog dialog;
    /**
     * Picker builders are created on the first open and reused afterwards; both inflate the same
     * layout bound to this view model.
     */
    CommonDialog.Builder startDatePicker;
    CommonDialog.Builder endDatePicker;

    /**
     * Drives the three-page month pager, where page 1 is the month of the active anchor calendar
     * and pages 0 and 2 are its neighbours.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            final Calendar calendar;
            // Shifts the active anchor by the page offset. If startCalendar is in May, settling on
            // page 2 adds 1 (June), page 0 adds -1 (April) and page 1 adds nothing. When neither
            // picker is active, the anchor is left alone.
            if (selectingStart.getValue() == Boolean.TRUE) {
                calendar = startCalendar;
            } else if (selectingEnd.getValue() == Boolean.TRUE) {
                calendar = endCalendar;
            } else {
                return;
            }
            calendar.add(Calendar.MONTH, position - 1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Rebuilds only once the scroll settles, so the three pages are regenerated around the
            // shifted anchor after the swipe ends rather than during it.
            if (state != ViewPager.SCROLL_STATE_IDLE) {
                return;
            }
            loadCalendarMonths();
        }
    };

    /**
     * Handles a tap on a grid cell: rejects past dates, stores the day into the start or end
     * fields, rebuilds the grid and pages the pager if the cell belonged to a neighbouring month.
     */
    private Item.ItemClickListener<CalendarDay> dayClickListener = new Item.ItemClickListener<CalendarDay>() {
        @Override
        public void onClick2(int pos, CalendarDay item) {

            // Both calendars carry the current time of day, and selectedCalendar is created after
            // now, so today's date does not count as "before now"; only earlier dates are refused.
            // Cell months are 1-based, hence the minus 1.
            Calendar now = Calendar.getInstance();
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(Calendar.YEAR, item.getYearIn());
            selectedCalendar.set(Calendar.MONTH, item.getMonthIn() - 1);
            selectedCalendar.set(Calendar.DATE, item.getDayInt());

            // The picked day only changes the start fields and the preview. startTime is not
            // written until the commit button calls confirmDateTime.
            if (selectingStart.getValue() == Boolean.TRUE) {
                if (selectedCalendar.before(now)) {
                    showSnackbar("请假开始日期不能早于当前日期");
                    return;
                }
                startYear = item.getYearIn();
                startMonth = item.getMonthIn();
                startDay = item.getDayInt();
                updateDateTimeText(startYear, startMonth, startDay, startHour, startMinute);
            } else if (selectingEnd.getValue() == Boolean.TRUE) {
                if (selectedCalendar.before(now)) {
                    showSnackbar("请假结束日期不能早于当前日期");
                    return;
                }
                endYear = item.getYearIn();
                endMonth = item.getMonthIn();
                endDay = item.getDayInt();
                updateDateTimeText(endYear, endMonth, endDay, endHour, endMinute);
            }

            // Rebuilds the pages so the selection highlight moves to the tapped cell.
            loadCalendarMonths();

            if (!item.isCurrentMonth()) {
                // currentMonth is the page's month and monthIn is the cell's month. A difference
                // of 1, or -11 for a January page with a December cell (1 - 12), means the cell
                // lies in the previous month, so the pager moves back; any other leading or
                // trailing cell moves it forward.
                if (item.getCurrentMonth() - item.getMonthIn() == 1 || item.getCurrentMonth() - item.getMonthIn() == -11) {
                    showPreviousMonth();
                } else {
                    showNextMonth();
                }
            }

            // Returns the pager to the centre page and makes the calendar visible.
            pagerPosition.setValue(1);
            calendarVisible.setValue(true);

        }
    };

    public PublishLeaveMessageViewModel(@NonNull Application application) {
        super(application);
    }

    private void requestImagePick() {
        pickImageRequested.setValue(true);
    }

    /**
     * Builds three CalendarMonth pages (previous, current and next month relative to the active
     * anchor). Each is a 42-cell grid, six rows of seven with weeks starting on Monday, holding
     * leading days of the month before, every day of the month and trailing days of the month
     * after.
     */
    private void loadCalendarMonths() {

        // When neither picker is active, currentCalendar keeps its last value, which
        // initTimeOptions sets to startCalendar.
        if (selectingStart.getValue() == Boolean.TRUE) {
            currentCalendar = startCalendar;
        } else if (selectingEnd.getValue() == Boolean.TRUE) {
            currentCalendar = endCalendar;
        }

        int numberDay;
        // 上，本，下的年月份
        int lastMonthObj, currentMonthObj, nextMonthObj;
        // 上，本，下的年月分
        int lastYearObj, currentYearObj, nextYearObj;
        List<CalendarMonth> calendarMonthList = new ArrayList<>();
        // Works on a copy so the anchor calendar itself is not moved by the month stepping below.
        Calendar calendars = Calendar.getInstance();//用于实际显示的数据
        calendars.setTime(currentCalendar.getTime());

        Calendar previousCalendar = Calendar.getInstance();

        Calendar nextCalendar = Calendar.getInstance();
        // 显示前后的三个月
        for (int i = 0; i < 3; i++) {
            int spaceDays;

            // 如果是0就加载前一个月
            if (i == 0) {
                // The first pass steps back one month. Each later pass adds one month to the last
                // day of the month just built, which gives the current month and then the next.
                // Any day clamping from that addition is undone when the date is set to 1.
                calendars.add(Calendar.MONTH, -1);
                // 否则加载下一个月
            } else {
                calendars.add(Calendar.MONTH, 1);
            }
            // 把日期设置为1号，为的是获取本月1号是星期几
            calendars.set(Calendar.DATE, 1);
            // 获取1号是周几
            int dayOfMonth = calendars.get(Calendar.DAY_OF_WEEK);

            // 上个月
            previousCalendar.setTime(calendars.getTime());
            previousCalendar.add(Calendar.MONTH, -1);
            // From the 1st of the page's month, adding -1 month gives the 1st of the previous
            // month, and rolling the date by -1 wraps within that month to its last day without
            // changing the month. So numberDay is the length of the previous month, e.g. 29 for a
            // leap February.
            previousCalendar.roll(Calendar.DATE, -1);
            // 上个月的天数
            numberDay = previousCalendar.get(Calendar.DATE);
            // 上个月是几月
            lastMonthObj = previousCalendar.get(Calendar.MONTH) + 1;
            // 上个月是哪年的
            lastYearObj = previousCalendar.get(Calendar.YEAR);
            // 本月最后一天
            calendars.roll(Calendar.DATE, -1);
            // 本月的天数
            int currentMonthDay = calendars.get(Calendar.DATE);
            // 本月是几月
            currentMonthObj = calendars.get(Calendar.MONTH) + 1;
            // 本月是哪年的
            currentYearObj = calendars.get(Calendar.YEAR);

            // Last day of the page's month plus one month. Only the month and year are read, so
            // day clamping (Jan 31 to Feb 28) does not affect them.
            nextCalendar.setTime(calendars.getTime());
            nextCalendar.add(Calendar.MONTH, 1);

            // 下个月是几月
            nextMonthObj = nextCalendar.get(Calendar.MONTH) + 1;
            // 下个月是哪年的
            nextYearObj = nextCalendar.get(Calendar.YEAR);
            CalendarMonth calendarMonth = new CalendarMonth();
//            数据源
            List<CalendarDay> calendarDays = new ArrayList<>();
//            空缺的天数
            if (dayOfMonth < 3) {
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and rows start on Monday.
                // Sunday gives 6 leading cells, Monday 7 (a full row), Tuesday 1 and Saturday 5.
                // For a month starting on Wednesday (4), spaceDays is 2; if the previous month has
                // 30 days, startNumber is 29 and the leading cells are 29 and 30.
                spaceDays = dayOfMonth + 5;
            } else {
                spaceDays = dayOfMonth - 2;
            }
            // 从上一个月多少号开始填充
            int startNumber = numberDay - spaceDays + 1;
            for (int last = startNumber; last <= numberDay; last++) {
                CalendarDay calendarDay = new CalendarDay();
                calendarDay.setDay(last + "");
                calendarDay.setDayInt(last);// 日
                calendarDay.setMonthIn(lastMonthObj);// 所在月
                // setCurrentMonth is called with both an int and a boolean. The int records the
                // page's month, which dayClickListener reads through getCurrentMonth, and the
                // boolean, read through isCurrentMonth, says whether the cell belongs to that
                // month.
                calendarDay.setCurrentMonth(currentMonthObj);// 当前真实月
                calendarDay.setAlert(false);// 设置事件提醒
                calendarDay.setYearIn(lastYearObj);// 设置年份
                calendarDay.setCurrentMonth(false);// 判断是否本月的
                // When selecting the start, the cell is highlighted if it matches the start
                // fields. Otherwise it is highlighted only when selecting the end and it matches
                // the end fields, so no cell is highlighted when no picker is active.
                if (selectingStart.getValue() == Boolean.TRUE ? (lastYearObj == startYear && lastMonthObj == startMonth && startDay == last) : (selectingEnd.getValue() == Boolean.TRUE && lastYearObj == endYear && lastMonthObj == endMonth && endDay == last)) {
                    calendarDay.setSelected(true);
                }
                calendarDays.add(calendarDay);
            }

            // Day 1 of the month shows the month label instead of the number and is flagged with
            // alert so it stands out.
            for (int l = 1; l <= currentMonthDay; l++) {
                CalendarDay calendarDay = new CalendarDay();
                // 本月第一天
                if (l == 1) {
                    calendarDay.setDay(currentMonthObj + "月");// 设置成月份的数字
                    calendarDay.setAlert(true);
                } else {
                    calendarDay.setDay(l + "");// 设置成日的数字
                    calendarDay.setAlert(false);
                }
                calendarDay.setDayInt(l);
                calendarDay.setCurrentMonth(currentMonthObj);
                calendarDay.setMonthIn(currentMonthObj);
                calendarDay.setCurrentMonth(true);
                if (selectingStart.getValue() == Boolean.TRUE ? (currentYearObj == startYear && currentMonthObj == startMonth && startDay == l) : (selectingEnd.getValue() == Boolean.TRUE && currentYearObj == endYear && currentMonthObj == endMonth && endDay == l)) {
                    calendarDay.setSelected(true);
                }
                calendarDay.setYearIn(currentYearObj);
                // Today's cell gets its own label and alert, replacing the month label when today
                // is the 1st.
                if (currentMonthObj == todayMonth && l == todayDay && currentYearObj == todayYear) {
                    calendarDay.setDay("今");
                    calendarDay.setAlert(true);
                }
                calendarDays.add(calendarDay);
            }
            int number = 0;
            // Fills the grid up to 42 cells. With 2 leading cells and 30 days, 32 cells exist, so
            // 10 trailing days (1..10) follow, the first labelled with the next month. At most 7 +
            // 31 = 38 cells come before this loop, so at least 4 trailing cells are added.
            for (int k = calendarDays.size(); k < 42; k++) {
                number++;
                CalendarDay calendarDay = new CalendarDay();
                if (number == 1) {
                    calendarDay.setDay(nextMonthObj + "月");
                } else {
                    calendarDay.setDay("" + number);
                }
                calendarDay.setAlert(false);
                calendarDay.setDayInt(number);// 日
                calendarDay.setMonthIn(nextMonthObj);// 所在月
                calendarDay.setCurrentMonth(currentMonthObj);// 当前真实月
                calendarDay.setCurrentMonth(false);
                calendarDay.setYearIn(nextYearObj);// 所在年份
                if (selectingStart.getValue() == Boolean.TRUE ? (nextYearObj == startYear && nextMonthObj == startMonth && startDay == number) : (selectingEnd.getValue() == Boolean.TRUE && nextYearObj == endYear && nextMonthObj == endMonth && endDay == number)) {
                    calendarDay.setSelected(true);
                }
                calendarDays.add(calendarDay);
            }
            // All three pages share dayClickListener, which tells the pages apart through each
            // cell's year and month fields.
            calendarMonth.setOnClickListener(dayClickListener);
            calendarMonth.setDays(calendarDays);
            calendarMonthList.add(calendarMonth);
        }

        calendarMonths.setValue(calendarMonthList);
    }

    /**
     * 计算两个日期之间的天数
     *
     * @param begin 开始日期
     * @param end   结束日期
     * @return 天数
     */
    private int daysBetween(Date begin, Date end) {

        // Truncates both dates to local midnight so only calendar days count, then divides the
        // millisecond gap by one day and rounds. Rounding absorbs 23- or 25-hour days at clock
        // changes. For 2024-05-01 18:00 to 2024-05-03 08:00 the result is 2; an end before the
        // begin gives a negative count.
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTime(begin);
        beginCalendar.set(Calendar.HOUR_OF_DAY, 0);
        beginCalendar.set(Calendar.MINUTE, 0);
        beginCalendar.set(Calendar.SECOND, 0);
        beginCalendar.set(Calendar.MILLISECOND, 0);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);

        return (int) Math.round((double) (endCalendar.getTime().getTime() - beginCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * Rewrites both previews from the given parts, zero-padding month, day, hour and minute; hour
     * 9 with minute 5 gives "09:05".
     */
    private void updateDateTimeText(int year, int month, int day, int hour, int minute) {
        dateText.setValue(year + "年" + twoDigitFormat.format(month) + "月" + twoDigitFormat.format(day) + "日");
        timeText.setValue(twoDigitFormat.format(hour) + ":" + twoDigitFormat.format(minute));
    }

    /**
     * 更新请假天数
     *
     * @param updateStart 是否更新起始时间
     */
    private void updateLeaveDays(boolean updateStart) {
        // Does nothing until both start and end have been committed, so the first confirmation
        // alone never produces a day count.
        String startTimeStr = startTime.getValue();
        String endTimeStr = endTime.getValue();
        if (TextUtils.isEmpty(startTimeStr)) {
            return;
        }
        if (TextUtils.isEmpty(endTimeStr)) {
            return;
        }
        // Parsing with a ParsePosition returns null on failure instead of throwing ParseException.
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date startTime = dateTimeFormat.parse(startTimeStr, new ParsePosition(0));
        Date endTime = dateTimeFormat.parse(endTimeStr, new ParsePosition(0));
        // An end earlier than the start clears the value that was not just confirmed: confirming
        // the start clears the end, and confirming the end clears the start. The cleared year is
        // set to 0 so its picker reseeds from the current time next time. Equal times pass.
        if (endTime.before(startTime)) {
            if (updateStart) {
                showSnackbar("结束时间不得早于开始时间");
                this.endTime.setValue(null);
                endYear = 0;
            } else {
                showSnackbar("开始时间不得晚于结束时间");
                this.startTime.setValue(null);
                startYear = 0;
            }
            return;
        }

        // Whole days between the two dates, then a half-day adjustment that uses 13:00 as the noon
        // boundary. It reads the startHour and endHour fields, which confirmDateTime also used to
        // build the strings.
        int days = daysBetween(startTime, endTime);
        float realDays = days;
        // 以13点为界区分上午和下午
        if (startHour < 13 && endHour < 13) {
            // Both times in the same half of the day add half a day: 2024-05-01 09:00 to
            // 2024-05-03 11:00 gives 2 + 0.5 = 2.5, and the same logic gives 0.5 for 09:00 to
            // 11:00 on one day.
            realDays = (float) (realDays + 0.5);
        } else if (startHour >= 13 && endHour >= 13) {
            realDays = (float) (realDays + 0.5);
        } else if (startHour < 13 && endHour >= 13) {
            // A morning start and an afternoon end count both edge days in full: 09:00 to 15:00
            // the next day gives 1 + 1 = 2.0.
            realDays += 1f;
        } else if (startHour >= 13 && endHour < 13) {
            // An afternoon start and a morning end add nothing: 14:00 to 10:00 the next day gives
            // 1.0.
            realDays += 0f;
        }
        // Stored as float text, so whole values read "2.0".
        leaveDays.setValue(realDays + "");
    }

    /**
     * pos indexes imageList directly, so it must not count the add tile that displayImages appends
     * at the end.
     */
    private void removeImage(int pos) {
        imageList.remove(pos);
        refreshImageList();
    }

    /**
     * Opens the image viewer on the whole list, starting at pos, under the keys "position" and
     * "img_list".
     */
    private void openImagePager(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        bundle.putParcelableArrayList("img_list", imageList);
        startActivity(ImagePagerActivity.class, bundle);
    }

    /**
     * Prefills the form from leaveMessage: member, applicant, leave type, times (only if still
     * current), reason and images, then loads the process list for the member's class.
     */
    private void loadLeaveMessage() {

        if (leaveMessage == null) {
            return;
        }

        // 当前选择的学生
        Member selectedMember = new Member();
        // Builds a fresh Member from the message's fields so loadProcessList and
        // submitLeaveMessage can use it. Whether a loaded list entry is marked selected then
        // depends on Member.equals in onMemberListLoaded.
        selectedMember.setMemberAvatar(leaveMessage.getPersonalizedAvatar());
        selectedMember.setLastTwoName(leaveMessage.getLastTwoName());
        selectedMember.setClassId(leaveMessage.getClassId());
        selectedMember.setMemberName(leaveMessage.getMemberName());
        selectedMember.setMerchantId(leaveMessage.getMerchantId());
        selectedMember.setMemberId(leaveMessage.getMemberId());
        selectedMember.setMerchantName(leaveMessage.getMerchantName());
        this.selectedMember.setValue(selectedMember);

        // 申请人
        applicant.setValue(leaveMessage.getApplicant());

        // 请假种类
        LeaveType leaveType = new LeaveType();
        // Rebuilds the leave type from the stored id and description; the leaveTypes list itself
        // is not touched here.
        leaveType.setId(leaveMessage.getLeaveType());
        leaveType.setTypeName(leaveMessage.getLeaveTypeDesc());
        selectedLeaveType.setValue(leaveType);

        // 开始和结束日期都不早于今天时才回填请假时间
        Calendar calendar = Calendar.getInstance();
        // Today at midnight, compared against the date-only parses below.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        try {
            String leaveMessageStartTime = leaveMessage.getStartTime();
            String leaveMessageEndTime = leaveMessage.getEndTime();
            // Compares by date only. If either saved date is earlier than today, the time fields
            // stay empty and the user must pick new ones. A ParseException skips only the time
            // restore; the reason and images below still load.
            Date startTime = this.dateFormat.parse(leaveMessageStartTime);
            Date endTime = this.dateFormat.parse(leaveMessageEndTime);
            if (!calendar.getTime().after(startTime) && !calendar.getTime().after(endTime)) {
                this.startTime.setValue(leaveMessage.getStartTime());
                this.endTime.setValue(leaveMessage.getEndTime());
                // Takes the saved day count as is rather than recomputing it.
                this.leaveDays.setValue(leaveMessage.getLeaveDays());
                // Reparses with the full pattern to restore the int fields, so the pickers open on
                // the saved date and time instead of the current time.
                SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date startDateTime = dateTimeFormat.parse(leaveMessageStartTime, new ParsePosition(0));
                Date endDateTime = dateTimeFormat.parse(leaveMessageEndTime, new ParsePosition(0));
                if (startDateTime != null && endDateTime != null) {
                    Calendar loaded = Calendar.getInstance();
                    loaded.setTime(startDateTime);
                    startYear = loaded.get(Calendar.YEAR);
                    // Converts Calendar's 0-based month to the 1-based month the fields use.
                    startMonth = loaded.get(Calendar.MONTH) + 1;
                    startDay = loaded.get(Calendar.DATE);
                    startHour = loaded.get(Calendar.HOUR_OF_DAY);
                    startMinute = loaded.get(Calendar.MINUTE);
                    loaded.setTime(endDateTime);
                    endYear = loaded.get(Calendar.YEAR);
                    endMonth = loaded.get(Calendar.MONTH) + 1;
                    endDay = loaded.get(Calendar.DATE);
                    endHour = loaded.get(Calendar.HOUR_OF_DAY);
                    endMinute = loaded.get(Calendar.MINUTE);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 请假原因
        this.reason.setValue(leaveMessage.getReason());

        // 图片地址
        List<String> thumbnailList = leaveMessage.getPicPath();
        // Thumbnails supply each image's display url, and the relative paths, matched by index,
        // supply the path that submitLeaveMessage sends.
        List<String> originalImageList = leaveMessage.getRelativePicPath();
        int index = 0;
        if (thumbnailList != null) {
            List<Image> reableImageList = new ArrayList<>();
            for (String thumbnail : thumbnailList) {
                Image image = new Image();
                image.setUrl(thumbnail);
                image.setPath(originalImageList.get(index));
                reableImageList.add(image);
                index++;
            }
            // Appends to whatever imageList already holds, then rebuilds the display list and the
            // remaining slot count.
            imageList.addAll(reableImageList);
            refreshImageList();
        }

        // Runs after selectedMember has been set above, so the class id is available.
        loadProcessList();

    }

    // 获取流程结点列表
    private void loadProcessList() {

        // Without a selected member there is no class id, so nothing is requested.
        Member member = this.selectedMember.getValue();
        if (member == null) {
            return;
        }

        AskLeaveProcessRequest request = new AskLeaveProcessRequest(getApplication());
        request.setClassId(member.getClassId());

        // The generic callbacks cast to the concrete request and response types and forward to
        // typed handlers; the upload and submit requests follow the same pattern.
        request.call(new ResponseListener() {
            public void handleSuccess(AskLeaveProcessRequest request, AskLeaveProcessResponse response) {
                // Publishes the process nodes returned for the class.
                processes.setValue(response.getResultList());
            }

            // On failure processes is left as it was, which after selectMember is null.
            public void handleFailed(AskLeaveProcessRequest request, AskLeaveProcessResponse response) {
            }

            public void handleFinish(AskLeaveProcessRequest request, AskLeaveProcessResponse response) {
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((AskLeaveProcessRequest) request, (AskLeaveProcessResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((AskLeaveProcessRequest) request, (AskLeaveProcessResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((AskLeaveProcessRequest) request, (AskLeaveProcessResponse) response);
            }
        });
    }

    /**
     * Creates both anchor calendars at the current time, records today's date for the grid,
     * centres the pager, and fills the hour ("00".."23") and minute ("00".."59") option lists.
     */
    private void initTimeOptions() {

//        拿到当前时间日历
        startCalendar = Calendar.getInstance();
//        结束时间日历
        endCalendar = Calendar.getInstance();
        // loadCalendarMonths falls back to this anchor when no picker is active.
        currentCalendar = startCalendar;
//        今日的月份
        todayMonth = this.startCalendar.get(Calendar.MONTH) + 1;
        todayYear = startCalendar.get(Calendar.YEAR);
        todayDay = startCalendar.get(Calendar.DATE);
//        移动页面方向
        pageDirection.setValue(1);
//        小时
        List<String> hours = new ArrayList<>();
        // Entries are zero-padded, so list index i shows as e.g. "07" and maps directly to hour i.
        for (int i = 0; i < 24; i++) {
            hours.add(twoDigitFormat.format(i));
        }
        this.hours.setValue(hours);

//        --------对应的分钟数---------
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(twoDigitFormat.format(i));
        }
        this.minutes.setValue(minutes);
    }

    /**
     * Fixed choice list with ids 1, 2 and 3; submitLeaveMessage sends the chosen id as text.
     */
    private void initLeaveTypes() {
        List<LeaveType> typeList = new ArrayList<>();
        LeaveType type1 = new LeaveType();
        type1.setTypeName("病假");
        type1.setId(1);
        typeList.add(type1);

        LeaveType type2 = new LeaveType();
        type2.setTypeName("事假");
        type2.setId(2);
        typeList.add(type2);

        LeaveType type3 = new LeaveType();
        type3.setTypeName("其他");
        type3.setId(3);
        typeList.add(type3);

        this.leaveTypes.setValue(typeList);
    }

    /**
     * Page 0 hides the calendar, and any other page shows it.
     */
    public void setCalendarState(int pager) {
        calendarVisible.setValue(pager != 0);
        pagerPosition.setValue(pager);
    }

    /**
     * Opens the start picker: hides the calendar, marks start as active, clears the pages and
     * resets the pager before the grid is rebuilt.
     */
    public void showStartDatePicker() {
        calendarVisible.setValue(false);
        selectingStart.setValue(true);
        calendarMonths.setValue(null);
        pagerPosition.setValue(0);
        // Rebuilds the grid 150 ms later. observeOn moves the call back to the main thread, which
        // LiveData.setValue requires.
        Observable.timer(150, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                loadCalendarMonths();
            }
        });
//        同样只需要第一次创建
        if (startDatePicker == null) {
            // Built on the first call and reused; variable id 8 binds this view model into the
            // dialog layout.
            startDatePicker = new CommonDialog.Builder(getApplication())
                    .setLayoutRes(R.layout.dialog_choice_leave_date)
                    .setGravity(Gravity.BOTTOM)
                    .setVariableValue(this)
                    .setVariableId(8)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            selectingStart.setValue(false);
                        }
                    })
                    .setCanceledOnTouchOutside(true)
                    .setClickListener(R.id.commit, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View view, CommonDialog dialog) {
                            // Dismisses first, then confirmDateTime commits whichever of start or
                            // end selectingStart and selectingEnd mark as active.
                            dialog.dismiss();
                            confirmDateTime();
                        }
                    });
        }

        // Seeds the start from the current time when none has been chosen or it was cleared.
        if (startYear == 0) {
            Calendar calendar = Calendar.getInstance();
            startYear = calendar.get(Calendar.YEAR);
            startMonth = calendar.get(Calendar.MONTH) + 1;
            startDay = calendar.get(Calendar.DATE);
            startHour = calendar.get(Calendar.HOUR_OF_DAY);
            startMinute = calendar.get(Calendar.MINUTE);
        }
        // Shows the current start as the preview before the dialog appears.
        updateDateTimeText(startYear, startMonth, startDay, startHour, startMinute);
        showDialog(this.startDatePicker);
    }

    /**
     * Mirror of showStartDatePicker for the end value, with its own reused builder and its own
     * dismiss flag.
     */
    public void showEndDatePicker() {
        calendarVisible.setValue(false);
        selectingEnd.setValue(true);
        calendarMonths.setValue(null);
        pagerPosition.setValue(0);
        Observable.timer(150, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                loadCalendarMonths();
            }
        });
//                    dialog 可以不需要销毁 不需要重新
        if (endDatePicker == null) {
            endDatePicker = new CommonDialog.Builder(getApplication())
                    .setLayoutRes(R.layout.dialog_choice_leave_date)
                    .setGravity(Gravity.BOTTOM)
                    .setVariableValue(this)
                    .setVariableId(8)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            selectingEnd.setValue(false);
                        }
                    })
                    .setCanceledOnTouchOutside(true)
                    .setClickListener(R.id.commit, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View view, CommonDialog dialog) {
                            dialog.dismiss();
                            confirmDateTime();
                        }
                    });
        }
        // Seeds the end from the current time when none has been chosen or it was cleared.
        if (endYear == 0) {
            Calendar calendar = Calendar.getInstance();
            endYear = calendar.get(Calendar.YEAR);
            endMonth = calendar.get(Calendar.MONTH) + 1;
            endDay = calendar.get(Calendar.DATE);
            endHour = calendar.get(Calendar.HOUR_OF_DAY);
            endMinute = calendar.get(Calendar.MINUTE);
        }
        updateDateTimeText(endYear, endMonth, endDay, endHour, endMinute);
        showDialog(this.endDatePicker);
    }

    /**
     * Returns the end hour whenever the start picker is not active.
     */
    public int getSelectedHour() {
        return this.selectingStart.getValue() == Boolean.TRUE ? this.startHour : this.endHour;
    }

    /**
     * Updates the field and the preview only; startTime or endTime changes only on
     * confirmDateTime.
     */
    public void setSelectedHour(int hour) {
        if (this.selectingStart.getValue() == Boolean.TRUE) {
            this.startHour = hour;
            this.updateDateTimeText(startYear, startMonth, startDay, startHour, startMinute);
        } else {
            this.endHour = hour;
            this.updateDateTimeText(endYear, endMonth, endDay, endHour, endMinute);
        }
    }

    public int getSelectedMinute() {
        return this.selectingStart.getValue() == Boolean.TRUE ? this.startMinute : this.endMinute;
    }

    /**
     * Same as setSelectedHour but for minutes; the value is committed only by confirmDateTime.
     */
    public void setSelectedMinute(int minute) {
        if (this.selectingStart.getValue() == Boolean.TRUE) {
            this.startMinute = minute;
            this.updateDateTimeText(startYear, startMonth, startDay, startHour, startMinute);
        } else {
            this.endMinute = minute;
            this.updateDateTimeText(endYear, endMonth, endDay, endHour, endMinute);
        }
    }

    /**
     * 2 is the last of the three pager pages, i.e. the next month.
     */
    public void showNextMonth() {
        pageDirection.setValue(2);
    }

    public void showPreviousMonth() {
        pageDirection.setValue(0);
    }

    /**
     * Builds a new dialog on each call and keeps the created instance in dialog so selectMember
     * can dismiss it.
     */
    public void showMemberDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder(getApplication())
                .setLayoutRes(R.layout.dialog_leave_choice_student)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setVariableId(8)
                .setVariableValue(this)
                .setClickListener(R.id.close, null);
        dialog = builder.create((FragmentActivity) null);
        showDialog(builder);
    }

    public void showLeaveTypeDialog() {

        CommonDialog.Builder builder = new CommonDialog.Builder(getApplication())
                .setLayoutRes(R.layout.dialog_leave_choice_type)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setVariableId(8)
                .setVariableValue(this)
                .setClickListener(R.id.close, null);
        dialog = builder.create((FragmentActivity) null);
        showDialog(builder);
    }

    /**
     * Publishes the loaded members and marks the one equal to the current selection.
     */
    public void onMemberListLoaded(MemberListResponse response) {
        List<Member> memberList = response.getWxyMemberList();
        this.memberList.setValue(memberList);

//        标记选中状态
        if (memberList != null) {
            for (Member member : memberList) {
                // A member restored by loadLeaveMessage is a separate object, so the match relies
                // on Member.equals.
                if (selectedMember.getValue() != null && selectedMember.getValue().equals(member)) {
                    member.setSelected(true);
                } else {
                    member.setSelected(false);
                }
            }
//            只有一个学生时默认选中
            if (memberList.size() == 1) {
                // With a single member, selects it automatically, which also sets the applicant
                // and reloads the process list.
                this.selectMember(0);
            }
        }
    }

    /**
     * The delete action removes the image. Any other action on the add tile asks for a picker, and
     * on a real image opens the viewer at its position.
     */
    public void onImageAction(int action, Image item) {
        int pos = item.getPosition();
        if (action != R.id.delete) {
            if (item.isAdd()) {
                requestImagePick();
            } else {
                openImagePager(pos);
            }
            return;
        }
        removeImage(pos);
    }

    /**
     * Null or empty input does nothing. Otherwise the files are uploaded together, with the
     * progress indicator shown until the request finishes.
     */
    public void uploadImages(File[] files) {
        if (files == null || files.length <= 0) {
            return;
        }

        showProgress();
        MultiUploadFileRequest request = new MultiUploadFileRequest(getApplication());
        request.setFiles(files);
        request.call(new ResponseListener() {
            public void handleSuccess(MultiUploadFileRequest request, MultiUploadFileResponse response) {
                // Appends the uploaded images after the existing ones and refreshes the tiles.
                imageList.addAll(response.getResultList());
                refreshImageList();
            }

            public void handleFailed(MultiUploadFileRequest request, MultiUploadFileResponse response) {
            }

            public void handleFinish(MultiUploadFileRequest request, MultiUploadFileResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((MultiUploadFileRequest) request, (MultiUploadFileResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((MultiUploadFileRequest) request, (MultiUploadFileResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((MultiUploadFileRequest) request, (MultiUploadFileResponse) response);
            }
        });

    }

    /**
     * Rebuilds the tile list: every image, plus an add tile while fewer than 20 are held.
     */
    public void refreshImageList() {
        displayImages = new ArrayList<>();
//        如果数据还不到20个 就直接显示添加的按钮
        if (imageList.size() < 20) {
            // With 3 images this gives 4 tiles and 17 remaining slots; with 20 it gives 20 tiles,
            // no add tile and 0 slots.
            Image item = new Image();
            item.setAdd(true);
            displayImages.addAll(imageList);
            displayImages.add(item);
//            否则不用添加
        } else {
            displayImages.addAll(imageList);
        }
        images.setValue(displayImages);
        remainingImageSlots.setValue(20 - imageList.size());
    }

    /**
     * Commits the active picker's fields as text, e.g. 2024, 5, 1, 9, 5 gives "2024-05-01 09:05",
     * the pattern updateLeaveDays parses, and then recomputes the day count.
     */
    public void confirmDateTime() {
        boolean updateStart = true;
        if (this.selectingStart.getValue() == Boolean.TRUE) {
            startTime.setValue(startYear + "-" + twoDigitFormat.format(startMonth) + "-" + twoDigitFormat.format(startDay) + " " + twoDigitFormat.format(startHour) + ":" + twoDigitFormat.format(startMinute));
            updateStart = true;
        } else if (this.selectingEnd.getValue() == Boolean.TRUE) {
            endTime.setValue(endYear + "-" + twoDigitFormat.format(endMonth) + "-" + twoDigitFormat.format(endDay) + " " + twoDigitFormat.format(endHour) + ":" + twoDigitFormat.format(endMinute));
            updateStart = false;
        } else {
            return;
        }
        // The flag tells updateLeaveDays which side was just confirmed, so an invalid range clears
        // the other side.
        updateLeaveDays(updateStart);
    }

    /**
     * Checks only for null, so an empty reason or applicant string still counts as filled.
     */
    public void updateSubmitEnabled() {
        if (this.selectedMember.getValue() != null && this.applicant.getValue() != null && this.selectedLeaveType.getValue() != null && this.startTime.getValue() != null && this.endTime.getValue() != null && this.reason.getValue() != null) {
            this.submitEnabled.setValue(true);
        } else {
            this.submitEnabled.setValue(false);
        }
    }

    /**
     * pos indexes the current memberList value; the applicant is derived from the member's name
     * plus a fixed suffix.
     */
    public void selectMember(int pos) {
        Member selectedMember = memberList.getValue().get(pos);
        this.selectedMember.setValue(selectedMember);
        this.applicant.setValue(selectedMember.getMemberName() + "的家长");
        List<Member> memberList = this.memberList.getValue();
        for (Member member : memberList) {
            // Marks only the chosen member as selected.
            if (member.equals(selectedMember)) {
                member.setSelected(true);
            } else {
                member.setSelected(false);
            }
        }
        // Republishes the same list so observers see the changed selected flags.
        this.memberList.setValue(memberList);
        // dialog is null if no member or type dialog has been opened, e.g. for the automatic
        // selection in onMemberListLoaded.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
//        清空流程
        this.processes.setValue(null);
//        重新加载
        loadProcessList();
    }

    /**
     * Marks the chosen type and dismisses dialog, which therefore must already have been set by
     * showLeaveTypeDialog or showMemberDialog.
     */
    public void selectLeaveType(LeaveType leaveType) {
        selectedLeaveType.setValue(leaveType);
        List<LeaveType> leaveTypes = this.leaveTypes.getValue();
        for (LeaveType type : leaveTypes) {
            if (type.equals(leaveType)) {
                type.setSelected(true);
            } else {
                type.setSelected(false);
            }
        }
        this.leaveTypes.setValue(leaveTypes);
        this.dialog.dismiss();
    }

    /**
     * Sends the whole form in one request; without a selected member nothing is sent.
     */
    public void submitLeaveMessage() {
        Member member = this.selectedMember.getValue();
        if (member == null) {
            return;
        }
        showProgress();
        PublishLeaveMessageRequest request = new PublishLeaveMessageRequest(getApplication());
        request.setMemberId(member.getMemberId());
        request.setMemberName(member.getMemberName());
        request.setClassId(member.getClassId());
        request.setMerchantId(member.getMerchantId());
        request.setApplicant(this.applicant.getValue());
        // A leave id is sent only when editing an existing message.
        if (leaveMessage != null) {
            request.setLeaveId(leaveMessage.getLeaveId());
        }
//        请假类型
        if (selectedLeaveType.getValue() != null) {
            request.setLeaveType(selectedLeaveType.getValue().getId() + "");
        }
        request.setStartTime(startTime.getValue());
        request.setEndTime(endTime.getValue());
        request.setLeaveDays(leaveDays.getValue());
        request.setReason(reason.getValue());
        // Sends each image's path, not its display url, and sends no list when there are no
        // images.
        if (imageList.size() > 0) {
            List<String> realPathList = new ArrayList<>();
            for (Image image : imageList) {
                realPathList.add(image.getPath());
            }
            request.setPicPath(realPathList);
        }
        request.call(new ResponseListener() {
            // On success, shows a confirmation, posts two refresh events on the RxBus so other
            // screens reload, and closes the page.
            public void handleSuccess(PublishLeaveMessageRequest request, ProxyResponse response) {
                showSnackbar("提交成功");
                RxBus.getInstance().post("refresh_leave_message");
                RxBus.getInstance().post("refresh_study_notice");
                requestClose();
            }

            public void handleFailed(PublishLeaveMessageRequest request, ProxyResponse response) {
            }

            // Hides the progress indicator on finish, whether the request succeeded or failed.
            public void handleFinish(PublishLeaveMessageRequest request, ProxyResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((PublishLeaveMessageRequest) request, (ProxyResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((PublishLeaveMessageRequest) request, (ProxyResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((PublishLeaveMessageRequest) request, (ProxyResponse) response);
            }
        });
    }

    @Override
    public void showLoading() {
        // Asks for confirmation before leaving: the negative button only dismisses, and the
        // positive one closes the page without saving.
        showDialog(new CommonDialog.Builder(getApplication())
                .setTitle("提示")
                .setMessage("离开页面将不保存本次修改，确定要离开吗？")
               .setNegativeButton("取消", new CommonDialog.ButtonClickListener(){
                    @Override
                    public void onClick3(View view, CommonDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View view, CommonDialog dialog) {
                        dialog.dismiss();
                        requestClose();
                    }
                }));
    }
    @Override
    protected void onLoad(Bundle savedInstanceState) {
        // Builds the time options and leave types and shows the initial add tile.
        initTimeOptions();
        initLeaveTypes();
        refreshImageList();
    }

    @Override
    protected void onPrepare(Bundle bundle) {
        // Reads the message to edit under "leave_message" and prefills the form from it.
        leaveMessage = bundle.getParcelable("leave_message");
        loadLeaveMessage();
    }


}
