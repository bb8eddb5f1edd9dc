/*
 * Drives the exam comparison screen for a pupil passed in as a Member parcelable. openCompare
 * opens the exam chooser and waits for its list. One test then picks two exams and one subject and
 * checks the screen text and the chart; the other picks a single exam and expects a refusal. Taps
 * and waits are made by visible text through the SchoolTestSupport helpers.
 */
package com.alsarex.faceschool.exams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.alsarex.faceschool.activity.school.ExaminationResultCompareActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.school.SchoolTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExaminationResultCompareActivityTest extends SchoolTestSupport {

    private ExaminationResultCompareActivity openCompare() throws Exception {
        Member member = new Member();
        member.setMemberId("m1");
        member.setMemberName("李小明");
        Bundle b = new Bundle();
        b.putParcelable("member", member);
        ExaminationResultCompareActivity activity = open(ExaminationResultCompareActivity.class, b);
        // Waiting for an exam name makes sure the chooser's rows exist before they are tapped.
        click(activity, "选择考试");
        waitForText(activity, "第一次月考");
        return activity;
    }

    @Test
    public void comparesTheChosenExamsInTheChosenSubjects() throws Exception {
        ExaminationResultCompareActivity activity = openCompare();
        click(activity, "期中考试");
        click(activity, "第一次月考");
        click(activity, "确定");
        // The summary line confirms that both exams were taken before subjects are chosen.
        waitForText(activity, "已选择2次考试");
        click(activity, "全部");
        click(activity, "数学");
        click(activity, "确定");
        click(activity, "开始对比");
        waitForText(activity, "96");
        String shown = text(activity);
        // The subject left out must not appear anywhere on screen.
        assertFalse(shown, shown.contains("语文"));
        // The first chart line has one value for each of the two chosen exams.
        assertEquals(Arrays.asList(276f, 268f), chartLine(activity, 0));
    }

    @Test
    public void oneExamIsNotEnough() throws Exception {
        ExaminationResultCompareActivity activity = openCompare();
        click(activity, "期中考试");
        click(activity, "确定");
        // The refusal toast is expected as soon as confirm is tapped, with no wait.
        assertEquals("最少选择2场考试", ShadowToast.getTextOfLatestToast());
    }
}
