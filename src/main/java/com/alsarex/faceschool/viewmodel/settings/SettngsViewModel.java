/*
 * Drives a settings screen. It shows the account stored in SharedPrefs and checks whether any
 * Alipay account exists. It also opens the password, Alipay binding, help, privacy, feedback and
 * message-center screens with the extras they need. Logout first asks for confirmation, then sends
 * a LogoutRequest. Only a successful response starts LoginActivity and finishes all activities.
 */
package com.alsarex.faceschool.viewmodel.settings;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alsarex.faceschool.activity.LoginActivity;
import com.alsarex.faceschool.activity.SecurityActivity;
import com.alsarex.faceschool.activity.settings.AliPayBindingctivity;
import com.alsarex.faceschool.activity.settings.FeedbackActivity;
import com.alsarex.faceschool.activity.settings.MessageCenterActivity;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.GetAlipayAccountsRequest;
import com.alsarex.faceschool.request.LogoutRequest;
import com.alsarex.faceschool.response.LogoutResponse;
import com.alsarex.faceschool.response.getAlipayAccountsResponse;

import java.util.List;

import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;

public class SettngsViewModel extends BaseViewModel {

    /**
     * Only setValue is called on these, and no sources are added here.
     */
    public MediatorLiveData<String> account = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> hasAlipayAccount = new MediatorLiveData<>();

    public SettngsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle args) {
        // Reads the value saved under "account", the same key ModifyPwdViewModel writes after a
        // successful change.
        account.setValue(SharedPrefs.getString(getApplication(), "account"));
    }

    @Override
    protected void onLoad(Bundle args) {

        loadAlipayAccounts();
    }

    public void openModifyPassword() {

        Bundle bundle = new Bundle();
        bundle.putString("activity_title", "修改密码");
        // Passes the displayed account under "account" and the screen title under
        // "activity_title".
        bundle.putString("account", account.getValue());
        startActivity(SecurityActivity.class, bundle);
    }

    public void openAlipayBinding() {

        startActivity(AliPayBindingctivity.class);
    }

    public void openHelpCenter() {

        Bundle bundle = new Bundle();
        bundle.putString("webview_title", "帮助中心");
        // The title and page address travel as the "webview_title" and "url" extras.
        String url = "https://portal.example/html/help-description/help.html";
        bundle.putString("url", url);
        startActivity(WebViewActivity.class, bundle);
    }

    public void loadAlipayAccounts() {

        showProgress();

        GetAlipayAccountsRequest request = new GetAlipayAccountsRequest(getApplication());

        request.call(new ResponseListener<GetAlipayAccountsRequest, getAlipayAccountsResponse>() {
            @Override
            public void onSuccess(GetAlipayAccountsRequest d, getAlipayAccountsResponse r) {

                // True when at least one account exists, false for a null or empty list. A failed
                // request leaves the previous value, which is null before any success.
                List<getAlipayAccountsResponse.ResultListBean> list = r.getResultList();
                if (list != null && list.size() != 0) {
                    hasAlipayAccount.setValue(true);
                } else {
                    hasAlipayAccount.setValue(false);
                }
            }

            @Override
            public void onFailed(GetAlipayAccountsRequest d, getAlipayAccountsResponse r) {

            }

            @Override
            public void onFinish(GetAlipayAccountsRequest d, getAlipayAccountsResponse r) {

                hideProgress();
            }
        });
    }

    public void confirmLogout() {

        showDialog(new CommonDialog.Builder(getApplication())
                .setTitle("退出登录")
                .setMessage("确定要退出登录吗？")
                .setNegativeButton("取消", new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View v, CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View v, CommonDialog dialog) {

                        SettngsViewModel.this.showProgress();
                        // The confirm dialog is dismissed right after the request starts, without
                        // waiting for its result.
                        LogoutRequest request = new LogoutRequest(SettngsViewModel.this.getApplication());
                        request.call(new ResponseListener<LogoutRequest, LogoutResponse>() {
                            @Override
                            public void onSuccess(LogoutRequest d, LogoutResponse r) {

                                startActivity(LoginActivity.class);
                                finishAllActivities();
                            }

                            @Override
                            public void onFailed(LogoutRequest d, LogoutResponse r) {

                            }

                            @Override
                            public void onFinish(LogoutRequest d, LogoutResponse r) {

                                SettngsViewModel.this.hideProgress();
                            }
                        });
                        dialog.dismiss();
                    }
                }));
    }

    public void openPrivacyPolicy() {

        Bundle bundle = new Bundle();
        bundle.putString("webview_title", "晴川学苑隐私政策");
        // Uses the same extras as openHelpCenter with a different title and page.
        bundle.putString("url", "https://portal.example/html/help-description/privacy.html");
        startActivity(WebViewActivity.class, bundle);
    }

    public void openFeedback() {

        startActivity(FeedbackActivity.class);
    }

    public void openMessageCenter() {

        startActivity(MessageCenterActivity.class);
    }
}
