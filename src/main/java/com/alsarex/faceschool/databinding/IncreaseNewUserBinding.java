/*
 * Abstract binding base for a new-user screen. It holds twelve views from the layout as public
 * final fields, plus a bindable IncreaseNewUserModel, and leaves all binding logic to a subclass.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.IncreaseNewUserModel;

public abstract class IncreaseNewUserBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View bottomDivider;
    @Bindable
    protected IncreaseNewUserModel mViewModel;

    /**
     * Stores each view reference exactly as passed, in this fixed parameter order.
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected IncreaseNewUserBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
            , android.support.constraint.ConstraintLayout contentLayout
            , android.support.constraint.ConstraintLayout headerLayout
            , android.view.View divider
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.Button actionButton
            , android.widget.TextView descriptionText
            , android.widget.TextView captionText
            , android.widget.TextView hintText
            , android.widget.TextView valueText
            , android.widget.TextView footerText
            , android.view.View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;
    }
}
