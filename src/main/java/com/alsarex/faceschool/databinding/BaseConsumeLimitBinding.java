/*
 * Holds nineteen views of the layout as public final fields, among them a Switch, two CardViews
 * and a ConstraintLayout. It keeps the bound ConsumeLimitViewModel in a protected @Bindable field
 * for a subclass to set and bind. The constructor forwards bindingComponent, root and
 * localFieldCount to ViewDataBinding and stores each view unchanged; nothing here reads or changes
 * a view's state.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.settings.ConsumeLimitViewModel;

/**
 * Base of the activity_consume_limit binding: the views it finds by id or binds, and the bound
 * viewModel.
 */
public abstract class BaseConsumeLimitBinding extends ViewDataBinding {
    @NonNull public final TextView alert;
    @NonNull public final View divider;
    @NonNull public final ImageView avatarImage;
    @NonNull public final ImageView helpButton;
    @NonNull public final ImageView memberEmpty;
    @NonNull public final TextView memberEmptyView;
    @NonNull public final ConstraintLayout memberInfoLayout;
    @NonNull public final CardView memberLimitInfo;
    @NonNull public final Switch limitSwitch;
    @NonNull public final TextView limitTitle;
    @NonNull public final TextView memberNameText;
    @NonNull public final TextView limitStatusText;
    @NonNull public final TextView limitTipText;
    @NonNull public final View merchantDivider;
    @NonNull public final CardView merchantLimitInfo;
    @NonNull public final TextView merchantLimitSingle;
    @NonNull public final TextView memberLimitTitle;
    @NonNull public final TextView merchantLimitTotal;
    @NonNull public final TextView limitInfoText;
    /**
     * Nothing in this class assigns viewModel, so it stays null until a subclass sets it.
     */
    @Bindable protected ConsumeLimitViewModel viewModel;

    /**
     * Arguments are matched purely by position against the order in which the subclass passes
     * them. Adding, removing or moving a view parameter means changing that call in the same way.
     * The compiler catches only type mismatches, so two swapped TextViews, or the two CardViews,
     * would compile and bind the wrong views.
     */
    protected BaseConsumeLimitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView alert, View divider, ImageView avatarImage, ImageView helpButton,
            ImageView memberEmpty, TextView memberEmptyView, ConstraintLayout memberInfoLayout,
            CardView memberLimitInfo, Switch limitSwitch, TextView limitTitle,
            TextView memberNameText, TextView limitStatusText, TextView limitTipText,
            View merchantDivider, CardView merchantLimitInfo, TextView merchantLimitSingle,
            TextView memberLimitTitle, TextView merchantLimitTotal, TextView limitInfoText) {
        super(bindingComponent, root, localFieldCount);
        this.alert = alert;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.helpButton = helpButton;
        this.memberEmpty = memberEmpty;
        this.memberEmptyView = memberEmptyView;
        this.memberInfoLayout = memberInfoLayout;
        this.memberLimitInfo = memberLimitInfo;
        this.limitSwitch = limitSwitch;
        this.limitTitle = limitTitle;
        this.memberNameText = memberNameText;
        this.limitStatusText = limitStatusText;
        this.limitTipText = limitTipText;
        this.merchantDivider = merchantDivider;
        this.merchantLimitInfo = merchantLimitInfo;
        this.merchantLimitSingle = merchantLimitSingle;
        this.memberLimitTitle = memberLimitTitle;
        this.merchantLimitTotal = merchantLimitTotal;
        this.limitInfoText = limitInfoText;
    }
}
