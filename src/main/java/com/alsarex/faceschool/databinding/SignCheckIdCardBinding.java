/*
 * Declares an abstract data-binding base for a layout with a title, a divider, two ClearEditText
 * inputs, an avatar image and send views, plus a bindable SignCheckIDCardViewModel field. A
 * subclass passes the views and the observable-slot count to the constructor, which hands the
 * count to ViewDataBinding and stores each view as given.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.SignCheckIDCardViewModel;

import org.galdara.widget.textview.ClearEditText;

public abstract class SignCheckIdCardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View dividerView;
  @NonNull
  public final ClearEditText idCardInput;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final ClearEditText nameInput;
  @NonNull
  public final TextView sendButton;
  @NonNull
  public final View sendDivider;
  @NonNull
  public final TextView sendText;
  // variables
  @Bindable
  protected SignCheckIDCardViewModel viewModel;

  /**
   * localFieldCount sizes the table of observed fields that ViewDataBinding keeps for this
   * binding. The views are assigned as passed, with no null checks.
   */
  protected SignCheckIdCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView titleText
    , View dividerView
    , ClearEditText idCardInput
    , ImageView avatarImage
    , ClearEditText nameInput
    , TextView sendButton
    , View sendDivider
    , TextView sendText
    ) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.idCardInput = idCardInput;
    this.avatarImage = avatarImage;
    this.nameInput = nameInput;
    this.sendButton = sendButton;
    this.sendDivider = sendDivider;
    this.sendText = sendText;
  }
}
