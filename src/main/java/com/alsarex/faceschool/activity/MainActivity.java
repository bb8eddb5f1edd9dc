/*
 * Main page. Once its view model is ready it tells the login and register pages to close, saves
 * the user as logged in for the next launch, and loads the member list. Bus events then reload the
 * members on a "refresh_member_list" string and switch tabs on a Tab event, and a new intent
 * returns to the first tab.
 */
package com.alsarex.faceschool.activity;

import io.reactivex.functions.Consumer;

import android.content.Intent;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Tab;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.viewmodel.MainViewModel;

import org.galdara.bus.RxBus;

public class MainActivity extends BaseActivity<MainViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onViewModelReady(MainViewModel viewModel) {
        super.onViewModelReady(viewModel);

        // LoginActivity and RegisterActivity both finish on this string; the login flag saved next
        // is what LoadingActivity reads to skip login.
        RxBus.getInstance().post("login_finish");
        SharedPrefs.putBoolean(getApplication(), "is_login", true);

        subscribe(String.class, new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                if ("refresh_member_list".equals(event)) {
                    // Same argument as the first load below, so a refresh reloads the members the
                    // same way.
                    viewModel.loadMembers(false);
                }
            }
        });

        subscribe(Tab.class, new Consumer<Tab>() {
            @Override
            public void accept(Tab tab) throws Exception {
                // The tab's position picks the page; the Tab event carries no other data used
                // here.
                viewModel.selectTab(tab.getPosition());
            }
        });

        viewModel.loadMembers(false);
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    @Override
    protected int getTopBarLayoutId() {
        return 0;
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        MobclickAgent.onKillProcess(this);
        // Removes the bus's sticky events, such as the MemberListResponse that MyCouponsActivity
        // observes, when the main page is destroyed.
        RxBus.getInstance().removeStickyEvents();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Coming back through a new intent returns to the first tab and saves the login flag
        // again.
        viewModel.selectTab(0);
        SharedPrefs.putBoolean(getApplication(), "is_login", true);
    }
}
