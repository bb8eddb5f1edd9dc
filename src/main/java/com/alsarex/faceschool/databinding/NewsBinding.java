/*
 * Abstract binding base for a news layout, holding its topView and titleView and the bindable
 * view-model field that a subclass sets and binds.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.NewsViewModel;

public abstract class NewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View topView;
    @Bindable
    protected NewsViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass uses.
     */
    protected NewsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View topView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.titleView = titleView;
    }
}
