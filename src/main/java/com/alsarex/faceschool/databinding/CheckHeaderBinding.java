/*
 * Abstract data binding for a header layout that holds three buttons and a bindable
 * CheckHeaderIMGViewModel; a subclass hands the inflated root and the three button views to the
 * constructor, which passes the root and local field count up to ViewDataBinding before storing
 * the buttons.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.alsarex.faceschool.viewmodel.information.CheckHeaderIMGViewModel;

public abstract class CheckHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @Bindable
  protected CheckHeaderIMGViewModel mViewModel;

  protected CheckHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, Button secondButton, Button thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }
}
