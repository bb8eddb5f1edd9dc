/*
 * Base type for a pay-mode layout. It keeps the payModeView text view and a bindable PayMode
 * field, named without the m prefix the other bindings use, for a subclass to bind.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.PayMode;

public abstract class PayModeBinding extends ViewDataBinding {

  @NonNull
  public final TextView payModeView;
  @Bindable
  protected PayMode payMode;

  protected PayModeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView payModeView) {
    super(bindingComponent, root, localFieldCount);
    this.payModeView = payModeView;
  }
}
