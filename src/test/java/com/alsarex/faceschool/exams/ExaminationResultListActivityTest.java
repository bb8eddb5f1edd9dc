/*
 * Opens the pupil's exam results list and waits for its first and last results to load. It then
 * checks that tapping a result starts the detail screen with that result's score_id. It also
 * checks that the compare button starts the comparison with the pupil as a Member parcelable.
 */
package com.alsarex.faceschool.exams;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alsarex.faceschool.activity.school.ExaminationResultCompareActivity;
import com.alsarex.faceschool.activity.school.ExaminationResultDetailActivity;
import com.alsarex.faceschool.activity.school.ExaminationResultListActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.school.SchoolTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExaminationResultListActivityTest extends SchoolTestSupport {

    @Test
    public void listsThePupilsResultsAndOpensOneOrTheComparison() throws Exception {
        ExaminationResultListActivity activity = open(ExaminationResultListActivity.class, null);
        waitForText(activity, "第一次月考");
        waitForText(activity, "数学单元测验");
        click(activity, "期中考试");
        // started returns the intent the activity launched; the second call below takes the one
        // started after it.
        Intent next = started(activity);
        assertEquals(ExaminationResultDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("e1", next.getStringExtra("score_id"));
        click(activity, "成绩对比");
        next = started(activity);
        assertEquals(ExaminationResultCompareActivity.class.getName(), next.getComponent().getClassName());
        // The extras class loader is set so the Member parcelable can be read back from the
        // intent.
        next.setExtrasClassLoader(Member.class.getClassLoader());
        assertEquals("m1", ((Member) next.getParcelableExtra("member")).getMemberId());
    }
}
