/*
 * Keeps the schedule screen's views and its view model slot. Construction passes the root and
 * observed-field count up to ViewDataBinding, then fixes each view reference in a public final
 * field.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.ClassScheduleViewModel;

/**
 * Base of the activity_class_schedule binding: the views it finds by id or binds, and the bound
 * viewModel.
 */
public abstract class ClassScheduleBindingBase2 extends ViewDataBinding {
    @NonNull public final TextView memberNameText;
    @NonNull public final ConstraintLayout emptyLayout;
    @NonNull public final TextView titleText;
    @NonNull public final ConstraintLayout actionLayout;
    @NonNull public final ImageView avatarImage;
    @NonNull public final RecyclerView recyclerView;
    @Bindable protected ClassScheduleViewModel viewModel;

    /**
     * The two TextView and two ConstraintLayout parameters can be swapped without a compile error,
     * so only this order decides which view each field receives. localFieldCount must cover every
     * observed-field id the binding registers.
     */
    protected ClassScheduleBindingBase2(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView memberNameText, ConstraintLayout emptyLayout, TextView titleText,
            ConstraintLayout actionLayout, ImageView avatarImage, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.memberNameText = memberNameText;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
    }
}
