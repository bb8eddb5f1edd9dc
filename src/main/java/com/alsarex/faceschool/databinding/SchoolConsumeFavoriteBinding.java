/*
 * Abstract data binding holding a divider view, a title text view and a secondary view, plus a
 * bindable SchoolConsumeFavorite; a subclass passes the three views to the constructor, which
 * forwards the root and local field count to ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.SchoolConsumeFavorite;

public abstract class SchoolConsumeFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View secondaryView;

  @Bindable
  protected SchoolConsumeFavorite favorite;

  protected SchoolConsumeFavoriteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View dividerView, TextView titleText, View secondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.secondaryView = secondaryView;
  }
}
