/*
 * Drives the recharge flow from the account screen for the first pupil: amounts above the limits,
 * payments left unpaid through Alipay and through the bank app, and a paid recharge with its
 * result and details screens. It also checks the coupon item kinds, the empty coupon page and the
 * recharge orders of a chosen month. prePay hands over the recharge screen only once both view
 * models hold loaded data. pay fills in the amount and, given a mode, picks it in the pay dialog;
 * each test then checks what the server stored and which toast or screen followed.
 */
package com.alsarex.faceschool.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.AccountManageActivity;
import com.alsarex.faceschool.activity.CouponDetailActivity;
import com.alsarex.faceschool.activity.MyCouponsActivity;
import com.alsarex.faceschool.databinding.CouponDetailItemBinding;
import com.alsarex.faceschool.databinding.CouponListItemBinding;
import com.alsarex.faceschool.databinding.CouponTinyItemBinding;
import com.alsarex.faceschool.databinding.EmptyCouponBinding;
import com.alsarex.faceschool.activity.PrePayActivity;
import com.alsarex.faceschool.activity.PrePayResultActivity;
import com.alsarex.faceschool.activity.order.PrePayOrderListActivity;
import com.alsarex.faceschool.viewmodel.order.PrePayOrderListViewModel;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import com.alsarex.faceschool.activity.order.PrePayOrderDetailsActivity;
import com.alsarex.faceschool.viewmodel.AccountManageViewModel;
import com.alsarex.faceschool.viewmodel.PrePayViewModel;
import com.alsarex.faceschool.databinding.AccountManageBindingImpl;
import com.alsarex.faceschool.databinding.PrePayBinding;
import com.alsarex.faceschool.databinding.PrePayResultBaseBinding;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PrePayScreensTest extends ScreenTest {

    /** The recharge screen as the account screen opens it for the first pupil. */
    private PrePayActivity prePay() throws Exception {
        // firstPupil passes through the main screen and the Mine tab, so the account screen gets
        // the pupil's extras.
        final AccountManageActivity account = open(AccountManageActivity.class, firstPupil());
        // The pupil's card already shows a balance; the recharge limits come with the balance answer.
        final AccountManageViewModel shown = ViewModelProviders.of(account).get(AccountManageViewModel.class);
        // Polls the view model until balanceLimit holds a value, before the recharge entry is
        // tapped.
        waitFor(() -> shown.balanceLimit.getValue() != null);
        AccountManageBindingImpl b = bindingAround(account.findViewById(R.id.cash_title));
        // The phoneText view's click starts the recharge screen, which is opened here with that
        // intent's extras.
        b.phoneText.performClick();
        idle();
        PrePayActivity prePay = open(PrePayActivity.class, nextStarted().getExtras());
        final PrePayViewModel vm = ViewModelProviders.of(prePay).get(PrePayViewModel.class);
        waitFor(() -> vm.payModeList.getValue() != null);
        return prePay;
    }

    /**
     * Types the amount into the first EditText of the recharge layout and taps pay. With a null
     * mode it stops there, since refused amounts open no dialog; otherwise it picks the mode by
     * its text in the dialog tagged commonDialog and taps that dialog's pay button.
     */
    private void pay(PrePayActivity prePay, String money, String mode) throws Exception {
        PrePayBinding b = bindingAround(prePay.findViewById(R.id.rmb));
        find(b.getRoot(), EditText.class).get(0).setText(money);
        b.payButton.performClick();
        idle();
        if (mode != null) {
            DialogFragment dialog = (DialogFragment) prePay.getSupportFragmentManager().findFragmentByTag("commonDialog");
            // The dialog has its own window, so its views are searched from that window's decor
            // view, not the activity's.
            View shown = dialog.getDialog().getWindow().getDecorView();
            click(shown, mode);
            shown.findViewById(R.id.pay).performClick();
            idle();
        }
    }

    @Test
    public void rechargeLeftUnpaidByAlipay() throws Exception {
        PrePayActivity prePay = prePay();
        pay(prePay, "100", "支付宝");
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // Index 1 is the record this attempt added: a refused attempt leaves the list at one
        // record.
        JsonObject record = server.records("prepays").get(1).getAsJsonObject();
        assertEquals("100", record.get("payMoney").getAsString());
        assertEquals("999", record.get("payStatus").getAsString());
        // The cancelled payment starts no further screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rechargeAboveTheLimitsIsRefused() throws Exception {
        // Raised before the recharge screen loads, so the limits are checked against a 900.00
        // balance.
        server.records("accountBalances").get(0).getAsJsonObject().addProperty("cashYuanBalance", "900.00");
        PrePayActivity prePay = prePay();
        // 600 is refused by the single-payment limit of 500; 200 is refused next because only
        // 100.0 can still be added to the 900.00 balance.
        pay(prePay, "600", null);
        assertEquals("单笔充值限额500元", ShadowToast.getTextOfLatestToast());
        waitFor(() -> settled()); // the pay button takes one click a second
        pay(prePay, "200", null);
        assertEquals("账户还可充值为100.0元", ShadowToast.getTextOfLatestToast());
        // Neither attempt opens the pay dialog or adds a record.
        assertNull(prePay.getSupportFragmentManager().findFragmentByTag("commonDialog"));
        assertEquals(1, server.records("prepays").size());
    }

    @Test
    public void rechargeLeftUnpaidByTheBankApp() throws Exception {
        // Registers a package under the bank app's name with the shadow package manager, so the
        // screen sees that app as installed.
        PackageInfo bank = new PackageInfo();
        bank.packageName = "com.android.bankabc";
        shadowOf(app.getPackageManager()).installPackage(bank);
        PrePayActivity prePay = prePay();
        pay(prePay, "20", "农业银行");
        // A one-element array lets the lambda keep the intent it popped, since nextStarted
        // consumes it.
        final Intent[] fromBank = new Intent[1];
        waitFor(() -> (fromBank[0] = nextStarted()) != null);
        assertEquals("STT=9999", fromBank[0].getStringExtra("from_bankabc_param"));
        // Hands the bank's intent back to the recharge screen through onNewIntent, as when the
        // bank app returns.
        controller(prePay).newIntent(fromBank[0]);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("999", server.records("prepays").get(1).getAsJsonObject().get("payStatus").getAsString());
    }

    @Test
    public void paidRechargeShowsItsResultAndDetails() throws Exception {
        PrePayActivity prePay = prePay();
        // Set before paying, so this payment ends in the success toast awaited below.
        PayTask.setNextResult("resultStatus={9000};memo={};result={}");
        pay(prePay, "50", "支付宝");
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent result = nextStarted();
        JsonObject record = server.records("prepays").get(1).getAsJsonObject();
        assertEquals(record.get("isvTradeNo").getAsString(), result.getStringExtra("isv_trade_no"));
        // Changes the server's copy of the record before the result screen loads it.
        record.addProperty("payStatus", "3");
        final PrePayResultActivity shown = open(PrePayResultActivity.class, result.getExtras());
        final View content = shown.findViewById(android.R.id.content);
        waitFor(() -> texts(content).contains("充值成功"));
        assertTrue(texts(content).contains("50"));
        click(content, "查看详情");
        final PrePayOrderDetailsActivity details = open(PrePayOrderDetailsActivity.class, nextStarted().getExtras());
        waitFor(() -> texts(details.findViewById(android.R.id.content)).contains(record.get("isvTradeNo").getAsString()));
        List<TextView> shownTexts = find(content, TextView.class);
        // The last TextView found sits inside the result base layout, whose binding is reached by
        // climbing from it.
        PrePayResultBaseBinding b = bindingAround(shownTexts.get(shownTexts.size() - 1));
        b.closeButton.performClick();
        // Closing the result screen finishes the recharge screen behind it too.
        waitFor(() -> shown.isFinishing() && prePay.isFinishing());
    }

    @Test
    public void couponsOfEachKindAndOneInDetail() throws Exception {
        main();
        MyCouponsActivity coupons = open(MyCouponsActivity.class, null);
        final RecyclerView list = find(coupons.findViewById(android.R.id.content), RecyclerView.class).get(0);
        waitFor(() -> rows(list).contains("早餐赠品券"));
        // The first three rows use three different item layouts, one per coupon kind, as their
        // bindings show.
        assertTrue(binding(list.getChildAt(0)) instanceof CouponDetailItemBinding);
        assertTrue(binding(list.getChildAt(1)) instanceof CouponListItemBinding);
        assertTrue(binding(list.getChildAt(2)) instanceof CouponTinyItemBinding);
        click(list, "超市折扣券");
        final CouponDetailActivity detail = open(CouponDetailActivity.class, nextStarted().getExtras());
        assertTrue(texts(detail.findViewById(android.R.id.content)).contains("超市消费9折"));
    }

    @Test
    public void noCouponsShowTheEmptyPage() throws Exception {
        // Removes the first three coupon records, so the list loads empty.
        server.records("coupons").remove(0);
        server.records("coupons").remove(0);
        server.records("coupons").remove(0);
        main();
        final MyCouponsActivity coupons = open(MyCouponsActivity.class, null);
        waitFor(() -> {
            // Passes only when a view bound to the empty-coupon layout is shown, so a hidden empty
            // page does not count.
            for (View v : find(coupons.findViewById(android.R.id.content), View.class)) {
                if (binding(v) instanceof EmptyCouponBinding && v.isShown()) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void rechargeOrdersOfTheChosenMonth() throws Exception {
        final AccountManageActivity account = open(AccountManageActivity.class, firstPupil());
        waitFor(() -> texts(account.findViewById(android.R.id.content)).contains("86.50"));
        AccountManageBindingImpl b = bindingAround(account.findViewById(R.id.cash_title));
        // redPointText is read through reflection from the generated binding class; its click
        // starts the recharge order list.
        Field entry = b.getClass().getDeclaredField("redPointText");
        entry.setAccessible(true);
        ((View) entry.get(b)).performClick();
        idle();
        final PrePayOrderListActivity orders = open(PrePayOrderListActivity.class, nextStarted().getExtras());
        final RecyclerView list = find(orders.findViewById(android.R.id.content), RecyclerView.class).get(0);
        final PrePayOrderListViewModel vm = ViewModelProviders.of(orders).get(PrePayOrderListViewModel.class);
        waitFor(() -> vm.getItems().getValue() != null);
        // The current month, which loads first, has no recharge orders.
        assertEquals(0, vm.getItems().getValue().size());
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // Taps the label showing the current month in the screen's format; the wheels are then
        // looked up in the window.
        click(orders.findViewById(android.R.id.content), new SimpleDateFormat("yyyy年MM月").format(Calendar.getInstance().getTime()));
        List<WheelView> wheels = find(orders.getWindow().getDecorView(), WheelView.class);
        // The year wheel's item is the year minus 2018, and the month wheel takes Calendar.MONTH,
        // which counts January as 0. The add above rolls January back to December of the year
        // before.
        wheels.get(0).setCurrentItem(last.get(Calendar.YEAR) - 2018);
        wheels.get(1).setCurrentItem(last.get(Calendar.MONTH));
        orders.findViewById(R.id.commit).performClick();
        // The amount 100.00 shows last month's recharge has loaded, and its first row must open
        // record r1.
        waitFor(() -> rows(list).contains("100.00"));
        list.getChildAt(0).performClick();
        idle();
        assertEquals("r1", nextStarted().getStringExtra("record_id"));
    }
}
