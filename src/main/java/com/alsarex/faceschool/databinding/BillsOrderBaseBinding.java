/*
 * Abstract base for a bills-order row binding. It holds the divider and three LinearLayouts as
 * public final fields, plus a @Bindable MyBillsOrder that subclasses fill in. A subclass finds the
 * views itself and passes them to this constructor, which stores them after ViewDataBinding's own
 * setup.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.alsarex.faceschool.model.MyBillsOrder;

public abstract class BillsOrderBaseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llThird;
    @Bindable
    protected MyBillsOrder order;

    protected BillsOrderBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View divider, LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
    }

}
