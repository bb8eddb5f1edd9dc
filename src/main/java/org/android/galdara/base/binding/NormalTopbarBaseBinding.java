/*
 * Base class for the normal top bar binding. It exposes the bar's ConstraintLayout and its title
 * TextView as public final views and holds a BaseViewModel marked @Bindable for the subclass to
 * fill in.
 */
package org.android.galdara.base.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import org.galdara.viewmodel.BaseViewModel;

/**
 * 普通标题栏
 */
public abstract class NormalTopbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected BaseViewModel viewModel;

    /**
     * The container comes before the title in the parameter list; a subclass must pass its mapped
     * views in that order.
     */
    protected NormalTopbarBaseBinding(DataBindingComponent bindingComponent, View root, int
            localFieldCount, ConstraintLayout constraintLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.titleView = titleView;
    }
}
