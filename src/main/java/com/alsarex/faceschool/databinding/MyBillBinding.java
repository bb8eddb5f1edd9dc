/*
 * Holds the view references and the bindable view model for the bill screen's data binding, and
 * leaves the binding logic to a subclass. The subclass finds the views in the inflated layout and
 * passes them through the protected constructor, which stores them in final public fields so
 * callers can reach each view directly.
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

import com.alsarex.faceschool.viewmodel.order.MyBillViewModel;

public abstract class MyBillBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView memberNameText;
    @NonNull
    public final TextView emptyMemberText;
    @NonNull
    public final TextView filterTimeText;
    @NonNull
    public final TextView filterMemberText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout listContainer;
    @NonNull
    public final View loadingMask;

    @Bindable
    protected MyBillViewModel viewModel;

    /**
     * Views arrive in a different order from the field declarations, so a caller must pass each
     * view in the position of its parameter, not in the order of the fields.
     */
    protected MyBillBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                            TextView memberNameText, TextView filterTimeText, TextView filterMemberText,
                            ConstraintLayout listContainer, View loadingMask, ConstraintLayout footerLayout, ImageView iconImage,
                            TextView emptyMemberText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberNameText = memberNameText;
        this.filterTimeText = filterTimeText;
        this.filterMemberText = filterMemberText;
        this.listContainer = listContainer;
        this.loadingMask = loadingMask;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.emptyMemberText = emptyMemberText;
        this.actionText = actionText;
    }
}
