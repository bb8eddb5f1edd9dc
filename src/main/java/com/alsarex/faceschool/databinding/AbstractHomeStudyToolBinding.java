/*
 * Base for a binding that holds a root constraint layout and a title text view alongside a
 * bindable HomeStudyTool. The views are handed in by a subclass constructor and stay fixed, while
 * the model field is left for subclasses to assign.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.HomeStudyTool;

public abstract class AbstractHomeStudyToolBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected HomeStudyTool homeStudyTool;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected AbstractHomeStudyToolBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final ConstraintLayout rootLayout, final TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
