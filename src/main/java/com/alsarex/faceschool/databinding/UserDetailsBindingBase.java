/*
 * Holds the views of the user details layout and the bindable viewModel. The constructor stores
 * each view it is given in a public final field, so callers reach views directly and the fields
 * never change. viewModel is not set here and stays null until other code assigns it.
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

import com.alsarex.faceschool.viewmodel.information.UserDetailsViewModel;

/**
 * Base of the activity_user_details binding: the views it finds by id or binds, and the bound
 * viewModel.
 */
public abstract class UserDetailsBindingBase extends ViewDataBinding {
    /**
     * Each view field is assigned once, in the constructor below, and is marked NonNull; no null
     * check is made, so a null argument is stored as given.
     */
    @NonNull public final ImageView imgGrayRight;
    @NonNull public final ImageView contractIcon;
    @NonNull public final ImageView paymentIcon;
    @NonNull public final ImageView basicInfoIcon;
    @NonNull public final ImageView emergencyIcon;
    @NonNull public final ConstraintLayout k12Layout;
    @NonNull public final View line;
    @NonNull public final View line2;
    @NonNull public final View line3;
    @NonNull public final View line30;
    @NonNull public final View line4;
    @NonNull public final View line5;
    @NonNull public final View line6;
    @NonNull public final View line7;
    @NonNull public final TextView tvClass;
    @NonNull public final TextView tvCollectState;
    @NonNull public final TextView contractLayout;
    @NonNull public final TextView tvHeader;
    @NonNull public final TextView weightText;
    @NonNull public final TextView tvJinjilianxiren;
    @NonNull public final TextView bottomLayout;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvSchool;
    @NonNull public final TextView tvShow;
    @NonNull public final TextView tvSign;
    @NonNull public final TextView tvUserImg;
    @NonNull public final View vv;
    /**
     * Protected and Bindable, and nothing in this class writes it.
     */
    @Bindable protected UserDetailsViewModel viewModel;

    /**
     * localFieldCount goes unchanged to ViewDataBinding as the number of observable slots. Many
     * parameters share a type: five ImageViews, nine plain Views and twelve TextViews. A caller
     * that swaps two of them still compiles but wires the wrong view to a field, so the argument
     * order must match exactly.
     */
    protected UserDetailsBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imgGrayRight, ImageView contractIcon, ImageView paymentIcon,
            ImageView basicInfoIcon, ImageView emergencyIcon, ConstraintLayout k12Layout,
            View line, View line2, View line3, View line30, View line4, View line5, View line6,
            View line7, TextView tvClass, TextView tvCollectState, TextView contractLayout,
            TextView tvHeader, TextView weightText, TextView tvJinjilianxiren,
            TextView bottomLayout, TextView tvName, TextView tvSchool, TextView tvShow,
            TextView tvSign, TextView tvUserImg, View vv) {
        // Java requires this call first, and it hands the root and slot count to ViewDataBinding
        // before any field is stored.
        super(bindingComponent, root, localFieldCount);
        // Arguments are stored as passed, with no copy or check, so each field is the exact view
        // object the caller found.
        this.imgGrayRight = imgGrayRight;
        this.contractIcon = contractIcon;
        this.paymentIcon = paymentIcon;
        this.basicInfoIcon = basicInfoIcon;
        this.emergencyIcon = emergencyIcon;
        this.k12Layout = k12Layout;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.line30 = line30;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.tvClass = tvClass;
        this.tvCollectState = tvCollectState;
        this.contractLayout = contractLayout;
        this.tvHeader = tvHeader;
        this.weightText = weightText;
        this.tvJinjilianxiren = tvJinjilianxiren;
        this.bottomLayout = bottomLayout;
        this.tvName = tvName;
        this.tvSchool = tvSchool;
        this.tvShow = tvShow;
        this.tvSign = tvSign;
        this.tvUserImg = tvUserImg;
        this.vv = vv;
    }
}
