/*
 * Declares the fields every ClassNoticeListBinding implementation shares: the bindable view model
 * and the name, container and avatar views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.ClassNoticeListViewModel;

public abstract class ClassNoticeListBinding extends ViewDataBinding {
    @Bindable
    protected ClassNoticeListViewModel mViewModel;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView avatarView;

    /**
     * Subclasses pass views already located in the layout; _localFieldCount sets how many
     * observable slots the base class reserves.
     */
    protected ClassNoticeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView nameView, ConstraintLayout containerLayout, ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.containerLayout = containerLayout;
        this.avatarView = avatarView;
    }
}
