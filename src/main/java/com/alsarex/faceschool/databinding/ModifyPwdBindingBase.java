/*
 * Holds the views a password-change binding exposes, the submit button and two constraint layouts,
 * plus the bindable view model that ModifyPwdBinding reads when binding and on clicks.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;

import com.alsarex.faceschool.viewmodel.settings.ModifyPwdViewModel;

public abstract class ModifyPwdBindingBase extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Set by ModifyPwdBinding.setViewModel and may be null, which the subclass checks before each
     * use.
     */
    @Bindable
    protected ModifyPwdViewModel viewModel;
    
    /**
     * Parameters arrive as topLayout, submitButton and bottomLayout, an order that differs from
     * the field declarations, so callers must follow the parameter list.
     */
    protected ModifyPwdBindingBase(final DataBindingComponent dataBindingComponent, final View view, final int n, final ConstraintLayout topLayout, final Button submitButton, final ConstraintLayout bottomLayout) {
        super(dataBindingComponent, view, n);
        this.topLayout = topLayout;
        this.submitButton = submitButton;
        this.bottomLayout = bottomLayout;
    }
}
