/*
 * Fragment counterpart of the activity base. It builds its view from an optional top bar and a
 * content layout, data-binds both to a view model of the subclass's type, and turns the view
 * model's LiveData events into UI actions. onCreateView creates and binds the view model only once
 * and caches the binding, so later calls return the same root view. Navigation starts the intent
 * directly, with no permission check or pending intent. The loading dialog follows the same
 * one-second minimum display rule, timed through requestTime and hideTimer.
 */
package org.galdara.ui;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

import org.android.galdara.base.ResourceIds;
import org.galdara.bus.RxBus;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;

/**
 * fragment基类
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {

    /**
     * Created on the first onCreateView and kept for the fragment's lifetime.
     */
    protected VM viewModel;
    private long requestTime;
    /**
     * Cached root binding: the top-bar wrapper when a top bar is used, otherwise the content
     * binding; reused on later onCreateView calls.
     */
    private ViewDataBinding binding;
    private CommonDialog loadingDialog;
    private Disposable hideTimer;
    /**
     * Set to this fragment when the view model is bound, for subclasses to observe LiveData with.
     */
    protected LifecycleOwner lifecycleOwner;

    protected abstract Class<VM> getViewModelClass();

    protected abstract int getContentLayoutId();

    protected abstract int getVariableId();

    protected abstract String getPageName();

    protected int getMenuId() {
        return 0;
    }

    /**
     * Zero by default, so fragments have no top bar and their content binding becomes the root.
     */
    protected int getTopBarLayoutId() {
        return 0;
    }

    /**
     * Runs once, from the first onCreateView; the observers use the fragment itself as lifecycle
     * owner.
     */
    protected void bindViewModel(VM vm) {
        lifecycleOwner = this;
        vm.getCloseEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A close event finishes the host activity, not just this fragment.
                BaseFragment.this.getActivity().finish();
            }
        });
        vm.getIntentEvent().observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(@Nullable Intent intent) {
                // A missing requestCode extra gives -1, so no result is delivered back.
                int requestCode = intent.getIntExtra("requestCode", -1);
                BaseFragment.this.startActivityForResult(intent, requestCode);
            }
        });
        vm.progressEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
        vm.dialogEvent.observe(this, new Observer<CommonDialog.Builder>() {
            @Override
            public void onChanged(@Nullable CommonDialog.Builder builder) {
                BaseFragment.this.showDialog(builder);
            }
        });
        vm.snackbarEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                if (!TextUtils.isEmpty(message))
                    BaseFragment.this.showToast(message);
            }
        });
    }

    /**
     * Dialogs are created against the host activity.
     */
    protected void showDialog(CommonDialog.Builder builder) {
        builder.create(getActivity()).showDialog();
    }

    protected void showLoading() {
        // Restarts the one-second minimum window and cancels any pending delayed hide.
        requestTime = System.currentTimeMillis();
        if (hideTimer != null) {
            hideTimer.dispose();
            hideTimer = null;
        }
        if (loadingDialog == null) {
            // Built once with the fragment's context and attached to the host activity, then
            // reused.
            loadingDialog = new CommonDialog.Builder(getContext())
                    .setLayoutRes(ResourceIds.LayoutIds.loading_dialog)
                    .setHeight(98)
                    .create(getActivity());
        } else {
            loadingDialog.dismiss();
        }
        // Exceptions from showing are swallowed.
        try {
            loadingDialog.showDialog();
        } catch (Exception ignore) {
        }
    }

    protected void hideLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: hiding 300 ms after showing waits 700 ms more; hiding after 1200 ms dismisses
        // at once.
        if (currentTimeMillis - requestTime > 1000) {
            try {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            } catch (Exception ignore) {
            }
        } else {
            // 如果加载时间计时小于1秒，则至少显示1秒
            long delay = 1000 - (currentTimeMillis - requestTime);
            Observable<Long> timer = Observable.timer(delay, TimeUnit.MILLISECONDS);
            LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);
            // Delayed dismissal runs on the main thread and is dropped if the fragment is
            // destroyed first; it is kept so showLoading can cancel it.
            hideTimer = timer.observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            try {
                                if (null != loadingDialog)
                                    loadingDialog.dismiss();
                            } catch (Exception ignore) {
                            }
                        }
                    });
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Final, so subclasses choose the menu only through getMenuId; zero adds no items.
        if (getMenuId() > 0) {
            inflater.inflate(getMenuId(), menu);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // View model set-up and event binding happen only on the first view creation, not when the
        // view is recreated.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(getViewModelClass());
            viewModel.start(this.getArguments());
            viewModel.postMessage(getPageName());
            bindViewModel(viewModel);
        }
        // The view hierarchy is built once; later calls return the cached root.
        if (binding == null) {
            View topBarView = null;
            ConstraintLayout rootView = null;
            // With a top bar, the shared base layout becomes the root and the top bar is added to
            // it first.
            if (getTopBarLayoutId() > 0) {
                binding = DataBindingUtil.inflate(inflater, ResourceIds.LayoutIds.activity_base, container, false);
                rootView = (ConstraintLayout) binding.getRoot();
                ViewDataBinding topBarBinding = DataBindingUtil.inflate(inflater, getTopBarLayoutId(), rootView, false);
                if (topBarBinding != null) {
                    topBarBinding.setLifecycleOwner(this);
                    topBarBinding.setVariable(getVariableId(), viewModel);
                    topBarView = topBarBinding.getRoot();
                    rootView.addView(topBarView);
                }
            }
            if (getContentLayoutId() > 0) {
                // Content is inflated against the container, then either becomes the root itself
                // or is moved into the base layout.
                ViewDataBinding contentBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false);
                contentBinding.setLifecycleOwner(this);
                contentBinding.setVariable(getVariableId(), viewModel);
                // No top bar: the content binding is the fragment's root.
                if (rootView == null) {
                    binding = contentBinding;
                } else {
                    View contentView = contentBinding.getRoot();
                    if (contentView.getId() == View.NO_ID)
                        contentView.setId(ResourceIds.Id.contentId);
                    rootView.addView(contentView);
                    // Content gets a constraint-driven height stretched from the bottom of the top
                    // bar to the bottom of the parent.
                    if (topBarView != null) {
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(rootView);
                        constraintSet.constrainHeight(contentView.getId(), ConstraintSet.MATCH_CONSTRAINT);
                        constraintSet.connect(contentView.getId(), ConstraintSet.TOP, topBarView.getId(), ConstraintSet.BOTTOM);
                        constraintSet.connect(contentView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                        constraintSet.applyTo(rootView);
                    }
                }
            }
            // Lets the fragment add the getMenuId menu to the options menu.
            setHasOptionsMenu(true);
        }
        // At least one of the top bar and content layout ids has to be positive, or no binding
        // exists here.
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A shown loading dialog is closed on pause; dismissal errors are ignored.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard on stop through the host activity's focused view; skipped once
        // detached or when nothing has focus.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    /**
     * Passes this fragment and the event type to RxBus and subscribes the listener to the
     * resulting stream.
     */
    public <T> void observeEvent(Class<T> clazz, Consumer<T> eventListener) {
        RxBus.getInstance().observe(this, clazz).subscribe(eventListener);
    }

    /**
     * Sticky variant of observeEvent, using the bus's observeSticky stream.
     */
    public <T> void observeStickyEvent(Class<T> clazz, Consumer<T> eventListener) {
        RxBus.getInstance().observeSticky(this, clazz).subscribe(eventListener);
    }

    /**
     * Null or empty messages are ignored; others show as a long toast in the fragment's context.
     */
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
