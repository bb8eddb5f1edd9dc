/*
 * Checks the order tab, the unpaid-orders tip on the home screen, the account balance and the
 * monthly bills screen, including picking another month and the month headers with their totals.
 * Each test pops the started intent with nextStarted and opens the next screen itself with that
 * intent's extras. The bills tests read the header bindings kept by StickyHeaderDecoration through
 * reflection, since the headers live in the decoration rather than among the list's child views.
 */
package com.alsarex.faceschool.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.AccountManageActivity;
import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.activity.order.MyBillViewActivity;
import com.alsarex.faceschool.activity.order.OrderDetailsActivity;
import com.alsarex.faceschool.activity.order.PaymentOrderActivity;

import com.alsarex.faceschool.databinding.MyBillBinding;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.galdara.widget.recyclerview.decoration.StickyHeaderDecoration;
import org.junit.Test;

public class OrderScreensTest extends ScreenTest {

    @Test
    public void orderTabListsOrdersAndOpensOne() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // Index 5 picks bar child (5 - 1) / 2 = 2, the third tab, and its image child.
        tab(main, 5).performClick();
        idle();
        final Fragment orders = main.getSupportFragmentManager().findFragmentByTag("OrderListFragment");
        final RecyclerView list = find(orders.getView(), RecyclerView.class).get(0);
        waitFor(() -> rows(list).contains("牛奶x1"));
        click(list, "牛奶x1");
        // Robolectric only records started activities, so the details screen is opened here from
        // this intent's extras.
        Intent details = nextStarted();
        assertEquals("o2", details.getStringExtra("order_id"));
        final OrderDetailsActivity shown = open(OrderDetailsActivity.class, details.getExtras());
        waitFor(() -> texts(shown.findViewById(android.R.id.content)).contains("牛奶"));
        // An unpaid order shows no payment information: its trade number sits in the hidden pay info card.
        assertFalse(texts(shown.findViewById(android.R.id.content)).contains("T0002"));
    }

    @Test
    public void unpaidOrdersOpenFromHomeTips() throws Exception {
        final View home = main().getSupportFragmentManager().findFragmentByTag("HomeFragment").getView();
        click(home, "您有1笔订单待支付");
        Intent intent = nextStarted();
        assertEquals("m1,m2", intent.getStringExtra("memberId"));
        final PaymentOrderActivity unpaid = open(PaymentOrderActivity.class, intent.getExtras());
        final RecyclerView list = find(unpaid.findViewById(android.R.id.content), RecyclerView.class).get(0);
        waitFor(() -> rows(list).contains("¥ 5.50"));
        // The row shows the amount as ¥ 5.50 while the screen's total reads ¥5.5, so both formats
        // are checked.
        assertTrue(texts(unpaid.findViewById(android.R.id.content)).contains("¥5.5"));
        list.getChildAt(0).performClick();
        idle();
        assertEquals("o2", nextStarted().getStringExtra("order_id"));
    }

    @Test
    public void accountShowsTheBalance() throws Exception {
        final AccountManageActivity account = open(AccountManageActivity.class, firstPupil());
        waitFor(() -> texts(account.findViewById(android.R.id.content)).contains("86.50"));
        assertTrue(texts(account.findViewById(android.R.id.content)).contains("¥ 20.00"));
    }

    @Test
    public void billsOfTheChosenMonth() throws Exception {
        // Loaded only for the pupils it posts to the other screens; the bills screen is opened
        // after it.
        main();
        final MyBillViewActivity bills = open(MyBillViewActivity.class, new Bundle());
        final RecyclerView list = find(bills.findViewById(android.R.id.content), RecyclerView.class).get(0);
        waitFor(() -> rows(list).contains("一号食堂"));
        assertTrue(rows(list).contains("校园超市"));
        // Climbs from member_empty to the binding of the whole bills layout, which is kept so the
        // month label can be read at the end.
        MyBillBinding b = bindingAround(bills.findViewById(R.id.member_empty));
        rows(list);
        // Drawing runs the item decorations, so the sticky header is bound before the touch at
        // (10, 5) near the list's top-left corner; the wheels are then looked up across the whole
        // window.
        list.draw(new Canvas(Bitmap.createBitmap(1080, 4000, Bitmap.Config.ARGB_8888)));
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 5, 0));
        }
        idle();
        List<WheelView> wheels = find(bills.getWindow().getDecorView(), WheelView.class);
        // The wheel items chosen differ when the current month is February; either way the label
        // must end with last month afterwards.
        boolean february = Calendar.getInstance().get(Calendar.MONTH) == Calendar.FEBRUARY;
        wheels.get(0).setCurrentItem(february ? 1 : 0);
        wheels.get(1).setCurrentItem(february ? 0 : 1);
        bills.findViewById(R.id.commit).performClick();
        waitFor(() -> !rows(list).contains("一号食堂"));
        // texts appends a bar for every visible TextView, empty ones too, so the two empty fields
        // give the doubled bars; the bill time is read from the third bills record.
        assertEquals("李小明|+3.00|校园超市||" + server.records("bills").get(2).getAsJsonObject().get("billTime").getAsString() + "||", rows(list));
        // For example, in March this expects the label to end with 02月.
        assertTrue(b.actionText.getText().toString().endsWith(new SimpleDateFormat("MM月").format(lastMonth())));
    }

    @Test
    public void billMonthHeadersShowTheMonthsTotal() throws Exception {
        main();
        MyBillViewActivity bills = open(MyBillViewActivity.class, new Bundle());
        final RecyclerView list = find(bills.findViewById(android.R.id.content), RecyclerView.class).get(0);
        waitFor(() -> rows(list).contains("校园超市"));
        String lastMonth = new SimpleDateFormat("yyyy年MM月").format(lastMonth());
        // Headers come in key order: this month, written 本月, totals ¥7.00, and last month ¥3.00.
        assertEquals("[本月|账单金额：¥7.00|, " + lastMonth + "|账单金额：¥3.00|]", headers(list));
        TextView refund = find(list, TextView.class).stream().filter(t -> "-5.00".contentEquals(t.getText())).findFirst().get();
        assertEquals(Color.parseColor("#666666"), refund.getCurrentTextColor());
        // A copy of the third bill with 4.50 is appended, so after reopening, last month's header
        // totals 3.00 + 4.50 = 7.50 while this month stays 7.00.
        JsonObject added = server.records("bills").get(2).getAsJsonObject().deepCopy();
        added.addProperty("amountCNY", "4.50");
        server.records("bills").add(added);
        bills = open(MyBillViewActivity.class, new Bundle());
        final RecyclerView again = find(bills.findViewById(android.R.id.content), RecyclerView.class).get(0);
        waitFor(() -> rows(again).contains("+4.50"));
        assertEquals("[本月|账单金额：¥7.00|, " + lastMonth + "|账单金额：¥7.50|]", headers(again));
    }

    /** The month headers that the list draws above each month's first bill. */
    @SuppressWarnings("unchecked")
    private static String headers(RecyclerView list) throws Exception {
        // Lays the list out first so the decoration has bound its headers; the private
        // headerBindings map of the first item decoration is copied into a TreeMap, so the headers
        // come out in ascending key order.
        rows(list);
        Field f = StickyHeaderDecoration.class.getDeclaredField("headerBindings");
        f.setAccessible(true);
        List<String> out = new ArrayList<>();
        for (ViewDataBinding b : new TreeMap<>((Map<Integer, ViewDataBinding>) f.get(list.getItemDecorationAt(0))).values()) {
            out.add(texts(b.getRoot()));
        }
        return out.toString();
    }

    private static Date lastMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls January back to December of the year before.
        c.add(Calendar.MONTH, -1);
        return c.getTime();
    }
}
