/*
 * Binds a layout holding three text views without data expressions to the fields of
 * TripleTextBinding; mapBindings puts the root in slot 0 and the three ids in slots 1 to 3. Since
 * setVariable stores nothing and onFieldChange always returns false, the only state is the dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;

public class HideCancelBinding extends TripleTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.hide, 1);
    sViewsWithIds.put(R.id.smallProgramAvatar, 2);
    sViewsWithIds.put(R.id.cancel, 3);
  }

  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public HideCancelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
  }
  private HideCancelBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // firstText receives slot 3 (R.id.cancel), secondText slot 1 (R.id.hide) and thirdText slot 2
    // (R.id.smallProgramAvatar), so the field names do not follow the id order.
    super(bindingComponent, root_, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clearing the root's tag after mapping leaves that tag free; setRootTag then links the root
    // view back to this binding.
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
