/*
 * Declares the abstract binding base for the school-consume layout. The constructor hands the
 * component, root and observed-field count to ViewDataBinding and fixes seven view references as
 * final fields. The bindable viewModel field is left for a subclass to set and notify.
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

import com.alsarex.faceschool.viewmodel.SchoolConsumeViewModel;

/**
 * Base of the activity_school_consume binding: the views it finds by id or binds, and the bound
 * viewModel.
 */
public abstract class SchoolConsumeBindingBase extends ViewDataBinding {
    @NonNull public final ImageView backIcon;
    @NonNull public final ImageView backgroundView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView today;
    @NonNull public final TextView subtitleText;
    @NonNull public final ConstraintLayout topbar;
    @NonNull public final ConstraintLayout totalConsume;
    @Bindable protected SchoolConsumeViewModel viewModel;

    protected SchoolConsumeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView backIcon, ImageView backgroundView, TextView titleText, TextView today,
            TextView subtitleText, ConstraintLayout topbar, ConstraintLayout totalConsume) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.backgroundView = backgroundView;
        this.titleText = titleText;
        this.today = today;
        this.subtitleText = subtitleText;
        this.topbar = topbar;
        this.totalConsume = totalConsume;
    }
}
