/*
 * Abstract ViewDataBinding base that exposes eight inflated views as public final fields and holds
 * a bindable SecurityViewModel. Its constructor only stores the view references it is given and
 * passes the root and observation slot count on to ViewDataBinding. A concrete subclass has to
 * supply the views and set viewModel.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.SecurityViewModel;

public abstract class SecurityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final View line;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected SecurityViewModel viewModel;

    protected SecurityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View viewDivider, Button button, ConstraintLayout buttonLayout, View line, TextView textView, ConstraintLayout contentLayout, ImageView imageView) {
        // The views are stored as given, without checks; the @NonNull annotations leave it to the
        // caller to pass real views.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.viewDivider = viewDivider;
        this.button = button;
        this.buttonLayout = buttonLayout;
        this.line = line;
        this.textView = textView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
    }


}
