/*
 * Holds final references to ten views of one layout, plus a protected bindable RegisterViewModel
 * slot. A subclass supplies every view, already cast, through the single constructor, and the base
 * ViewDataBinding keeps the binding component, root and observed-field count. After construction,
 * only viewModel can change, through code that assigns it.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.RegisterViewModel;

public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView scanView;

  @NonNull
  public final ImageView closeView;

  @Bindable
  protected RegisterViewModel viewModel;

  /**
   * Each view is stored as given, in parameter order. _localFieldCount tells the base class how
   * many observable fields the subclass registers.
   */
  protected RegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, ImageView avatarView,
      ConstraintLayout photoLayout, ConstraintLayout nameLayout, Button registerButton,
      TextView tipView, TextView agreementView, ConstraintLayout bottomLayout, ImageView scanView,
      ImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.avatarView = avatarView;
    this.photoLayout = photoLayout;
    this.nameLayout = nameLayout;
    this.registerButton = registerButton;
    this.tipView = tipView;
    this.agreementView = agreementView;
    this.bottomLayout = bottomLayout;
    this.scanView = scanView;
    this.closeView = closeView;
  }
}
