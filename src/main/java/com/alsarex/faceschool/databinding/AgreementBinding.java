/*
 * Binds a layout with a ConstraintLayout root and six text views that carry no data expressions,
 * so binding only locates views and tracks a pending-rebind flag. The public constructor lets
 * mapBindings fill a seven-slot array from the root. The private constructor casts the slots,
 * passes six of them to the base class and marks everything dirty, so the first executeBindings
 * pass clears the flag.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;

public class AgreementBinding extends AgreementBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so
   * R.id.title lands in slot 1 and R.id.know in slot 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.desc, 2);
    sViewsWithIds.put(R.id.note1, 3);
    sViewsWithIds.put(R.id.note2, 4);
    sViewsWithIds.put(R.id.disclaimer, 5);
    sViewsWithIds.put(R.id.know, 6);
  }

  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public AgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 7, sIncludes, sViewsWithIds));
  }
  private AgreementBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The slots reach the base constructor in a different order from the ids: slot 2 (R.id.desc)
    // comes first and slot 1 (R.id.title) comes last, so a change to the map must be matched in
    // this list.
    super(bindingComponent, root_, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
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
