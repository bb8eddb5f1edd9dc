/*
 * Generic activity base that builds its screen from a shared ConstraintLayout root, an optional
 * top bar and a content layout, both data-bound to a view model of the subclass's chosen type.
 * onCreate creates the view model and inflates and constrains the views. bindViewModel then turns
 * the view model's LiveData events into UI actions: closing, loading dialogs, dialogs, toasts,
 * permission requests and navigation. Navigation to an activity class annotated with
 * RequiresPermissions is held in pendingIntent until the permission flow reports a grant, and
 * onPermissionsGranted then launches it. The loading dialog stays up for at least one second,
 * timed through requestTime and a cancellable hideTimer shared by showLoading and hideLoading.
 */
package org.galdara.ui;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

import org.android.galdara.base.ResourceIds;
import org.galdara.bus.RxBus;
import org.galdara.permission.Permission;
import org.galdara.permission.PermissionHelper;
import org.galdara.permission.RequiresPermissions;
import org.galdara.util.KeyboardHeightFixer;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;

/**
 * activity基类
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {

    /**
     * Created in onCreate before any view binding; it is null before that, which onActivityResult
     * and onBackPressed check for.
     */
    protected VM viewModel;
    /**
     * True until the first onResume finishes, so the delayed-resume hook fires only on later
     * resumes.
     */
    private boolean firstResume = true;
    /**
     * Wall-clock time of the latest showLoading call; hideLoading measures the one-second minimum
     * from it.
     */
    private long requestTime;
    /**
     * Built on the first showLoading and reused afterwards.
     */
    private CommonDialog loadingDialog;
    /**
     * Pending delayed dismissal from hideLoading; showLoading disposes it so an old timer cannot
     * close a newly shown dialog.
     */
    private Disposable hideTimer;
    /**
     * Created lazily on the first permission request.
     */
    private PermissionHelper permissionHelper;
    /**
     * Navigation intent held back until permissions are granted; launchPendingIntent clears it
     * when it starts it.
     */
    private Intent pendingIntent;
    /**
     * Last requested permissions, kept so the rationale dialog's confirm button can ask for the
     * same set again.
     */
    private String[] pendingPermissions;

    protected abstract Class<VM> getViewModelClass();

    protected abstract int getContentLayoutId();

    /**
     * Data-binding variable id under which the view model is set on both the top bar binding and
     * the content binding.
     */
    protected abstract int getVariableId();

    protected abstract String getPageName();

    /**
     * Any value above zero inflates a top bar above the content; return zero or less for a screen
     * without one.
     */
    protected int getTopBarLayoutId() {
        return ResourceIds.LayoutIds.layout_normal_topbar;
    }

    /**
     * Zero means no options menu; a positive menu resource is inflated by onCreateOptionsMenu.
     */
    protected int getMenuId() {
        return 0;
    }

    /**
     * Called once from onCreate after the views are attached, so the keyboard fix sees the content
     * view; every observer here is tied to this activity's lifecycle.
     */
    protected void bindViewModel(VM vm) {
        KeyboardHeightFixer.assist(findViewById(android.R.id.content));
        // Any close event, whatever its value, finishes the activity.
        vm.getCloseEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                BaseActivity.this.finish();
            }
        });
        // Any loadingEvent change, whatever its value, ends the activity through the overridable
        // finishActivity.
        vm.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                finishActivity();
            }
        });
        vm.progressEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // True shows the loading dialog; false hides it, subject to the one-second
                // minimum.
                if (aBoolean) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
        vm.getIntentEvent().observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(@Nullable Intent intent) {
                // Stored first so onPermissionsGranted can launch it once the checks below pass.
                pendingIntent = intent;
                boolean shouldLaunch = true;
                // Only explicit intents are checked; an implicit intent has no component and
                // launches at once.
                if (intent.getComponent() != null) {
                    String cName = intent.getComponent().getClassName();
                    Class<?> targetClazz = null;
                    try {
                        // The target class is loaded by name so its RequiresPermissions annotation
                        // can be read.
                        targetClazz = Class.forName(cName);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (targetClazz != null) {
                        RequiresPermissions requiresPermissions = targetClazz.getAnnotation(RequiresPermissions.class);
                        if (requiresPermissions != null) {
                            String[] permissions = requiresPermissions.value();
                            // A non-empty annotation defers the launch to the permission flow,
                            // which reaches onPermissionsGranted on a grant.
                            if (permissions != null && permissions.length > 0) {
                                requestAppPermissions(permissions);
                                shouldLaunch = false;
                            }
                        }
                    } else {
                        // A target class that cannot be loaded is not launched here; the intent
                        // stays in pendingIntent.
                        shouldLaunch = false;
                    }
                }
                if (shouldLaunch) {
                    // Launches pendingIntent and also calls viewModel.onResume.
                    BaseActivity.this.onPermissionsGranted();
                }
            }
        });
        vm.dialogEvent.observe(this, new Observer<CommonDialog.Builder>() {
            @Override
            public void onChanged(@Nullable CommonDialog.Builder builder) {
                BaseActivity.this.showDialog(builder);
            }
        });
        // Only non-empty messages reach showToast.
        vm.snackbarEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                if (!TextUtils.isEmpty(message)) {
                    BaseActivity.this.showToast(message);
                }
            }
        });
        vm.permissionsEvent.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(@Nullable String[] strings) {
                // Null or empty permission arrays are ignored.
                if (strings != null && strings.length > 0) {
                    BaseActivity.this.requestAppPermissions(strings);
                }
            }
        });
        // A String bus event equal to finish_all_activity finishes this activity.
        observeEvent(String.class, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("finish_all_activity".equals(s)) {
                    BaseActivity.this.finish();
                }
            }
        });
    }

    /**
     * Overridable display of view-model dialogs; the permission dialogs also go through here.
     */
    protected void showDialog(CommonDialog.Builder builder) {
        builder.create(this).showDialog();
    }

    /**
     * Called at the end of onCreate: a white status bar with dark font, content fitted to the
     * system windows and keyboard handling enabled.
     */
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .transparentStatusBar()
                .statusBarColor(ResourceIds.ColorIds.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Overridable finish; loadingEvent closes the screen through it.
     */
    protected void finishActivity() {
        finish();
    }

    /**
     * Each call replaces pendingPermissions, and results arriving after the activity is destroyed
     * are dropped.
     */
    protected final void requestAppPermissions(String... permissions) {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this);
        }
        pendingPermissions = permissions;
        Observable<Permission> permissionResult = permissionHelper.request(permissions);
        LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);
        permissionResult = permissionResult.compose(provider.<Permission>bindUntilEvent(Lifecycle.Event.ON_DESTROY));
        permissionResult.subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // Every Permission the helper emits is routed here, granted or not.
                showPermissionRationale(permission);
            }
        });
    }

    /**
     * Builds a message from the app name plus readable names for the permission, then either
     * reports a grant or shows one of two denial dialogs.
     */
    private final void showPermissionRationale(Permission permission) {
        StringBuffer permissionDesc = new StringBuffer();
        permissionDesc.append(getResources().getString(ResourceIds.StringIds.app_name));
        permissionDesc.append("需要开启");
        String name = permission.name;
        if (name.contains("STORAGE")) {
            permissionDesc.append("存储空间");
            permissionDesc.append(",");
        }
        if (name.contains("WIFI")) {
            permissionDesc.append("访问网络");
            permissionDesc.append(",");
        }
        // Drops the trailing comma left by the last match. Example: a name containing STORAGE
        // gives app name + 需要开启存储空间, which becomes app name + 需要开启存储空间权限 after the append below.
        // With both matches the inner comma stays; with no match no comma was added and nothing is
        // removed.
        if (permissionDesc.lastIndexOf(",") == permissionDesc.length() - 1) {
            permissionDesc.replace(permissionDesc.length() - 1, permissionDesc.length(), "");
        }
        permissionDesc.append("权限");
        if (permission.granted) {
            onPermissionsGranted();
        } else {
            CommonDialog.Builder builder = null;
            // Denied permission without ask never again
            if (permission.shouldShowRationale) {
                // Confirm asks again for the whole pendingPermissions set, not only this one
                // permission; cancel goes to onPermissionCancelled.
                builder = new CommonDialog.Builder(BaseActivity.this)
                        .setTitle("权限申请")
                        .setMessage(permissionDesc.toString())
                        .setPositiveButton("确定", new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onClick3(View view, CommonDialog dialog) {
                                BaseActivity.this.requestAppPermissions(pendingPermissions);
                                dialog.dismiss();
                            }
                        });
                builder = builder.setNegativeButton("取消", new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View view, CommonDialog dialog) {
                        BaseActivity.this.onPermissionCancelled();
                        dialog.dismiss();
                    }
                });
            } else { // Denied permission with ask never again
                // Need to go to the settings
                builder = new CommonDialog.Builder(BaseActivity.this)
                        .setWidthRatio(0.85f)
                        .setTitle("权限申请")
                        .setMessage(permissionDesc.toString())
                        .setPositiveButton("去开启", new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onClick3(View view, CommonDialog dialog) {
                                BaseActivity.this.openAppSettings();
                                dialog.dismiss();
                            }
                        });
                builder = builder.setNegativeButton("取消", new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View view, CommonDialog dialog) {
                        BaseActivity.this.onPermissionCancelled();
                        dialog.dismiss();
                    }
                });
            }
            // Shown through the overridable showDialog, so a subclass that changes dialog display
            // also changes these dialogs.
            showDialog(builder);
        }
    }

    /**
     * 如果有目标Intent，启动它
     */
    private void launchPendingIntent() {
        // Nothing to do when no navigation is pending.
        if (pendingIntent == null) {
            return;
        }
        // A missing extra gives -1, and a negative request code starts the activity without
        // delivering a result back to onActivityResult.
        int requestCode = pendingIntent.getIntExtra("requestCode", -1);
        // The optional bundle extra is passed as start options, not as intent extras.
        Bundle bundle = pendingIntent.getBundleExtra("bundle");
        Intent intent = pendingIntent;
        // Cleared once launched, so that a later grant does not launch it again.
        pendingIntent = null;
        startActivityForResult(intent, requestCode, bundle);
    }

    /**
     * 权限全部通过，回调
     */
    protected void onPermissionsGranted() {
        if(pendingIntent != null) { // 有页面跳转，则跳转
            launchPendingIntent();
        }
        // Runs whether or not a launch happened, so the view model's onResume also follows a grant
        // or a navigation that needed no permission.
        viewModel.onResume();
    }

    /**
     * 权限被取消时回调
     */
    protected void onPermissionCancelled() {
    }

    /**
     * Opens this app's page in system settings, where the user can grant permissions that were
     * denied with ask never again.
     */
    protected void openAppSettings() {
        Intent localIntent = new Intent();
        // API 9 and later use the application-details screen keyed by package; the other branch
        // covers older releases.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("android.settings.SETTINGS",
                    "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName",
                    getPackageName());
        }
        startActivity(localIntent);
    }

    /**
     * Runs after super.onCreate but before the content view and view model exist.
     */
    protected void onPreCreate() {
    }

    /**
     * Called 30 ms after each resume except the first, on the main thread.
     */
    protected void onDelayedResume() {
    }

    /**
     * Restarts the loading dialog and the one-second minimum display window.
     */
    protected void showLoading() {
        requestTime = System.currentTimeMillis();
        if (hideTimer != null) {
            hideTimer.dispose();
            hideTimer = null;
        }
        if (loadingDialog == null) {
            loadingDialog = new CommonDialog.Builder(this)
                    .setLayoutRes(ResourceIds.LayoutIds.loading_dialog)
                    .setHeight(98)
                    .create(this);
        } else {
            // An already built dialog is dismissed and shown again, which restarts its display.
            loadingDialog.dismiss();
        }
        // Any exception from showing is swallowed, so a failed display does not reach the caller.
        try {
            loadingDialog.showDialog();
        } catch (Exception ignore) {
        }
    }

    /**
     * Hides the loading dialog, but not sooner than one second after the latest showLoading.
     */
    protected void hideLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: shown at 0 ms and hidden at 1500 ms dismisses at once; hidden at 400 ms takes
        // the delayed branch below.
        if (currentTimeMillis - requestTime > 1000) {
            try {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            } catch (Exception ignore) {
            }
        } else {
            // 如果加载时间计时小于1秒，则至少显示1秒
            long delay = 1000 - (currentTimeMillis - requestTime);
            // In the 400 ms example the delay is 600 ms, so the dialog closes 1000 ms after it
            // appeared; exactly 1000 ms elapsed gives a zero delay.
            Observable<Long> timer = Observable.timer(delay, TimeUnit.MILLISECONDS);
            LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);
            // Dismissal runs on the main thread and is dropped if the activity is destroyed first;
            // it is kept in hideTimer so showLoading can cancel it.
            hideTimer = timer.observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            try {
                                if (loadingDialog != null)
                                    loadingDialog.dismiss();
                            } catch (Exception ignore) {
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once the view model exists.
        if (viewModel != null)
            viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With a view model present, back presses go to viewModel.showLoading and the default back
        // handling does not run; super runs only while viewModel is still null.
        if (viewModel != null) {
            viewModel.showLoading();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hook runs before setContentView, for work that must come before layout inflation.
        onPreCreate();
        // The shared base layout must have a ConstraintLayout root; the top bar and content are
        // added to it.
        ConstraintLayout rootView = (ConstraintLayout) DataBindingUtil.setContentView(this, ResourceIds.LayoutIds.activity_base).getRoot();
        // Fetched through ViewModelProviders, so the same instance is returned when this activity
        // is recreated for a configuration change; start and postMessage still run on every
        // onCreate.
        viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        // Extras may be null when the intent carries none.
        viewModel.start(getIntent().getExtras());
        viewModel.postMessage(getPageName());
        View topBarView = null;
        // The top bar is created and bound only for a positive layout id, and it is added before
        // the content.
        if (getTopBarLayoutId() > 0) {
            ViewDataBinding topBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getTopBarLayoutId(), rootView, false);
            if (topBarBinding != null) {
                topBarBinding.setLifecycleOwner(this);
                topBarBinding.setVariable(getVariableId(), viewModel);
                topBarView = topBarBinding.getRoot();
                rootView.addView(topBarView);
            }
        }
        // Same rule for content: an id of zero or less means no content layout.
        if (getContentLayoutId() > 0) {
            ViewDataBinding contentBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getContentLayoutId(), rootView, false);
            if (contentBinding != null) {
                contentBinding.setLifecycleOwner(this);
                contentBinding.setVariable(getVariableId(), viewModel);
                View contentView = contentBinding.getRoot();
                // ConstraintSet keys views by id, so a content root without one gets a fixed
                // fallback id.
                if (contentView.getId() == View.NO_ID)
                    contentView.setId(ResourceIds.Id.contentId);
                rootView.addView(contentView);
                if (topBarView != null) {
                    // Starting from the current layout, content gets a constraint-driven height
                    // stretched from the bottom of the top bar to the bottom of the parent;
                    // without a top bar no constraints are added.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(rootView);
                    constraintSet.constrainHeight(contentView.getId(), ConstraintSet.MATCH_CONSTRAINT);
                    constraintSet.connect(contentView.getId(), ConstraintSet.TOP, topBarView.getId(), ConstraintSet.BOTTOM);
                    constraintSet.connect(contentView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    constraintSet.applyTo(rootView);
                }
            }
        }
        // Bound after the views exist, so the data-bound layouts and the keyboard fix see the
        // final hierarchy.
        bindViewModel(viewModel);
        initStatusBar();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Final, so subclasses pick the menu only through getMenuId; returning true shows the
        // inflated menu.
        if (getMenuId() > 0) {
            getMenuInflater().inflate(getMenuId(), menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard for whichever view holds focus before the activity leaves the
        // foreground.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
        // A shown loading dialog is closed on pause; exceptions from dismissing are ignored.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume, which follows onCreate; later resumes call onDelayedResume
        // after 30 ms.
        if (!firstResume) {
            LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);
            // The timer runs on the io scheduler and delivers on the main thread; the callback is
            // dropped if the activity is destroyed first.
            Observable.timer(30, TimeUnit.MILLISECONDS, Schedulers.io())
                    .compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            BaseActivity.this.onDelayedResume();
                        }
                    });
        }
        firstResume = false;
    }

    /**
     * Passes this activity and the event type to RxBus and subscribes the listener to the
     * resulting stream.
     */
    public <T> void observeEvent(Class<T> clazz, Consumer<T> eventListener) {
        RxBus.getInstance().observe(this, clazz).subscribe(eventListener);
    }

    /**
     * Sticky variant: subscribes the listener to the bus's observeSticky stream in the same way.
     */
    public <T> void observeStickyEvent(Class<T> clazz, Consumer<T> eventListener) {
        RxBus.getInstance().observeSticky(this, clazz).subscribe(eventListener);
    }

    /**
     * Null or empty messages are ignored; others show as a long toast.
     */
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
