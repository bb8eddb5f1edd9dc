/*
 * Walks the app's entry points the way a user would: a test finds a word on screen, taps it, and
 * compares the short class name of the started activity with the expected one. opens does this for
 * a list of word and class pairs, waiting for the screen to settle before each tap and consuming
 * one started intent per word. mine reaches the Mine tab from the main screen and waits until its
 * pupil pager holds two pupils. The tests cover login, the four tabs, Mine's entries and its
 * pupil-dependent insurance entry, the settings rows, the account, the pupil details and the
 * school screens.
 */
package com.alsarex.faceschool.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.alsarex.faceschool.activity.AccountManageActivity;
import com.alsarex.faceschool.activity.LoginActivity;
import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.activity.information.UserDetailsActivity;
import com.alsarex.faceschool.activity.SchoolConsumeActivity;
import com.alsarex.faceschool.activity.SignCheckIDCardActivity;
import com.alsarex.faceschool.activity.school.ExaminationResultListActivity;
import com.alsarex.faceschool.activity.school.LeaveMessageManageActivity;
import com.alsarex.faceschool.activity.settings.SettingsActivity;
import com.alsarex.faceschool.databinding.MineBinding;
import com.alsarex.faceschool.prefs.SharedPrefs;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Entries found on screen by their words and tapped as a finger would: login, the main tabs, Mine, Settings, the account, the pupil, school screens. */
@Config(qualifiers = "w360dp-h640dp")
public class EntriesTest extends ScreenTest {

    /** Taps each word in turn on the screen and checks the screen it starts. */
    private void opens(View screen, String[][] words) throws Exception {
        for (String[] w : words) {
            // Waiting before each tap lets the previous tap's work and timers finish, so the word
            // is tapped on a screen that has stopped changing.
            waitFor(ScreenTest::settled);
            tap(screen, w[0]);
            // The word is the failure message, so a mismatch names the entry that opened the wrong
            // screen.
            assertEquals(w[0], w[1], nextStarted().getComponent().getShortClassName());
        }
    }

    /**
     * The Mine tab of the main screen, reached by its word, once it shows both pupils. Mine reads the
     * unpaid-order flag (which decides 我的账单) when it opens: it opens once the home's tips are in.
     */
    private View mine() throws Exception {
        MainActivity main = main();
        // The tab bar is reached through a tab's root view, and Mine is picked by its word like
        // any other entry.
        tap(tab(main, 1).getRootView(), "我的");
        MineBinding b = binding(main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView());
        // Two pages mean both pupils are loaded, so entries that depend on the pupil are not
        // tapped before that.
        waitFor(() -> b.memberPager.getAdapter() != null && b.memberPager.getAdapter().getCount() == 2);
        return b.getRoot();
    }

    @Test
    public void loginOffersItsWaysOnAndLogsIn() throws Exception {
        // An empty token leaves no session, so the login screen shows its own entries.
        SharedPrefs.putString(app, "token", "");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        View screen = open(LoginActivity.class, null).findViewById(android.R.id.content);
        opens(screen, new String[][]{{"忘记密码", ".activity.SecurityActivity"}, {"注册", ".activity.RegisterActivity"}});
        // The first two EditText views found are taken as the phone and the password, in that
        // order.
        find(screen, EditText.class).get(0).setText("13800000001");
        find(screen, EditText.class).get(1).setText("abc12345");
        // These are PHONE and the password the other tests find stored for it, so login succeeds
        // and opens the main screen.
        opens(screen, new String[][]{{"登录", ".activity.MainActivity"}});
    }

    @Test
    public void eachTabOpensByItsWord() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        View bar = tab(main, 1).getRootView();
        // Each tab word is paired with the tag its fragment is added under; after the tap, that
        // fragment must exist and be visible.
        String[][] tabs = {{"资讯", "NewsFragment"}, {"订单", "OrderListFragment"}, {"我的", "MineFragment"}, {"首页", "HomeFragment"}};
        for (String[] t : tabs) {
            tap(bar, t[0]);
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(t[1]);
            assertTrue(t[0], shown != null && shown.isVisible());
        }
    }

    @Test
    public void mineOpensEachEntryByItsWord() throws Exception {
        // The insurance entry is tapped while the first pupil is shown, the pupil it is offered
        // for.
        opens(mine(), new String[][]{{"设置", ".activity.settings.SettingsActivity"}, {"消费限制", ".activity.settings.ConsumeLimitManageActivity"},
                {"我的账单", ".activity.order.MyBillViewActivity"}, {"我的收藏", ".activity.FavoriteNewsActivity"},
                {"签约", ".activity.SignCheckIDCardActivity"}, {"学生平安无忧险", ".activity.settings.WebViewActivity"},
                {"待付款订单", ".activity.order.PaymentOrderActivity"}, {"我的券包", ".activity.MyCouponsActivity"},
                {"现金余额", ".activity.AccountManageActivity"}});
    }

    @Test
    public void mineOffersTheInsuranceOnlyToAPupilItIsShownFor() throws Exception {
        View screen = mine();
        MineBinding b = binding(screen);
        // Switching to the second pupil must hide the insurance entry while the unpaid orders
        // entry stays.
        b.memberPager.setCurrentItem(1);
        // The page change updates the entries after a delay, so the missing word is polled for.
        waitFor(() -> !texts(screen).contains("学生平安无忧险"));
        assertTrue(texts(screen).contains("待付款订单"));
    }

    @Test
    public void settingsOpensEachRowByItsWord() throws Exception {
        View screen = open(SettingsActivity.class, null).findViewById(android.R.id.content);
        opens(screen, new String[][]{{"修改密码", ".activity.SecurityActivity"}, {"绑定支付宝", ".activity.settings.AliPayBindingctivity"},
                {"消息通知", ".activity.settings.MessageCenterActivity"}, {"帮助中心", ".activity.settings.WebViewActivity"},
                {"隐私政策", ".activity.settings.WebViewActivity"}, {"意见反馈", ".activity.settings.FeedbackActivity"}});
        // The update check and logout start no activity, so they are checked through a toast and a
        // dialog instead of through opens.
        waitFor(ScreenTest::settled);
        tap(screen, "检查更新");
        waitFor(() -> "当前已是最新版！".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(ScreenTest::settled);
        tap(screen, "退出登录");
        // Logout is only expected to show its dialog here; it is not confirmed.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theAccountOpensRechargeAndItsRecords() throws Exception {
        tap(mine(), "现金余额");
        // Robolectric only records started intents, so the account screen is started by hand with
        // the extras Mine passed.
        View account = open(AccountManageActivity.class, nextStarted().getExtras()).findViewById(android.R.id.content);
        // The balance is waited for so the screen has its data before its words are tapped.
        waitFor(() -> texts(account).contains("86.50"));
        opens(account, new String[][]{{"账户充值", ".activity.PrePayActivity"}, {"余额明细", ".activity.order.PrePayOrderListActivity"}});
    }

    @Test
    public void thePupilsDetailsOpenEachPartByItsWord() throws Exception {
        // Tapping the pupil's school name on the Mine card opens the pupil's details.
        tap(mine(), "实验小学");
        View details = open(UserDetailsActivity.class, nextStarted().getExtras()).findViewById(android.R.id.content);
        // The emergency contact number showing marks the details as loaded.
        waitFor(() -> texts(details).contains("13900000002"));
        opens(details, new String[][]{{"查看照片", ".activity.AvatarActivity"}, {"修改紧急联系人", ".activity.information.UpdateEmergencyContactActivity"},
                {"付款账户信息", ".activity.order.PaymentAccountInformationActivity"}, {"基础信息", ".activity.information.BasicInformationActivity"},
                {"就餐终端显示信息", ".activity.information.DiningTerminalDisplayActivity"}});
    }

    @Test
    public void schoolScreensOpenTheirNextByWord() throws Exception {
        MainActivity main = main();
        // Each home answer rebuilds the home list: the word is tapped once they are all in.
        waitFor(ScreenTest::settled);
        tap(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView(), "校园消费");
        // The school consumption screen needs the extras the home entry passes, so they are kept
        // and reused when it is started below.
        Bundle consume = nextStarted().getExtras();
        // The other school screens are started without extras.
        opens(open(ExaminationResultListActivity.class, null).findViewById(android.R.id.content),
                new String[][]{{"成绩对比", ".activity.school.ExaminationResultCompareActivity"}});
        opens(open(LeaveMessageManageActivity.class, null).findViewById(android.R.id.content),
                new String[][]{{"请假申请", ".activity.school.PublishLeaveMessageActivity"}});
        opens(open(SchoolConsumeActivity.class, consume).findViewById(android.R.id.content),
                new String[][]{{"我的账单", ".activity.order.MyBillViewActivity"}});
        opens(open(SignCheckIDCardActivity.class, null).findViewById(android.R.id.content),
                new String[][]{{"学校", ".activity.SearchMerchantActivity"}});
    }
}
