/*
 * Abstract base for the consume layout binding: it holds the action, name and title text views and
 * the bindable HomeConsume model, while the subclass handles variable setting and view updates.
 * The constructor only forwards the local field count and stores the three views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.HomeConsume;

public abstract class HomeConsumeBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected HomeConsume mConsume;

    protected HomeConsumeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView actionView, TextView nameView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.nameView = nameView;
        this.titleView = titleView;
    }
}
