/*
 * Base holder for a view binding whose views are a ConstraintLayout and two Buttons and whose
 * model is a bindable AvatarViewModel; the constructor receives the views already found in the
 * layout and keeps them as final public fields.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.alsarex.faceschool.viewmodel.AvatarViewModel;

public abstract class AbstractAvatarBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    // variables
    @Bindable
    protected AvatarViewModel viewModel;

    /**
     * The ViewDataBinding super call must come first; the views are stored only after it returns.
     */
    protected AbstractAvatarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout rootLayout
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
