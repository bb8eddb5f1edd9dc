/*
 * Base class for the empty-state binding. It exposes the title and message views and holds the
 * LoadingViewModel2 that supplies the empty-state texts and image.
 */
package org.android.galdara.base.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import org.galdara.widget.loading.LoadingViewModel2;

/**
 * 加载状态基类
 */
public abstract class EmptyStateBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected LoadingViewModel2 loadingInfo;

    protected EmptyStateBaseBinding(DataBindingComponent bindingComponent, View root, int
            localFieldCount, TextView messageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
        this.titleView = titleView;
    }


}
