/*
 * Base for a binding with one message text view and a bindable HomeTips model; the view is fixed
 * at construction and the model field is for subclasses to set.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.HomeTips;

public abstract class AbstractHomeTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageView;

    @Bindable
    protected HomeTips homeTips;

    /**
     * The view reference is stored after super runs and, being final, is never reassigned.
     */
    protected AbstractHomeTipsBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
    }
}
