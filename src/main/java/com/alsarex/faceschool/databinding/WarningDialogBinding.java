/*
 * Binds a layout of eight views with no data expressions: mapBindings fills a nine-slot array,
 * with slot 0 holding the ConstraintLayout root. The constructor casts the rest to two image
 * views, a button and five text views for WarningDialogBindingBase. No variables or observables
 * exist, so the only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;

public class WarningDialogBinding extends WarningDialogBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id gets a fixed slot from 1 to 8; for example, R.id.know is slot 8, which the constructor
   * casts to Button, so that view must be a Button in the layout or construction throws
   * ClassCastException.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.warning, 3);
    sViewsWithIds.put(R.id.bg, 4);
    sViewsWithIds.put(R.id.warning1, 5);
    sViewsWithIds.put(R.id.warning2, 6);
    sViewsWithIds.put(R.id.warning3, 7);
    sViewsWithIds.put(R.id.know, 8);
  }

  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public WarningDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 9, sIncludes, sViewsWithIds));
  }
  private WarningDialogBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Argument order follows the base constructor, not the slots: slot 4 (R.id.bg) comes first and
    // slot 2 (R.id.close) second.
    super(bindingComponent, root_, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
}
