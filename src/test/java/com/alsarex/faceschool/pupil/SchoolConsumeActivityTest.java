/*
 * Checks the spending statistics screen for the parent's first pupil. The member list is posted
 * sticky first, and the screen is then opened with a bill total extra. The test waits for the
 * seeded dishes and a total to show, and reads the line chart off the binding. It then switches to
 * the month view, expecting a new total and one more chart point. Last, the bill button must start
 * MyBillViewActivity for member m1.
 */
package com.alsarex.faceschool.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.order.MyBillViewActivity;
import com.alsarex.faceschool.bindingadapter.ConsumptionMarkerView;

import com.alsarex.faceschool.activity.SchoolConsumeActivity;
import com.alsarex.faceschool.databinding.SchoolConsumeStatisticsBindingImpl;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SchoolConsumeActivityTest extends ScreenTest {

    @Test
    public void showsTheFirstPupilsSpending() throws Exception {
        // The member list has to be on the bus before the screen opens, so that the screen has a
        // pupil to load spending for.
        postMembers();
        Bundle b = new Bundle();
        // The wait below looks for 17.50, not this 12.00.
        b.putString("bill_total_amount", "12.00");
        final SchoolConsumeActivity a = open(SchoolConsumeActivity.class, b).get();
        // texts joins each view's text with "|", so a trailing "|" requires the view's text to end
        // there; "¥ 17.50|" would not match a view showing "¥ 17.500".
        waitFor(() -> texts(a).contains("番茄炒蛋|") && texts(a).contains("¥ 17.50|") && texts(a).contains("米饭"));
        LineChart chart = field(binding(a, SchoolConsumeStatisticsBindingImpl.class), "chart");
        // The default period gives two entries in the first data set.
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
        assertTrue(field(chart, "marker") instanceof ConsumptionMarkerView);

        a.findViewById(R.id.month).performClick();
        // The new total is the sign that the month data has arrived; checking the chart before it
        // would still see two entries.
        waitFor(() -> texts(a).contains("¥ 20.50|"));
        assertEquals(3, ((LineChart) field(binding(a, SchoolConsumeStatisticsBindingImpl.class), "chart")).getData().getDataSets().get(0).getEntryCount());

        a.findViewById(R.id.bill).performClick();
        // Lets the click handler run before started() polls for the launched intent.
        idle();
        Intent bills = started(a);
        assertEquals(MyBillViewActivity.class.getName(), bills.getComponent().getClassName());
        // The bill screen is told which pupil to show, here the first one in the posted list.
        assertEquals("m1", bills.getStringExtra("member_id"));
    }
}
