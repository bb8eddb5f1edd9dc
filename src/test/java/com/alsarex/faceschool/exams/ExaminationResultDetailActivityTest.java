/*
 * Opens the result screen for one of pupil m1's exam scores, chosen by the score_id extra, and
 * checks what the test data shows. For e1 it checks the total, a subject score, the subject rows,
 * the analysis text and a chart line with one point per subject. For e3, a single-subject test, it
 * checks two chart lines of two points each.
 */
package com.alsarex.faceschool.exams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alsarex.faceschool.activity.school.ExaminationResultDetailActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.school.SchoolTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExaminationResultDetailActivityTest extends SchoolTestSupport {

    private ExaminationResultDetailActivity openResult(String scoreId) {
        Member member = new Member();
        member.setMemberId("m1");
        member.setMemberName("李小明");
        Bundle b = new Bundle();
        b.putParcelable("member", member);
        b.putString("score_id", scoreId);
        return open(ExaminationResultDetailActivity.class, b);
    }

    @Test
    public void allSubjectsShowTheirScoresAndAnalysis() throws Exception {
        ExaminationResultDetailActivity activity = openResult("e1");
        waitForText(activity, "期中考试");
        // Waiting for the analysis text as well keeps the snapshot below from being taken before
        // the screen has filled in.
        waitForText(activity, "数学成绩优秀");
        String shown = text(activity);
        // Subject names are matched between newlines, so only a whole line counts, not a word
        // inside other text.
        assertTrue(shown, shown.contains("276") && shown.contains("96") && shown.contains("\n语文\n") && shown.contains("\n英语\n"));
        // Three subjects give three points on the first line.
        assertEquals(Arrays.asList(92f, 96f, 88f), chartLine(activity, 0));
    }

    @Test
    public void aSingleSubjectShowsThisAndLastScore() throws Exception {
        ExaminationResultDetailActivity activity = openResult("e3");
        waitForText(activity, "数学单元测验");
        waitForText(activity, "98");
        // With one subject each line has two points; the later value, 98, is the score shown on
        // screen.
        assertEquals(Arrays.asList(93f, 98f), chartLine(activity, 0));
        assertEquals(Arrays.asList(84f, 86f), chartLine(activity, 1));
    }
}
