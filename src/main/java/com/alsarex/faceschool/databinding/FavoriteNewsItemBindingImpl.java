/*
 * Binds one FavoriteNews item onto a swipe-menu row and sends taps on its delete view and its
 * content area back to that item. setFavoriteNews stores the item and sets a dirty bit.
 * executeBindings later reads the bits, copies the item's title, source, cover image, visit count
 * and position into the views, and attaches the two click listeners. The setter, invalidateAll,
 * hasPendingBindings and executeBindings share the bits in mDirtyFlags and touch them inside
 * synchronized blocks. Both listeners call onItemClick, which forwards the click to the current
 * item.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.FavoriteNews;

import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.binding.ViewBindingAdapters;

/**
 * Implements ClickListener.ClickCallback so both click handlers route back into onItemClick with their
 * own id.
 */
public class FavoriteNewsItemBindingImpl extends FavoriteNewsItemBinding
    implements ClickListener.ClickCallback {

  /**
   * Null because the row has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view is looked up by id, so each view comes from its slot in the bindings
   * array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final SwipeMenuLayout swipeMenuLayout;
  @NonNull
  private final TextView fromView;
  /**
   * Attached to deleteView; it reports id 2 to onItemClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Attached to swipeContentLayout; it reports id 1 to onItemClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  /**
   * Starts with every bit set, so the row counts as pending until the constructor's invalidateAll
   * narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FavoriteNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills an array of 8 views, indexed the same way the private
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FavoriteNewsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[7],
        (View) bindings[2], (ImageView) bindings[6], (ConstraintLayout) bindings[1],
        (TextView) bindings[5]);
    // These tags held the layout's binding markers. Once each view is mapped, its tag is cleared.
    this.titleView.setTag(null);
    this.deleteView.setTag(null);
    this.divider.setTag(null);
    this.coverImage.setTag(null);
    this.swipeMenuLayout = (SwipeMenuLayout) bindings[0];
    this.swipeMenuLayout.setTag(null);
    this.fromView = (TextView) bindings[4];
    this.fromView.setTag(null);
    this.swipeContentLayout.setTag(null);
    this.visitView.setTag(null);
    setRootTag(root);
    // The listeners are created once here and reused; executeBindings only attaches them.
    mCallback1 = new ClickListener(this, 2);
    mCallback2 = new ClickListener(this, 1);
    // Forces a first full bind, which also attaches the click listeners, because they are tied to
    // bit 0x2 alone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. A pending 0x1 is still covered, because executeBindings
      // tests both bits with mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit, including 0x1 from the setter, means executeBindings still has work to
      // do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 12 belongs to this row. Any other id returns false, so the caller knows the
    // value was not taken.
    if (12 == variableId) {
      setFavoriteNews((FavoriteNews) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted. executeBindings then clears the texts and hides the divider, because
   * position defaults to 0.
   */
  public void setFavoriteNews(@Nullable FavoriteNews FavoriteNews) {
    this.mFavoriteNews = FavoriteNews;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires the change for id 12 before scheduling the rebind.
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
    // Snapshot and reset happen in one locked step, so a setter call during binding sets a fresh
    // bit and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String visitText = null;
    int favoriteNewsPosition = 0;
    boolean favoriteNewsPositionIsZero = false;
    int dividerVisibility = 0;
    String favoriteNewsVisit = null;
    String favoriteNewsFrom = null;
    String favoriteNewsTitle = null;
    FavoriteNews favoriteNews = mFavoriteNews;
    String favoriteNewsImg = null;

    // The mask 0x3 matches after either the setter (0x1) or invalidateAll (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

      if (favoriteNews != null) {
        // read favoriteNews.visit
        favoriteNewsVisit = favoriteNews.getVisit();
        // read favoriteNews.from
        favoriteNewsFrom = favoriteNews.getFrom();
        // read favoriteNews.title
        favoriteNewsTitle = favoriteNews.getTitle();
        // read favoriteNews.img
        favoriteNewsImg = favoriteNews.getImg();
        // read favoriteNews.position
        favoriteNewsPosition = favoriteNews.getPosition();
      }
      // read ("阅读 ") + (favoriteNews.visit)
      visitText = ("阅读 ") + (favoriteNewsVisit);
      // read favoriteNews.position == 0
      favoriteNewsPositionIsZero = (favoriteNewsPosition) == (0);
      // record which branch of the visibility condition applies
      if ((dirtyFlags & 0x3L) != 0) {
        if (favoriteNewsPositionIsZero) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // Example: position 0 gives View.GONE, so the first row shows no divider; position 3 gives
      // View.VISIBLE.
      dividerVisibility = (favoriteNewsPositionIsZero) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter
          .setText(this.titleView, favoriteNewsTitle);
      this.divider.setVisibility(dividerVisibility);
      // Falls back to R.mipmap.bg_news_img_default; the remaining arguments are fixed values.
      ImageViewBindings.bindImage(this.coverImage, favoriteNewsImg, R.mipmap.bg_news_img_default,
          false, 6, false, (String) null, 0f, (String) null, 0, 0);
      TextViewBindingAdapter
          .setText(this.fromView, favoriteNewsFrom);
      // With a null item or null visit, visitView still shows the fixed prefix followed by the
      // word null, because Java concatenation turns a null reference into "null".
      TextViewBindingAdapter.setText(this.visitView, visitText);
    }
    // The listeners do not depend on the item, so they are attached only on a full invalidate, not
    // on each setFavoriteNews.
    if ((dirtyFlags & 0x2L) != 0) {

      ViewBindingAdapters.setThrottledOnClick(this.deleteView, this.mCallback1);
      ViewBindingAdapters.setThrottledOnClick(this.swipeContentLayout, this.mCallback2);
    }
  }

  /**
   * numClick is 1 for the content area and 2 for the delete view. Both branches make the same
   * call, so the item tells them apart only by the view id it receives.
   */
  @Override
  public final void onItemClick(int numClick, android.view.View view) {
    switch (numClick) {
      case 1: {
        FavoriteNews favoriteNews = mFavoriteNews;
        // favoriteNews != null
        boolean favoriteNewsNotNull = false;
        // view != null
        boolean viewNotNull = false;


        favoriteNewsNotNull = (favoriteNews) != (null);
        viewNotNull = (view) != (null);
        // Drops the click when no item is bound yet or the view is null.
        if (favoriteNewsNotNull && viewNotNull) {
          favoriteNews.onClick(view.getId(), favoriteNews);
        }
        break;
      }
      case 2: {
        FavoriteNews favoriteNews = mFavoriteNews;
        // favoriteNews != null
        boolean favoriteNewsNotNull = false;
        // view != null
        boolean viewNotNull = false;


        favoriteNewsNotNull = (favoriteNews) != (null);
        viewNotNull = (view) != (null);
        if (favoriteNewsNotNull && viewNotNull) {
          favoriteNews.onClick(view.getId(), favoriteNews);
        }
        break;
      }
    }
  }
}
