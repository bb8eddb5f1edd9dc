/*
 * Abstract base for the emergency-contact update layout; it holds the bindable
 * UpdateEmergencyContactViewModel and final references to ten views, including the confirm button,
 * the ClearEditText phone input and two image views, and has no binding logic itself. A concrete
 * subclass resolves each view and passes it, with its local field count, into the constructor,
 * which stores them after the ViewDataBinding constructor runs.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class UpdateEmergencyContactBinding extends android.databinding.ViewDataBinding {
    
  // variables
  @Bindable protected com.alsarex.faceschool.viewmodel.information.UpdateEmergencyContactViewModel viewModel;

    @NonNull public final android.widget.TextView titleView;
    @NonNull public final android.widget.ImageView avatarView;
    @NonNull public final android.view.View divider;
    @NonNull public final android.widget.Button confirmButton;
    @NonNull public final org.galdara.widget.textview.ClearEditText phoneInput;
    @NonNull public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull public final android.view.View separator;
    @NonNull public final android.widget.TextView nameView;
    @NonNull public final android.support.constraint.ConstraintLayout formLayout;
    @NonNull public final android.widget.ImageView avatarImage;

  /**
   * Each view argument is stored unchanged in the like-named public field, so callers reach the
   * views directly through the binding.
   */
  protected UpdateEmergencyContactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView titleView
    , android.widget.ImageView avatarView
    , android.view.View divider
    , android.widget.Button confirmButton
    , org.galdara.widget.textview.ClearEditText phoneInput
    , android.support.constraint.ConstraintLayout rootLayout
    , android.view.View separator
    , android.widget.TextView nameView
    , android.support.constraint.ConstraintLayout formLayout
    , android.widget.ImageView avatarImage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.divider = divider;
    this.confirmButton = confirmButton;
    this.phoneInput = phoneInput;
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.nameView = nameView;
    this.formLayout = formLayout;
    this.avatarImage = avatarImage;
  }

}
