/*
 * Checks the main screen's home, news and mine tabs, the favourites screen and a login that has
 * expired, all against the seeded API data. The checks cover what each screen shows, which screen
 * or extras each tap starts, and that a deleted favourite is gone from the server. Each test works
 * through the ScreenTest helpers. waitFor keeps running the main looper until a condition holds,
 * and nextStarted pops the next started intent, so asserts on started screens must follow the
 * clicks in the same order.
 */
package com.alsarex.faceschool.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alsarex.faceschool.R;
import com.youth.banner.Banner;

import com.alsarex.faceschool.activity.FavoriteNewsActivity;
import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.databinding.MineBinding;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.activity.order.PaymentOrderActivity;
import com.alsarex.faceschool.activity.school.ClassNoticeListActivity;
import com.alsarex.faceschool.fragment.HomeFragment;

import org.junit.Test;

public class MainScreensTest extends ScreenTest {

    @Test
    public void homeShowsTheParentsData() throws Exception {
        final MainActivity main = open(MainActivity.class, null);
        final Fragment home = main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Every string must appear among the home list's texts; the loop returns false at the
        // first one missing, so waitFor idles and retries until the answers arrive.
        final String[] expected = {"秋季运动会圆满落幕", "您有1笔订单待支付", "校园消费", "班级通知", "午餐", "¥ 12.00", "如何培养孩子的阅读习惯"};
        waitFor(() -> {
            String shown = rows(list(home.getView()));
            for (String s : expected) {
                if (!shown.contains(s)) {
                    return false;
                }
            }
            return true;
        });
        // find walks the tree depth first, so this taps the first image of the first banner; idle
        // lets the click's posted work run before the started intent is read.
        find(find(home.getView(), Banner.class).get(0), ImageView.class).get(0).performClick();
        idle();
        assertEquals("https://campus.example/activity", nextStarted().getStringExtra("url"));
        click(home.getView(), "期中考试成绩");
        // This item hands its ids as a string list, whose toString gives the bracketed form, while
        // the lunch item below puts a single id under the same key.
        assertEquals("[n1, n2, n3]", String.valueOf(nextStarted().getStringArrayListExtra("msg_id")));
        click(home.getView(), "午餐");
        assertEquals("meal1", nextStarted().getStringExtra("msg_id"));
        click(home.getView(), "班级通知");
        assertEquals(ClassNoticeListActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(home.getView(), "您有1笔订单待支付");
        assertEquals(PaymentOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newsTabPagesNewsAndOpensOne() throws Exception {
        final MainActivity main = open(MainActivity.class, null);
        // Index 3 maps to bar child (3 - 1) / 2 = 1, the second tab, and to its child (3 - 1) % 2
        // = 0, that tab's image.
        tab(main, 3).performClick();
        idle();
        final Fragment news = main.getSupportFragmentManager().findFragmentByTag("NewsFragment");
        assertTrue(news.isVisible());
        waitFor(() -> rows(list(news.getView())).contains("冬季饮食健康指南"));
        assertEquals(1, find(news.getView(), Banner.class).size());
        click(news.getView(), "如何培养孩子的阅读习惯");
        assertEquals("https://campus.example/article/a2", nextStarted().getStringExtra("url"));
    }

    @Test
    public void mineShowsPupilCardsAndItsEntries() throws Exception {
        // Assigned inside the lock but read by the waits after it, so it stays final for the
        // lambdas.
        final MineBinding b;
        // As on a slow network: the stand-in answers nothing while the test holds it (it answers
        // under its own lock) until 我的 is open and laid out.
        synchronized (server) {
            final MainActivity main = open(MainActivity.class, null);
            // Index 7 picks bar child (7 - 1) / 2 = 3, the fourth tab, and its image.
            tab(main, 7).performClick();
            idle();
            b = binding(main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView());
            // Being laid out with no adapter yet shows the tab is drawn before the pupils' answer
            // arrives.
            assertTrue(b.memberPager.isLaidOut() && b.memberPager.getAdapter() == null);
        }
        // Leaving the block releases the server, and the pager then gets one page per pupil, two
        // here.
        waitFor(() -> b.memberPager.getAdapter() != null && b.memberPager.getAdapter().getCount() == 2);
        waitFor(() -> texts(b.memberPager).contains("李小明"));
        assertTrue(texts(b.memberPager), texts(b.memberPager).contains("李小明") && texts(b.memberPager).contains("李小红"));
        assertTrue(texts(b.memberPager), texts(b.memberPager).contains("86.50") && texts(b.memberPager).contains("20.00"));
        // Waits until the server reports the first pupil's avatar file as served before the
        // entries are clicked.
        waitFor(() -> server.served("files/avatar-m1.jpg"));
        // clickStarts pops the intent each click started and returns its short class name, so
        // every entry is checked against its own screen alone.
        assertEquals(".activity.AccountManageActivity", clickStarts(b.memberPager.findViewById(R.id.cash_layout)));
        assertEquals(".activity.FavoriteNewsActivity", clickStarts(b.billView));
        assertEquals(".activity.MyCouponsActivity", clickStarts(b.couponView));
        assertEquals(".activity.order.MyBillViewActivity", clickStarts(b.collectionView));
        assertEquals(".activity.order.PaymentOrderActivity", clickStarts(b.orderView));
        assertEquals(".activity.settings.ConsumeLimitManageActivity", clickStarts(b.addMemberView));
    }

    @Test
    public void favouriteIsRemovedFromTheServer() throws Exception {
        final FavoriteNewsActivity favorites = open(FavoriteNewsActivity.class, null);
        final RecyclerView list = list(favorites.findViewById(android.R.id.content));
        // The screen loads on resume and again when its model starts: the row to delete must be from the last load.
        waitFor(() -> settled() && rows(list).contains("冬季饮食健康指南"));
        assertTrue(rows(list).contains("秋季运动会圆满落幕"));
        // The first laid-out row is expected to be the 秋季运动会圆满落幕 favourite checked just above.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        waitFor(() -> !rows(list).contains("秋季运动会圆满落幕"));
        // One record left on the server shows the delete was sent, not only dropped from the list.
        assertEquals(1, server.records("favorites").size());
        assertTrue(rows(list).contains("冬季饮食健康指南"));
    }

    @Test
    public void anExpiredLoginLeadsToTheLoginScreen() throws Exception {
        // Overrides the valid token that startServer stored, before the main screen first asks for
        // data.
        SharedPrefs.putString(app, "token", "expired");
        final MainActivity main = open(MainActivity.class, null);
        // Waits for the main screen to finish itself; the intent it leaves behind must be the
        // login screen.
        waitFor(() -> main.isFinishing());
        assertEquals(".activity.LoginActivity", nextStarted().getComponent().getShortClassName());
    }

    static RecyclerView list(View v) {
        return find(v, RecyclerView.class).get(0);
    }
}
