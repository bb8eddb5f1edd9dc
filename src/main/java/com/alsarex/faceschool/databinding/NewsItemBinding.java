/*
 * Base type for a news list row. It exposes the title, divider, cover image and visit-count views,
 * and holds a bindable News field that a subclass reads to fill them.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.News;

public abstract class NewsItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final TextView visitView;
  @Bindable
  protected News mNews;

  /**
   * The four views arrive already resolved, and localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected NewsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView titleView, View divider, ImageView coverImage, TextView visitView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.divider = divider;
    this.coverImage = coverImage;
    this.visitView = visitView;
  }

}
