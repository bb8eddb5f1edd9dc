/*
 * Holds typed references to four views and a bindable view-model field, which a concrete subclass
 * fills in through the protected constructor.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.LeaveMessageManageViewModel;

public abstract class LeaveMessageManageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvCount;

    @Bindable
    protected LeaveMessageManageViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observed fields, and the four views
     * are stored exactly as passed.
     */
    protected LeaveMessageManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutRoot, TextView tvStatus, TextView tvTime, TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvCount = tvCount;
    }

}
