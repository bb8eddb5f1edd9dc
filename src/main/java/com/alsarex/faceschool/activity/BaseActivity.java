package com.alsarex.faceschool.activity;

import com.alsarex.faceschool.BR;

import io.reactivex.functions.Consumer;

import org.galdara.viewmodel.BaseViewModel;

/**
 * The app's activity base. It joins the names its activities use to those of
 * org.galdara.ui.BaseActivity: layout, title and binding variable, and adds the hooks the
 * activities override.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends org.galdara.ui.BaseActivity<VM> {

    protected int getLayoutId() {
        return 0;
    }

    protected String getPageTitle() {
        return null;
    }

    protected int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int getContentLayoutId() {
        return getLayoutId();
    }

    @Override
    protected String getPageName() {
        return getPageTitle();
    }

    @Override
    protected int getVariableId() {
        return getBindingVariableId();
    }

    /** Runs once the view model is bound to the views. */
    protected void onViewModelReady(VM viewModel) {
    }

    /** Runs when the permissions the page asked for are granted and its pending page is opened. */
    protected void onPageReady() {
    }

    /** Runs on every resume, so the page's data is loaded again when it comes back. */
    protected void onLoadData() {
    }

    @Override
    protected void bindViewModel(VM vm) {
        super.bindViewModel(vm);
        onViewModelReady(vm);
    }

    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
        onPageReady();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onLoadData();
    }

    public <T> void subscribe(Class<T> clazz, Consumer<T> eventListener) {
        observeEvent(clazz, eventListener);
    }
}
