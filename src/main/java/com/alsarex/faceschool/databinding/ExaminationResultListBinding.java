/*
 * Declares what a result-list binding exposes: a title TextView, the root ConstraintLayout and an
 * avatar ImageView, each final and set once by the constructor. It also holds an
 * ExaminationResultListViewModel in a @Bindable field for a subclass to assign.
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

import com.alsarex.faceschool.viewmodel.school.ExaminationResultListViewModel;

public abstract class ExaminationResultListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarView;

  @Bindable
  protected ExaminationResultListViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected ExaminationResultListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ConstraintLayout rootLayout, ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
  }
}
