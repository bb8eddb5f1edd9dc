/*
 * Abstract binding base for a web page layout: it stores the progress bar and the JS-bridge web
 * view passed by the subclass, and it keeps the bindable view model field.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.alsarex.faceschool.viewmodel.settings.WebViewViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

    protected WebViewBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, ProgressBar progressBar, BridgeWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Written by the subclass's setViewModel.
     */
    @Bindable
    protected WebViewViewModel viewModel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final BridgeWebView webView;

}
