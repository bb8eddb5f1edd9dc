/*
 * Base of the coupon list screen's binding: it exposes the screen's named views as public final
 * fields and holds the bindable CouponsViewModel that the subclass reads while binding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.alsarex.faceschool.viewmodel.CouponsViewModel;

public abstract class CouponsBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView filter;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final android.widget.ImageView emptyIcon;

  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * localFieldCount tells ViewDataBinding how many observable sources the subclass registers. The
   * views come from the subclass's mapBindings result.
   */
  protected CouponsBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.TextView filter, ConstraintLayout footerLayout, View divider,
      android.widget.ImageView emptyIcon, android.widget.TextView emptyText) {
    super(bindingComponent, root, localFieldCount);
    this.filter = filter;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  /**
   * Written by the subclass's setViewModel and read in its executeBindings and click handler. It
   * may be null, and each of those uses checks for that.
   */
  @Bindable
  protected CouponsViewModel mViewModel;
}
