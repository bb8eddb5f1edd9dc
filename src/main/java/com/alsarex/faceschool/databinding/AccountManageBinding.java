/*
 * Abstract data-binding holder for an account screen layout. It keeps final references to ten of
 * the layout's views and a bindable AccountManageViewModel. A subclass supplies the views through
 * the constructor.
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
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.AccountManageViewModel;

public abstract class AccountManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final TextView emailText;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final TextView roleText;
  @NonNull
  public final TextView statusText;
  @Bindable
  protected AccountManageViewModel viewModel;

  /**
   * The parameter order differs from the field order (cardView comes before balanceText, and
   * contentLayout comes near the end), so callers must pass views in this constructor's order. The
   * local field count goes straight to ViewDataBinding.
   */
  protected AccountManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, CardView cardView, TextView balanceText, ImageView iconImage,
      TextView emailText, TextView nameText, TextView phoneText, TextView roleText,
      ConstraintLayout contentLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.balanceText = balanceText;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.emailText = emailText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.roleText = roleText;
    this.statusText = statusText;
  }
}
