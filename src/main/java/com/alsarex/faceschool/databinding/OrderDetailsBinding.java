/*
 * Gives an abstract ViewDataBinding base that keeps thirty final view references and a protected
 * viewModel slot that it never fills. A concrete subclass calls the constructor, which forwards
 * bindingComponent, root and localFieldCount to ViewDataBinding before copying each view argument
 * into the field of the same name. Fields are matched to arguments by position alone, and many
 * arguments share a type: of the thirty, sixteen are TextView. Reordering parameters without
 * changing every caller therefore compiles cleanly but wires views to the wrong fields.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.order.OrderDetailsViewModel;

/**
 * Base of the activity_order_details binding: the views it finds by id or binds, and the bound
 * viewModel.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout welfareLayout;
    @NonNull public final TextView welfareTypeText;
    @NonNull public final TextView discountAmountText;
    @NonNull public final RecyclerView dishList;
    /**
     * Both dividers are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull public final View dishDividerBottom;
    @NonNull public final View dishDividerTop;
    @NonNull public final CardView dishInfo;
    @NonNull public final TextView dishTitleText;
    @NonNull public final ConstraintLayout foodWelfareLayout;
    @NonNull public final TextView welfareFromText;
    @NonNull public final ImageView headImage;
    @NonNull public final ConstraintLayout info;
    @NonNull public final TextView amountText;
    @NonNull public final TextView needPay;
    @NonNull public final TextView orderAmountText;
    @NonNull public final TextView tradeNoText;
    @NonNull public final TextView orderIdTxt;
    @NonNull public final CardView payInfoCard;
    @NonNull public final TextView orderTime;
    @NonNull public final TextView payInfoTitleText;
    @NonNull public final View payInfoDivider;
    @NonNull public final TextView payTime;
    @NonNull public final TextView payType;
    @NonNull public final TextView refundAmountText;
    @NonNull public final TextView refundLabelText;
    @NonNull public final TextView repastTypeText;
    @NonNull public final TextView shopNameText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView thirdTradeNo;
    @NonNull public final ConstraintLayout topInfo;
    @Bindable protected OrderDetailsViewModel viewModel;

    /**
     * localFieldCount must equal the number of observed fields the subclass registers, because
     * ViewDataBinding uses it to size its listener slots. The view parameters follow after it, in
     * the same order as the field declarations.
     */
    protected OrderDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout welfareLayout, TextView welfareTypeText, TextView discountAmountText,
            RecyclerView dishList, View dishDividerBottom, View dishDividerTop, CardView dishInfo,
            TextView dishTitleText, ConstraintLayout foodWelfareLayout, TextView welfareFromText,
            ImageView headImage, ConstraintLayout info, TextView amountText, TextView needPay,
            TextView orderAmountText, TextView tradeNoText, TextView orderIdTxt,
            CardView payInfoCard, TextView orderTime, TextView payInfoTitleText,
            View payInfoDivider, TextView payTime, TextView payType, TextView refundAmountText,
            TextView refundLabelText, TextView repastTypeText, TextView shopNameText,
            TextView statusText, TextView thirdTradeNo, ConstraintLayout topInfo) {
        // The super call comes first because Java requires it. The base binding is therefore set
        // up on root before any view field below is assigned.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter list exactly. If a field is added, it needs a matching
        // parameter, an assignment here and a new argument from every subclass, or the final field
        // is left unassigned and the class will not compile.
        this.welfareLayout = welfareLayout;
        this.welfareTypeText = welfareTypeText;
        this.discountAmountText = discountAmountText;
        this.dishList = dishList;
        this.dishDividerBottom = dishDividerBottom;
        this.dishDividerTop = dishDividerTop;
        this.dishInfo = dishInfo;
        this.dishTitleText = dishTitleText;
        this.foodWelfareLayout = foodWelfareLayout;
        this.welfareFromText = welfareFromText;
        this.headImage = headImage;
        this.info = info;
        this.amountText = amountText;
        this.needPay = needPay;
        this.orderAmountText = orderAmountText;
        this.tradeNoText = tradeNoText;
        this.orderIdTxt = orderIdTxt;
        this.payInfoCard = payInfoCard;
        this.orderTime = orderTime;
        this.payInfoTitleText = payInfoTitleText;
        this.payInfoDivider = payInfoDivider;
        this.payTime = payTime;
        this.payType = payType;
        this.refundAmountText = refundAmountText;
        this.refundLabelText = refundLabelText;
        this.repastTypeText = repastTypeText;
        this.shopNameText = shopNameText;
        this.statusText = statusText;
        this.thirdTradeNo = thirdTradeNo;
        this.topInfo = topInfo;
    }
}
