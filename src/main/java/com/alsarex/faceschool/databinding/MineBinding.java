/*
 * Gives an abstract ViewDataBinding base holding a final reference to each listed view, plus a
 * view model slot that the base itself never fills. A concrete subclass must call the constructor,
 * which first passes bindingComponent, root and localFieldCount to ViewDataBinding and then copies
 * each view argument into the field of the same name. Argument position is the only link between a
 * view and its field. Swapping two arguments of one type, such as limit and emptyText (both
 * TextView), still compiles but binds the wrong views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.MineViewModel;

/**
 * Base of the fragment_mine binding: the views it finds by id or binds, and the bound mViewModel.
 */
public abstract class MineBinding extends ViewDataBinding {
    @NonNull public final TextView parentsText;
    @NonNull public final ImageView addIcon;
    @NonNull public final TextView addMember;
    @NonNull public final ConstraintLayout alertView;
    @NonNull public final ImageView arrow;
    @NonNull public final ImageView billIcon;
    @NonNull public final ConstraintLayout addMemberView;
    @NonNull public final ImageView collectionIcon;
    @NonNull public final TextView coupon;
    @NonNull public final ImageView couponIcon;
    @NonNull public final ConstraintLayout insuranceView;
    @NonNull public final ConstraintLayout memberSettingsView;
    @NonNull public final RelativeLayout orderView;
    @NonNull public final TextView limit;
    @NonNull public final ImageView limitIcon;
    @NonNull public final ConstraintLayout billView;
    @NonNull public final ImageView memberEmpty;
    @NonNull public final TextView emptyText;
    @NonNull public final TextView myBill;
    @NonNull public final TextView order;
    @NonNull public final ImageView orderIcon;
    @NonNull public final RelativeLayout couponView;
    @NonNull public final ConstraintLayout collectionView;
    @NonNull public final ViewPager memberPager;
    @Bindable protected MineViewModel mViewModel;

    /**
     * localFieldCount is the number of observed fields the subclass registers, and ViewDataBinding
     * sizes its listener slots from it. LoginBindingImpl, for example, passes 5 for its five
     * LiveData fields.
     */
    protected MineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView parentsText, ImageView addIcon, TextView addMember,
            ConstraintLayout alertView, ImageView arrow, ImageView billIcon,
            ConstraintLayout addMemberView, ImageView collectionIcon, TextView coupon,
            ImageView couponIcon, ConstraintLayout insuranceView,
            ConstraintLayout memberSettingsView, RelativeLayout orderView, TextView limit,
            ImageView limitIcon, ConstraintLayout billView, ImageView memberEmpty,
            TextView emptyText, TextView myBill, TextView order, ImageView orderIcon,
            RelativeLayout couponView, ConstraintLayout collectionView, ViewPager memberPager) {
        // Java requires super to run first, so the view fields are filled only after the base
        // binding is attached to root.
        super(bindingComponent, root, localFieldCount);
        this.parentsText = parentsText;
        this.addIcon = addIcon;
        this.addMember = addMember;
        this.alertView = alertView;
        this.arrow = arrow;
        this.billIcon = billIcon;
        this.addMemberView = addMemberView;
        this.collectionIcon = collectionIcon;
        this.coupon = coupon;
        this.couponIcon = couponIcon;
        this.insuranceView = insuranceView;
        this.memberSettingsView = memberSettingsView;
        this.orderView = orderView;
        this.limit = limit;
        this.limitIcon = limitIcon;
        this.billView = billView;
        this.memberEmpty = memberEmpty;
        this.emptyText = emptyText;
        this.myBill = myBill;
        this.order = order;
        this.orderIcon = orderIcon;
        this.couponView = couponView;
        this.collectionView = collectionView;
        this.memberPager = memberPager;
    }
}
