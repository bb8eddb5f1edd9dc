/*
 * Holds final references to ten views of one layout, plus a protected bindable AddContactViewModel
 * slot. A subclass passes every view, already cast, into the single constructor, and the base
 * ViewDataBinding keeps the binding component, root and observed-field count given to super. The
 * fields are fixed once the constructor returns. Only viewModel can change later, through code
 * that assigns it.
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

import com.alsarex.faceschool.viewmodel.AddContactViewModel;

import org.galdara.widget.textview.ClearEditText;

public abstract class AddContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView cameraView;

  @Bindable
  protected AddContactViewModel viewModel;

  /**
   * Stores each view exactly as passed, in parameter order. _localFieldCount tells the base class
   * how many observable fields the subclass will register.
   */
  protected AddContactBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ImageView avatarView, View topDivider,
      Button submitButton, ClearEditText phoneEditText, ConstraintLayout formLayout,
      View bottomDivider, TextView hintView, ConstraintLayout contentLayout,
      ImageView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.topDivider = topDivider;
    this.submitButton = submitButton;
    this.phoneEditText = phoneEditText;
    this.formLayout = formLayout;
    this.bottomDivider = bottomDivider;
    this.hintView = hintView;
    this.contentLayout = contentLayout;
    this.cameraView = cameraView;
  }
}
