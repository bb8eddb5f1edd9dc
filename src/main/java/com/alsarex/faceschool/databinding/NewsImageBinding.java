/*
 * Base type for a news cover card. It holds the cover ImageView and a bindable News field that a
 * subclass turns into the image and title it shows.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.alsarex.faceschool.model.News;

public abstract class NewsImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;
  @Bindable
  protected News mNews;

  protected NewsImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView coverImage) {
    super(bindingComponent, root, localFieldCount);
    this.coverImage = coverImage;
  }

}
