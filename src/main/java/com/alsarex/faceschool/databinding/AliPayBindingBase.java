/*
 * Abstract holder for two list views, four text views and a view model reference; the constructor
 * assigns each view once, and each is exposed as a public final field to subclasses and callers.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.settings.AliPayBindingViewModel;

public abstract class AliPayBindingBase extends ViewDataBinding {

  @NonNull
  public final ListView firstList;

  @NonNull
  public final ListView secondList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Marked bindable and protected, but this class declares no setter, so any assignment comes from
   * a subclass.
   */
  @Bindable
  protected AliPayBindingViewModel mViewModel;

  /**
   * localFieldCount goes straight to ViewDataBinding, which sizes the slots used for observable
   * registrations.
   */
  protected AliPayBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ListView firstList, ListView secondList, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(bindingComponent, root_, localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
