/*
 * Backs a one-week class timetable for the selected student. onMembersLoaded selects the first
 * student. weekIndex, which runs from 0 to 2, chooses the previous, current or next week, and each
 * refresh sends one unpaged ClassScheduleRequest. parseSchedule flags today among the returned
 * days and keeps one weekday selected across weeks. It returns that day's courses as the list
 * items and publishes the whole week and the school year. onDayClick switches the courses shown
 * using the week already loaded, without a new request.
 */
package com.alsarex.faceschool.viewmodel.school;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alsarex.faceschool.model.ClassSchedule;
import com.alsarex.faceschool.model.ClassScheduleDay;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.ClassScheduleRequest;
import com.alsarex.faceschool.response.ClassScheduleResponse;
import com.alsarex.faceschool.response.MemberListResponse;

import java.text.SimpleDateFormat;
import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

/**
 * 课程表的ViewModel
 */

public class ClassScheduleViewModel
        extends RefreshViewModel<BaseRequest, BaseResponse, ClassSchedule> {
    public MutableLiveData<Member> selectedMember = new MutableLiveData<>();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * 0: 上周 1: 这周 2: 下周
     */
    public MutableLiveData<Integer> weekIndex = new MutableLiveData<>();

    /**
     * The days of the last loaded week, with their current and selected flags. Day tabs observe
     * it.
     */
    public MutableLiveData<List<ClassScheduleDay>> scheduleDays = new MutableLiveData<>();
    public MutableLiveData<String> schoolYear = new MutableLiveData<String>();

    /**
     * Replaced on every onMembersLoaded call, even with null.
     */
    public List<Member> memberList;

    /**
     * The weekday value of the chosen day. It stays set through week changes and refreshes, so the
     * same weekday stays selected in each new week. It is empty until today's day is matched or a
     * day is clicked.
     */
    private String selectedWeekDay;
    /**
     * Indexed by weekIndex; the chosen string is sent as the request's week type.
     */
    private String[] weekTypes = {"previous", "current", "next"};
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public ClassScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化时，默认显示当前周的课程表
     */
    @Override
    protected void onPrepare(Bundle state) {
        super.onPrepare(state);

        // Index 1 means the current week. nextWeek and previousWeek unbox this value, so it must
        // be set before they run.
        weekIndex.setValue(1);
    }

    @Override
    protected boolean isLoadingEnabled() {
        return false;
    }

    @Override
    protected boolean isFooterEnabled() {
        return false;
    }

    /**
     * 下一周按钮的点击回调，如果当前为下周则不变
     */
    public void nextWeek() {
        // Clamps at the upper end: from 1 the index goes to 2, and from 2 it stays at 2. Either
        // way a refresh follows.
        int idx = weekIndex.getValue();
        ++idx;
        idx = idx > 2 ? 2 : idx;
        weekIndex.setValue(idx);
        refresh();
    }

    /**
     * 上一周按钮的点击回调，如果当前为上周则不变
     */
    public void previousWeek() {
        // Clamps at 0 in the same way, so from 0 the index stays at 0.
        int idx = weekIndex.getValue();
        --idx;
        idx = idx < 0 ? 0 : idx;
        weekIndex.setValue(idx);
        refresh();
    }

    protected ClassScheduleRequest buildWeekRequest() {
        Member member = selectedMember.getValue();
        ClassScheduleRequest request = new ClassScheduleRequest(getApplication());
        // Without a selected student the request is returned with none of its fields set.
        if (member != null) {
            request.setClassId(member.getClassId());
            request.setMerchantId(member.getMerchantId());
            request.setWeekType(weekTypes[weekIndex.getValue()]);
            request.setYearId(member.getYearId());
        }

        return request;
    }

    /**
     * 课程表不分页，没有后续页的Request
     */
    protected ClassScheduleRequest createPageRequest(int page) {
        // Always returns null, since the whole week arrives in the first response.
        return null;
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return buildWeekRequest();
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return createPageRequest(page);
    }

    /**
     * 解析某一周返回的课程表，并设置当前天的状态
     *
     * @param response 课程表的Response实例
     * @return 课程表实例
     */
    public List<ClassSchedule> parseSchedule(ClassScheduleResponse response) {
        List<ClassSchedule> courses = null;
        if (response.getScheduleWeek() != null) {
            List<ClassScheduleDay> weekDays = response.getScheduleWeek();
            String currentDate = response.getCurrentDate();

            // 课程表中日期，使用12号这样的格式
            String currentDay = "";
            // Splits a yyyy-MM-dd date and keeps its third part, the day of the month. A date with
            // fewer than three parts leaves currentDay empty.
            if (!TextUtils.isEmpty(currentDate)) {
                String[] items = currentDate.split("-");
                if (items.length > 2) {
                    currentDay = items[2];
                }
            }

            // 遍历所有星期，查找星期X对应的课程表，并将当前天的状态设置为"current"
            for (ClassScheduleDay day : weekDays) {
                // Every day whose day of month equals today's is flagged as current. The first
                // such day becomes the selection only if no weekday has been chosen yet.
                if (day.getDayTime() != null && day.getDayTime().equals(currentDay)) {
                    day.setCurrent(true);

                    if (TextUtils.isEmpty(selectedWeekDay)) {
                        day.setSelected(true);
                        courses = day.getCourseInfo();
                        selectedWeekDay = day.getWeekDay();
                    }
                }

                // Applies the stored weekday to the new week, so a day picked earlier stays
                // selected after a week change. If several days match, the last one's courses are
                // returned.
                if (!TextUtils.isEmpty(selectedWeekDay)
                        && selectedWeekDay.equals(day.getWeekDay())) {
                    day.setSelected(true);
                    courses = day.getCourseInfo();
                }
            }
        }

        // 更新课程表星期列表数据
        scheduleDays.setValue(response.getScheduleWeek());
        // 更新学年数据
        schoolYear.setValue(response.getSchoolYear());
        // Null when no day in the week matches the selected weekday.
        return courses;
    }

    @Override
    public List fetchItems(BaseResponse response) {
        return parseSchedule((ClassScheduleResponse) response);
    }

    @Override
    public void onClick2(int position, ClassSchedule item) {
        onScheduleItemClick(position, (ClassSchedule) item);
    }

    public void onScheduleItemClick(int position, ClassSchedule item) {
    }

    /**
     * Selects the first student and publishes it, and clears the flag on all the others.
     */
    public void onMembersLoaded(MemberListResponse response) {
        List<Member> members = response.getWxyMemberList();
        this.memberList = members;

        if (members != null) {
            // 选中默认的学员
            int i = 0;
            for (Member member : members) {
                if (i == 0) {
                    member.setSelected(true);
                    selectedMember.setValue(member);
                } else {
                    member.setSelected(false);
                }
                ++i;
            }
        }
    }

    public void onDayClick(int position, ClassScheduleDay item) {
        // Stores the weekday so later loads keep this day selected. Tabs are then reselected by
        // comparing getPosition, not the weekday.
        selectedWeekDay = item.getWeekDay();
        List<ClassScheduleDay> days = scheduleDays.getValue();
        if (days != null) {
            for (ClassScheduleDay day : days) {
                day.setSelected(day.getPosition() == item.getPosition());
            }
        }

        // Posts the same list again so that observers pick up the changed selected flags.
        scheduleDays.setValue(scheduleDays.getValue());

        // Replaces the shown courses with the clicked day's, and shows the empty view when that
        // day has none.
        clearItems();

        List<ClassSchedule> items = item.getCourseInfo();
        if (items != null && items.size() != 0) {
            appendItems(item.getCourseInfo());
            loadingController.getValue().showContent();
        } else {
            loadingController.getValue().showEmpty();
        }
    }
}
