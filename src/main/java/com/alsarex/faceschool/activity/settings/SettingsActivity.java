/*
 * Runs the settings page: it reloads the Alipay account data when the "bind_unbind_alipay" string
 * arrives on the event bus, and it checks for an app update on demand. checkVersion sends a
 * version to the upgrade request. When an upgrade is due and version details are present,
 * showUpgradeDialog offers it and passes the download link, hash and version name to
 * ApkDownloader.
 */
package com.alsarex.faceschool.activity.settings;

import io.reactivex.functions.Consumer;

import android.content.DialogInterface;
import android.view.View;

import com.alsarex.faceschool.ApkDownloader;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.request.UpgradeResquest;
import com.alsarex.faceschool.response.UpgradeResponse;
import com.alsarex.faceschool.viewmodel.settings.SettngsViewModel;

import org.galdara.http.ResponseListener;
import org.galdara.widget.dialog.CommonDialog;

public class SettingsActivity extends BaseActivity<SettngsViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void bindViewModel(final SettngsViewModel viewModel) {
        super.bindViewModel(viewModel);
        // Any String event is received here, but only the one that AliPayBindingctivity posts
        // after a bind or unbind triggers a reload.
        observeEvent(String.class, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("bind_unbind_alipay".equals(s)) {
                    viewModel.loadAlipayAccounts();
                }
            }
        });
    }

    @Override
    protected String getPageName() {
        return "设置";
    }

    @Override
    protected Class<SettngsViewModel> getViewModelClass() {
        return SettngsViewModel.class;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }

    /**
     * Click handler that asks the server whether the version string sent here is outdated; a
     * failed request shows nothing.
     */
    public void checkVersion(View view) {
        UpgradeResquest request = new UpgradeResquest(getApplication());
        String version = "2.5.1";
        request.setVersion(version);
        request.call(new ResponseListener<UpgradeResquest, UpgradeResponse>() {
            @Override
            public void onSuccess(UpgradeResquest request, UpgradeResponse response) {
                if (response.isShouldUpgrade()) {
                    UpgradeResponse.AppVersionBean bean = response.getAppVersion();
                    // The dialog opens only when the server also sent version details; without
                    // them nothing is shown.
                    if (bean != null) {
                        showUpgradeDialog(response);
                    }
                } else {
                    showToast("当前已是最新版！");
                }
            }

            @Override
            public void onFailed(UpgradeResquest request, UpgradeResponse response) {
            }

            @Override
            public void onFinish(UpgradeResquest request, UpgradeResponse response) {
            }
        });

    }

	private void showUpgradeDialog(UpgradeResponse response) {
		final UpgradeResponse.AppVersionBean versionInfo = response.getAppVersion();
		final String downloadUrl = versionInfo.getDownloadUrl();
		final String sha1 = versionInfo.getAppHashcode();
		versionInfo.getInternalVersion();
		final String name = versionInfo.getExternalVersion();
		String content = versionInfo.getReleaseNotes();

		versionInfo.isForcibleUpgrade();
		if (response.isShouldUpgrade()) {
			showDialog(new CommonDialog.Builder(getApplication())
					.setTitle("升级")
					.setMessage("发现新版本: " + (name.contains("v") ? "" : "v") + name)
					.setSecondMessage("版本说明：\n" + content.replace("\\n", "\n"))
					.setNegativeButton("取消", new CommonDialog.ButtonClickListener() {
						@Override
						public void onClick3(View v3, CommonDialog dialog) {
							dialog.dismiss();
						}
					})
					.setPositiveButton("立即升级", new CommonDialog.ButtonClickListener() {
						@Override
						public void onClick3(View v3, CommonDialog dialog) {
							// The download starts only from the positive button, using the link,
							// hash and version name read from the response above.
							ApkDownloader downloader = new ApkDownloader(SettingsActivity.this, downloadUrl, sha1, name);
							downloader.startDownload();
							dialog.dismiss();
						}
					})
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
						}
					})
			);
		} else {
			showToast("当前已是最新版！");
		}
	}
}
