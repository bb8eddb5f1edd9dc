/*
 * Checks, under Robolectric and the shared school test support, that the class schedule screen
 * opens on the current weekday's lessons and then switches to the weekday and week tapped. The
 * expected lessons for each weekday are kept as a table of teacher names. They are compared with
 * the teacher lines read off the screen.
 */
package com.alsarex.faceschool.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alsarex.faceschool.activity.school.ClassScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClassScheduleActivityTest extends SchoolTestSupport {

    @Test
    public void opensOnTodayThenShowsTheLessonsOfTheDayPickedInTheWeekPicked() throws Exception {
        ClassScheduleActivity activity = open(ClassScheduleActivity.class, null);
        waitForText(activity, "2026-2027学年");
        String[][] teachersByDay = {{"张老师", "陈老师"}, {"刘老师", "赵老师"}, {"陈老师"}, {"张老师", "孙老师"}, {"周老师"}, {"吴老师"}, {"郑老师"}};
        // Calendar numbers Sunday 1 through Saturday 7, so adding 5 modulo 7 maps Monday (2) to
        // row 0 and Sunday (1) to row 6, matching the Monday-first table.
        List<String> todays = Arrays.asList(teachersByDay[(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7]);
        waitForText(activity, "今");
        // On timeout the check is repeated as assertEquals, so the failure shows both the expected
        // and the shown teacher lists instead of a bare timeout.
        try {
            waitFor(() -> teachers(activity).equals(todays));
        } catch (AssertionError e) {
            assertEquals(todays, teachers(activity));
        }
        waitForText(activity, "周五");
        click(activity, "周二");
        waitForText(activity, "刘老师");
        assertTrue(text(activity).contains("体育"));
        assertFalse(text(activity).contains("张老师"));
        click(activity, "周一");
        waitForText(activity, "张老师");
        click(activity, "下一周");
        // Leaving the current week removes the today marker; Monday's lessons must still be listed
        // after the switch.
        waitFor(() -> !text(activity).contains("今"));
        assertTrue(text(activity).contains("张老师"));
    }

    /** The teachers of the lessons shown, in their order. */
    private static List<String> teachers(ClassScheduleActivity activity) {
        List<String> teachers = new ArrayList<>();
        for (String line : text(activity).split("\n")) {
            // Keeps lines made of one character plus the teacher suffix, optionally followed by a
            // space and more text; the part before the first space is taken as the teacher.
            if (line.matches(".老师( .*)?")) {
                teachers.add(line.split(" ")[0]);
            }
        }
        return teachers;
    }
}
