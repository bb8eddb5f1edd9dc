/*
 * Holds non-null references to a login screen's layouts, texts and avatar image, plus a bindable
 * LoginViewModel, so a concrete subclass can push the view model's data into those views once its
 * constructor has stored each reference.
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

import com.alsarex.faceschool.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout balanceLayout;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final ConstraintLayout memberLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView mealAllowanceText;

    /**
     * Bindable exposes this field to the data binding framework; it stays null until a view model
     * is assigned.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;

    protected LoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout balanceLayout,
                           TextView balanceText, ConstraintLayout memberLayout, TextView nameText, ImageView avatarImage, TextView mealAllowanceText) {
        // The super call must run first, passing the root view, binding component and the count of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final, so it is set only here and stays fixed for the binding's life.
        this.balanceLayout = balanceLayout;
        this.balanceText = balanceText;
        this.memberLayout = memberLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.mealAllowanceText = mealAllowanceText;
    }
}
