/*
 * Base type for a swipeable favorite-news list row. It holds final references to six views found
 * in the row's layout and a bindable FavoriteNews field that a concrete subclass reads when it
 * pushes data into those views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.FavoriteNews;

public abstract class FavoriteNewsItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView deleteView;
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final ConstraintLayout swipeContentLayout;
  @NonNull
  public final TextView visitView;
  /**
   * Not set here. The subclass setter assigns it and flags the row for rebinding.
   */
  @Bindable
  protected FavoriteNews mFavoriteNews;

  /**
   * The views arrive already resolved from the inflated layout, and localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FavoriteNewsItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView titleView, TextView deleteView, View divider,
      ImageView coverImage, ConstraintLayout swipeContentLayout, TextView visitView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.deleteView = deleteView;
    this.divider = divider;
    this.coverImage = coverImage;
    this.swipeContentLayout = swipeContentLayout;
    this.visitView = visitView;
  }

}
