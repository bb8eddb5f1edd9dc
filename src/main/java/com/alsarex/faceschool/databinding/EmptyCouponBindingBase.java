/*
 * Base for the empty-coupon binding, holding the bindable loading model that the subclass stores
 * through setLoading.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import org.galdara.widget.loading.LoadingViewModel2;

public abstract class EmptyCouponBindingBase extends ViewDataBinding {
    
    /**
     * Protected so the subclass setter can write it directly.
     */
    @Bindable
    protected LoadingViewModel2 loading;
    
    protected EmptyCouponBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
