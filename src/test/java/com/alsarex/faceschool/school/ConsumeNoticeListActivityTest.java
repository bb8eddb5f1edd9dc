/*
 * Opens the meal consumption notice list for two members and one message, waits for a dish
 * summary, then taps a meal row and checks that the order details screen starts with that row's
 * order id.
 */
package com.alsarex.faceschool.school;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.alsarex.faceschool.activity.order.OrderDetailsActivity;
import com.alsarex.faceschool.activity.school.ConsumeNoticeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsumeNoticeListActivityTest extends SchoolTestSupport {

    @Test
    public void listsTheMealsAndOpensTheOrder() throws Exception {
        Bundle b = new Bundle();
        // Several member ids travel as one comma-separated string, not as a list extra.
        b.putString("member_id", "m1,m2");
        b.putString("msg_id", "meal1");
        ConsumeNoticeListActivity activity = open(ConsumeNoticeListActivity.class, b);
        waitForText(activity, "红烧肉x1、米饭x2");
        click(activity, "午餐 12.00元");
        Intent next = started(activity);
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra("order_id"));
    }
}
