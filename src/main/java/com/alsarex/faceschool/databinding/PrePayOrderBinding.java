/*
 * Abstract data binding for one PrePayOrder row: it exposes four text views for money, time, type
 * and status, plus a bindable order. A subclass passes the four views to the constructor and
 * copies the order's fields into them when bindings run.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.PrePayOrder;

public abstract class PrePayOrderBinding extends ViewDataBinding {
  @Bindable
  protected PrePayOrder mOrder;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  protected PrePayOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView moneyText, TextView timeText, TextView typeText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.statusText = statusText;
  }
}
