/*
 * Launch screen that runs startup in three steps: a privacy consent dialog, an upgrade check, then
 * routing to the next page. On each start it shows the privacy dialog once, until the user agrees;
 * after that it requests storage permissions instead. When the page is ready it checks for an
 * upgrade once, then either shows an optional or forced upgrade dialog or calls gotoNextPage.
 * gotoNextPage opens the guide when the version name has changed, otherwise the main or login page
 * depending on the saved login flag, and then finishes. Three flags keep each dialog and the check
 * from repeating within one instance.
 */
package com.alsarex.faceschool.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.alsarex.faceschool.ApkDownloader;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.settings.WebViewActivity;
import com.alsarex.faceschool.prefs.SharedPrefs;
import com.alsarex.faceschool.request.UpgradeResquest;
import com.alsarex.faceschool.response.UpgradeResponse;
import com.alsarex.faceschool.viewmodel.LoadingViewModel;

import org.galdara.http.ResponseListener;
import org.galdara.util.ContextUtils;
import org.galdara.widget.dialog.CommonDialog;

public class LoadingActivity extends BaseActivity<LoadingViewModel> {
    /**
     * Set once the privacy step has run in this instance, so coming back to the page, for example
     * from the policy web page, does not stack a second dialog.
     */
    private boolean privacyShown;
    /**
     * Makes sure the upgrade request is sent at most once per activity instance, even if
     * onPageReady runs again.
     */
    private boolean upgradeChecked;
    /**
     * Set when the user chooses to upgrade in the optional dialog, so that the dismissal that
     * follows does not also navigate away.
     */
    private boolean upgradeStarted;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    protected void onViewModelReady(LoadingViewModel viewModel) {
        super.onViewModelReady(viewModel);
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected Class<LoadingViewModel> getViewModelClass() {
        return LoadingViewModel.class;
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
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).transparentNavigationBar().statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    protected void onPageReady() {
        super.onPageReady();
        if (!upgradeChecked) {
            upgradeChecked = true;

            viewModel.checkUpgrade(new ResponseListener<UpgradeResquest, UpgradeResponse>() {
                @Override
                public void onSuccess(UpgradeResquest request, UpgradeResponse response) {
                    boolean needUpgrade = false;
                    // If no upgrade is needed, or showing the dialog throws, needUpgrade stays
                    // false and startup moves on to the next page.
                    if (response.isShouldUpgrade()) {
                        UpgradeResponse.AppVersionBean versionBean = response.getAppVersion();
                        if (versionBean == null) {
                            // Move on when the version details are missing.
                            gotoNextPage();
                            return;
                        }

                        // Any exception while building or showing the dialog, such as a null
                        // version name or release notes reaching contains or replace, is caught so
                        // startup still proceeds.
                        try {
                            showUpgradeDialog(response);
                            needUpgrade = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (!needUpgrade) {
                        gotoNextPage();
                    }
                }

                @Override
                public void onFailed(UpgradeResquest request, UpgradeResponse response) {
                    // A failed check does not block startup; the app just continues.
                    gotoNextPage();
                }

                @Override
                public void onFinish(UpgradeResquest request, UpgradeResponse response) {
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shows the upgrade dialog when an upgrade is available, otherwise moves on to the next page.
     */
    private void showUpgradeDialog(final UpgradeResponse response) {
        // onSuccess only calls this with isShouldUpgrade true and non-null version details, so the
        // else branch is not reached from there.
        if (response.isShouldUpgrade()) {
            UpgradeResponse.AppVersionBean versionBean = response.getAppVersion();
            final String url = versionBean.getDownloadUrl();
            final String hashCode = versionBean.getAppHashcode();
            final int iv = versionBean.getInternalVersion();
            final String ev = versionBean.getExternalVersion();
            final String upgradeMsg = versionBean.getReleaseNotes();

            // Forced variant: no cancel button, not cancelable, and no dismiss listener, so it
            // never calls gotoNextPage and the user stays on this page after the download has
            // started.
            CommonDialog.Builder builder = versionBean.isForcibleUpgrade() ?
                    // Create force upgrade dialog.
                    new CommonDialog.Builder(this)
                            .setTitle("升级")
                            .setMessage("发现新版本: " + (ev.contains("v") ? "" : "v") + ev)
                            .setSecondMessage("版本说明：\n" + upgradeMsg.replace("\\n", "\n"))
                            .setPositiveButton("立即升级", new CommonDialog.ButtonClickListener() {
                                @Override
                                public void onClick3(View view, CommonDialog dialog) {
                                    // ApkDownloader gets the URL, hash code and external version
                                    // read from the response.
                                    ApkDownloader downloader = new ApkDownloader(LoadingActivity.this, url, hashCode, ev);
                                    downloader.startDownload();

                                    dialog.dismiss();
                                }
                            })
                            .setCanceledOnTouchOutside(false)
                            .setCancelable2(false)
                    :
                    // Create normal upgrade dialog.
                    new CommonDialog.Builder(this)
                            .setTitle("升级")
                            .setMessage("发现新版本: " + (ev.contains("v") ? "" : "v") + ev)
                            .setSecondMessage("版本说明：\n" + upgradeMsg.replace("\\n", "\n"))
                            .setNegativeButton("取消", null)
                            .setPositiveButton("立即升级", new CommonDialog.ButtonClickListener() {
                                @Override
                                public void onClick3(View view, CommonDialog dialog) {
                                    // Must be set before dismiss, because dismissing triggers the
                                    // listener below, which would otherwise also call
                                    // gotoNextPage.
                                    upgradeStarted = true;

                                    ApkDownloader downloader = new ApkDownloader(LoadingActivity.this, url, hashCode, ev);
                                    downloader.startDownload();

                                    dialog.dismiss();
                                }
                            })
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // Pressing the cancel button, or any other dismissal without
                                    // choosing to upgrade, continues startup.
                                    if (!upgradeStarted) {
                                        gotoNextPage();
                                    }
                                }
                            });

            showDialog(builder);
        } else {
            gotoNextPage();
        }
    }

    public void gotoNextPage() {
        // Installed version name, compared with the one saved when the guide was last opened.
        String currentVersion = ContextUtils.getVersionName(getApplication(), getApplication().getPackageName());
        String oldVersion = SharedPrefs.getStringOrDefault(getApplication(), "app_version", "");

        Intent intent = null;
        // Example: saved "1.2" and running "1.2" goes to main or login; saved "1.2" and running
        // "1.3" opens the guide and saves "1.3", so the guide opens once per version name.
        if (oldVersion.equals(currentVersion)) {
            // Normal flow
            boolean isLogin = SharedPrefs.getBoolean(getApplication(), "is_login");
            intent = isLogin ? new Intent(this, MainActivity.class) :
                    new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            // Guid flow
            intent = new Intent(this, GuidActivity.class);
            startActivity(intent);
            SharedPrefs.putString(getApplication(), "app_version", currentVersion);
        }

        // The launch screen removes itself in both branches, so pressing back on the next page
        // does not return here.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation; the flags inside decide whether anything is
        // shown.
        showPrivacyDialog();
    }

    private void showPrivacyDialog() {
        // isFirst defaults to true, so the consent dialog keeps appearing until the user agrees,
        // which saves false.
        boolean first = SharedPrefs.getBooleanOrDefault(LoadingActivity.this, "isFirst", true);
        if (first) {
            if (!privacyShown) {

                CommonDialog.Builder builder = new CommonDialog.Builder(LoadingActivity.this)
                        .setCancelable2(false)
                        .setTitle("隐私政策")
                        .setSecondMessage("请您务必审慎阅读，充分理解“隐私政策”各条款，包括但不限于：包括向你提供内容和学生在校信息等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看您的授权。\n你可阅读<font color=\"#317AFE\">《隐私政策》</font>了解详细信息。如你同意，请点击“同意”开始接受我们的服务。")
                        .setClickListener(R.id.second_message, new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onClick3(View view, CommonDialog dialog) {
                                Bundle bundle = new Bundle();
                                bundle.putString("webview_title", "示例应用隐私政策");
                                bundle.putString("url", "https://school.example/html/help-description/privacy.html");

                                Intent intent = new Intent();
                                intent.setClass(LoadingActivity.this, WebViewActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("暂不使用", new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onClick3(View view, CommonDialog dialog) {
                                dialog.dismiss();
                                // Declining closes the launch screen, so startup goes no further
                                // without consent.
                                LoadingActivity.this.finish();
                            }
                        })
                        .setPositiveButton("同意", new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onClick3(View view, CommonDialog dialog) {
                                // Consent is saved before showPrivacyDialog is called again, so
                                // that call takes the else branch and requests the storage
                                // permissions.
                                SharedPrefs.putBoolean(LoadingActivity.this, "isFirst", false);

                                dialog.dismiss();

                                showPrivacyDialog();
                            }
                        });

                showDialog(builder);
            }
            // Set even when the dialog was not shown this time, so later starts in this instance
            // skip it while consent is still pending.
            privacyShown = true;
        } else {
            requestAppPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }
    }

}
