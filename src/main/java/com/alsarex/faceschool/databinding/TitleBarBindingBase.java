/*
 * Abstract holder for a close image view, a title text view and a bindable
 * PublishLeaveMessageViewModel. The constructor sets the views once; the view model field has no
 * setter in this class, so subclasses assign it.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel;

public abstract class TitleBarBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PublishLeaveMessageViewModel viewModel;

  protected TitleBarBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView closeButton, TextView titleText) {
    super(bindingComponent, root_, localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
  }
}
