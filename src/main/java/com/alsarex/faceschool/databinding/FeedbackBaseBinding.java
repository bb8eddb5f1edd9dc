/*
 * Holds the feedback screen's close button, member list, title view and view model variable. The
 * protected constructor stores each of them once, from views a subclass maps out of the layout.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.settings.FeedbackViewModel;

public abstract class FeedbackBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    protected FeedbackViewModel viewModel;

    /**
     * FeedbackBinding3 passes a local field count of 1 for its single observed list.
     */
    protected FeedbackBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView closeButton
        , RecyclerView memberList
        , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.memberList = memberList;
        this.titleView = titleView;
    }
}
