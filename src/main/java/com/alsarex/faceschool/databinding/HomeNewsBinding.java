/*
 * Abstract base for the news layout binding, holding the action and title text views and the
 * bindable HomeNews model, while the subclass maps the remaining views and fills them. The
 * constructor only forwards the local field count and stores the two views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.HomeNews;

public abstract class HomeNewsBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected HomeNews mNews;

    protected HomeNewsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView actionView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.titleView = titleView;
    }
}
