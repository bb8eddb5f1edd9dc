/*
 * Binds a layout with four text views and no data expressions to QuadTextBindingBase; mapBindings
 * fills five slots, with slot 0 holding the root. The only runtime state is the dirty flag, which
 * invalidateAll sets to 0x1, hasPendingBindings reports and executeBindings clears.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;

public class MemberAvatarBinding extends QuadTextBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.hide, 1);
    sViewsWithIds.put(R.id.memberAvatar, 2);
    sViewsWithIds.put(R.id.smallProgramAvatar, 3);
    sViewsWithIds.put(R.id.cancel, 4);
  }

  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public MemberAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 5, sIncludes, sViewsWithIds));
  }
  private MemberAvatarBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Fields do not follow slot order: firstText is slot 4 (R.id.cancel), secondText is slot 1
    // (R.id.hide), thirdText is slot 2 (R.id.memberAvatar) and fourthText is slot 3
    // (R.id.smallProgramAvatar).
    super(bindingComponent, root_, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root_);
    // Called last, with every field set, so the scheduled first executeBindings pass starts from
    // flag 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs with the one in executeBindings, so a flag set here is not lost while that
    // method swaps the value to zero.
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
