/*
 * Binds a News item into a list row with title, source, visit count, cover image and a divider
 * hidden for position 0. setNews sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock, derives the visit text and divider visibility, then
 * writes every view. It follows the same steps as the favorites row, without the swipe menu and
 * click handling.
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

public class NewsItemBindingImpl extends NewsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView fromView;
  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = -1L;

  public NewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 is the root layout, and index 3 is the private fromView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[1],
        (ImageView) bindings[5], (TextView) bindings[4]);
    this.titleView.setTag(null);
    this.divider.setTag(null);
    this.coverImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.fromView = (TextView) bindings[3];
    this.fromView.setTag(null);
    this.visitView.setTag(null);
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
    // Only id 12 is accepted; any other id returns false.
    if (12 == variableId) {
      setNews((News) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted. The texts are cleared and the divider hidden, because position defaults to
   * 0.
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
      // Snapshot and reset happen under the lock, so a setNews during binding sets a fresh bit
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String visitText = null;
    int newsPosition = 0;
    boolean newsPositionIsZero = false;
    int dividerVisibility = 0;
    String newsVisit = null;
    String newsFrom = null;
    News news = mNews;
    String newsTitle = null;
    String newsImg = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (news != null) {
        // read news.visit
        newsVisit = news.getVisit();
        // read news.from
        newsFrom = news.getFrom();
        // read news.title
        newsTitle = news.getTitle();
        // read news.img
        newsImg = news.getImg();
        // read news.position
        newsPosition = news.getPosition();
      }
      // read ("阅读 ") + (news.visit)
      visitText = ("阅读 ") + (newsVisit);
      // read news.position == 0
      newsPositionIsZero = (newsPosition) == (0);
      // record which branch of the visibility condition applies
      if ((dirtyFlags & 0x3L) != 0) {
        if (newsPositionIsZero) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // Example: position 0 gives View.GONE for the first row; position 4 gives View.VISIBLE.
      dividerVisibility = (newsPositionIsZero) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, newsTitle);
      this.divider.setVisibility(dividerVisibility);
      // Falls back to R.mipmap.bg_news_img_default; the other arguments are fixed values.
      ImageViewBindings.bindImage(this.coverImage, newsImg, R.mipmap.bg_news_img_default, false,
          6, false, (String) null, 0f, (String) null, 0, 0);
      TextViewBindingAdapter.setText(this.fromView, newsFrom);
      // visitText joins a fixed prefix and the visit value, so a null visit shows as the prefix
      // followed by the word null.
      TextViewBindingAdapter.setText(this.visitView, visitText);
    }
  }
}
