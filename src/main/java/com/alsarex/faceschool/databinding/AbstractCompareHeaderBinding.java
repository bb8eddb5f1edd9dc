/*
 * Base data-binding class for a layout bound to one CompareHeader. It exposes the header's
 * titleLayout view alongside the bindable compareHeader field.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.alsarex.faceschool.model.CompareHeader;

public abstract class AbstractCompareHeaderBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected CompareHeader compareHeader;

    /**
     * The subclass passes this view in from its mapped view array, and the constructor assigns it
     * once.
     */
    @NonNull
    public final android.widget.LinearLayout titleLayout;

        protected AbstractCompareHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ,android.widget.LinearLayout titleLayout
        ) {
            super(bindingComponent, root, localFieldCount);
            this.titleLayout = titleLayout;
        }
}
