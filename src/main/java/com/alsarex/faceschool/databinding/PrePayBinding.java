/*
 * Declares the view fields and the bindable view model that the pre-pay screen's binding shares
 * with its implementation. The implementation resolves each view from the inflated layout and
 * passes it through the constructor, which stores it in a public final field that callers can
 * reach.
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

import com.alsarex.faceschool.viewmodel.PrePayViewModel;

public abstract class PrePayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgAccount;

    @NonNull
    public final TextView customTitle;

    /**
     * A plain View rather than a widget: the implementation only sets its background color from
     * the view model's state.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView merchantName;

    @NonNull
    public final TextView memberName;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final TextView rmbText;

    /**
     * Written by the subclass's setViewModel, which also marks the flags and requests a rebind;
     * reading it elsewhere gives the most recently set model, or null.
     */
    @Bindable
    protected PrePayViewModel viewModel;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final TextView titleText;


    /**
     * _localFieldCount is the number of LiveData slots the subclass observes, passed unchanged to
     * ViewDataBinding.
     */
    protected PrePayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView bgAccount
        , TextView customTitle
        , View bgView
        , ImageView avatar
        , ConstraintLayout infoLayout
        , TextView merchantName
        , TextView memberName
        , TextView payButton
        , TextView rmbText
        , ConstraintLayout bottomBar
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgAccount = bgAccount;
        this.customTitle = customTitle;
        this.bgView = bgView;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.merchantName = merchantName;
        this.memberName = memberName;
        this.payButton = payButton;
        this.rmbText = rmbText;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
    }
}
