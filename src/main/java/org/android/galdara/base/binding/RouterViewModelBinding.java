/*
 * Base class for page bindings with routing. It exposes the root ConstraintLayout and the
 * FrameLayout that hosts the routed fragment, and holds the RouterViewModel whose fragment event
 * drives what the frame shows.
 */
package org.android.galdara.base.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import org.galdara.viewmodel.RouterViewModel;

/**
 * 具有路由能力的页面数据绑定基类
 */
public abstract class RouterViewModelBinding extends ViewDataBinding {
    /**
     * Set through the subclass setter; executeBindings reads its fragment LiveData and may find it
     * null.
     */
    @Bindable
    protected RouterViewModel routerViewModel;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The constraint layout comes before the frame layout in the parameter list, matching slots 0
     * and 1 in ActivityRouterBinding.
     */
    protected RouterViewModelBinding(DataBindingComponent bindingComponent, View root, int
            localFieldCount, ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
    }
}
