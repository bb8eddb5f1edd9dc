/*
 * Abstract base that holds the bindable loading view model field, which LoadingBinding sets.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.viewmodel.LoadingViewModel;

public abstract class LoadingBindingBase extends ViewDataBinding {

  @Bindable
  protected LoadingViewModel mLoadingViewModel;

  /**
   * _localFieldCount is the number of watched-field slots passed on to ViewDataBinding.
   */
  protected LoadingBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
