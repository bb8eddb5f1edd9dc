/*
 * Base for screen view models that signal the UI through LiveData fields: navigation intents,
 * dialogs, toasts, snackbars, progress, permission requests and close requests, which an observing
 * activity turns into actions. start stores the bundle and calls onPrepare synchronously. It then
 * schedules onLoad 30 ms later on an io timer whose tick is delivered on the main thread.
 * onCleared disposes that timer, so a pending onLoad is dropped. The setValue calls must run on
 * the main thread.
 */
package org.galdara.viewmodel;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import org.galdara.bus.RxBus;
import org.galdara.ui.BaseActivity;
import org.galdara.widget.dialog.CommonDialog;

public abstract class BaseViewModel extends AndroidViewModel {

    /**
     * closeEvent, intentEvent and messageEvent are exposed through getters, so a subclass can
     * override them, as getMessageEvent can be.
     */
    private MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressEvent = new MutableLiveData<>();
    private MutableLiveData<Intent> intentEvent = new MutableLiveData<>();
    private MutableLiveData<String> messageEvent = new MutableLiveData<>();
    public MutableLiveData<String> toastEvent = new MutableLiveData<>();
    public MutableLiveData<CommonDialog.Builder> dialogEvent = new MutableLiveData<>();
    public MutableLiveData<String> snackbarEvent = new MutableLiveData<>();
    public MutableLiveData<String[]> permissionsEvent = new MutableLiveData<>();

    private Bundle savedState;

    private Observable subscription;

    private Disposable loadDisposable;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    protected abstract void onPrepare(Bundle bundle);

    protected void startActivityForResult(Intent intent, int requestCode) {
        // The LiveData carries only the Intent, so the request code rides along as the
        // "requestCode" extra.
        intent.putExtra("requestCode", requestCode);
        postIntent(intent);
  }


    protected void postIntent(Intent intent) {
        intentEvent.setValue(intent);
  }

    protected <T extends BaseActivity> void startActivity(Class<T> classType) {
        startActivity(classType, null);
  }

    protected <T extends BaseActivity> void startActivityForResult(Class<T> classType, int requestCode, Bundle
      bundle) {
    Intent intent = new Intent(getApplication(), classType);
    // A null bundle leaves the intent's extras untouched.
    if (bundle != null)
      intent.putExtras(bundle);
      startActivityForResult(intent, requestCode);
    }

    protected <T extends BaseActivity> void startActivity(Class<T> classType, Bundle bundle) {
        // A plain start goes through the for-result path with request code -1.
        startActivityForResult(classType, -1, bundle);
    }

    protected void showDialog(CommonDialog.Builder builder) {
        dialogEvent.setValue(builder);
  }

    protected void requestPermissions(String... permissions) {
        permissionsEvent.setValue(permissions);
  }

    protected abstract void onLoad(Bundle bundle);

    /**
     * The same bundle reaches onPrepare now and onLoad after the timer. For example, if start runs
     * at t=0, onPrepare runs at once and onLoad runs on the main thread at about t=30 ms.
     */
    public void start(Bundle bundle) {
        savedState = bundle;
        onPrepare(bundle);
        // onLoad runs shortly after onPrepare, on the main thread
        subscription = Observable.timer(30L, TimeUnit.MILLISECONDS, Schedulers.io());
        loadDisposable = subscription.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        onLoad(bundle);
                    }
                });
  }

    public void onResume() {

  }

    public void onPause() {

  }

    public void showLoading() {
        loadingEvent.setValue(true);
    }

    public Bundle getSavedState() {
    return savedState;
  }

    public void postMessage(String message) {
        messageEvent.setValue(message);
  }

    protected void showSnackbar(String text) {
        snackbarEvent.setValue(text);
    }

    protected void showToast(String text) {
        toastEvent.setValue(text);
  }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check covers a view model that is cleared before start was ever called.
        if (loadDisposable != null) loadDisposable.dispose();
        subscription.unsubscribeOn(Schedulers.io());
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    public MutableLiveData<Boolean> getCloseEvent() {
        return closeEvent;
    }

    public void requestClose() {
        closeEvent.setValue(true);
    }

    public void finishAllActivities() {
        // Broadcasts the "finish_all_activity" string on the RxBus singleton; what happens next is
        // up to its subscribers.
        RxBus.getInstance().post("finish_all_activity");
    }

    public MutableLiveData<Intent> getIntentEvent() {
        return intentEvent;
    }

    public MutableLiveData<String> getMessageEvent() {
        return messageEvent;
    }

    protected void showProgress() {
        progressEvent.setValue(true);
    }

    protected void hideProgress() {
        progressEvent.setValue(false);
    }
}
