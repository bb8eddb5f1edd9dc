/*
 * Binds a layout whose three text views have no data expressions; mapBindings fills a four-slot
 * array and the constructor hands the views to TripleTextBindingBase. With no variables or
 * observables, each executeBindings pass only reads and clears the dirty flag that invalidateAll
 * set.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;

public class CameraPickerBinding extends TripleTextBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.camera, 1);
    sViewsWithIds.put(R.id.album, 2);
    sViewsWithIds.put(R.id.cancel, 3);
  }

  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  public CameraPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
  }
  private CameraPickerBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slot order differs from field order: firstText gets slot 2 (R.id.album), secondText gets
    // slot 1 (R.id.camera) and thirdText gets slot 3 (R.id.cancel).
    super(bindingComponent, root_, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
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
    // Reading and zeroing the flag under the lock makes hasPendingBindings return false
    // afterwards; nothing else is bound.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
}
