/*
 * Shows a News item as a cover image plus title text. setNews stores the item and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings copies the title and image URL into the views
 * when either bit is set. Unlike the list rows, it reads no position and has no divider.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.News;

import org.galdara.widget.imageview.ImageViewBindings;

public class NewsImageBindingImpl extends NewsImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView titleView;
  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = -1L;

  public NewsImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout, the cover image and the title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NewsImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.coverImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 12 is the only variable accepted; any other id returns false.
    if (12 == variableId) {
      setNews((News) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * With null, the title is cleared and the image binding gets a null URL along with its default
   * drawable.
   */
  public void setNews(@Nullable News News) {
    this.mNews = News;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen in one locked step, so a setNews during binding leaves a bit for
      // another pass.
      mDirtyFlags = 0;
    }
    String newsTitle = null;
    String newsImg = null;
    News news = mNews;

    if ((dirtyFlags & 0x3L) != 0) {

      if (news != null) {
        // read news.title
        newsTitle = news.getTitle();
        // read news.img
        newsImg = news.getImg();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Uses R.drawable.bg_img_default_345x120 as the fallback, unlike the list rows' mipmap
      // default; the remaining arguments are fixed.
      ImageViewBindings
          .bindImage(this.coverImage, newsImg, R.drawable.bg_img_default_345x120, false,
              6, false, (String) null, 0f, (String) null, 0, 0);
      TextViewBindingAdapter.setText(this.titleView, newsTitle);
    }
  }
}
