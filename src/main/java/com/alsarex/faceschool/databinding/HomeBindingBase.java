/*
 * Abstract holder for an anchor view, a title text view and a bindable HomeViewModel reference;
 * the constructor stores both views once and forwards the observable slot count to
 * ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.HomeViewModel;

public abstract class HomeBindingBase extends ViewDataBinding {

  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView titleText;

  /**
   * This class declares no setter for the view model field.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected HomeBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      View anchorView, TextView titleText) {
    super(bindingComponent, root_, localFieldCount);
    this.anchorView = anchorView;
    this.titleText = titleText;
  }
}
