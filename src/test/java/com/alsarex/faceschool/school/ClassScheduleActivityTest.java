package com.alsarex.faceschool.school;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alsarex.faceschool.activity.school.ClassScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassScheduleActivityTest extends SchoolTestSupport {

    @Test
    public void showsTheWeekAndTheLessonsOfTheDayPickedInTheWeekPicked() throws Exception {
        ClassScheduleActivity activity = open(ClassScheduleActivity.class, null);
        waitForText(activity, "2026-2027学年");
        waitForText(activity, "周五");
        click(activity, "周二");
        waitForText(activity, "刘老师");
        assertTrue(text(activity).contains("体育"));
        assertFalse(text(activity).contains("张老师"));
        click(activity, "周一");
        waitForText(activity, "张老师");
        click(activity, "下一周");
        waitFor(() -> !text(activity).contains("今"));
        assertTrue(text(activity).contains("张老师"));
    }
}
