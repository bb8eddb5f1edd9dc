/*
 * Shows one LeaveType in a list row. Its type name goes into typeNameView, and a divider is hidden
 * for position 0 and shown otherwise. setLeaveType and invalidateAll set bits in mDirtyFlags.
 * executeBindings takes and clears them under the lock, then writes both views when bit 0x1 or 0x2
 * is set.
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
import android.widget.TextView;

import com.alsarex.faceschool.model.LeaveType;

public class LeaveTypeItemBindingImpl extends LeaveTypeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final View divider;
  /**
   * All bits stay set until the constructor's invalidateAll lowers them to 0x2.
   */
  private long mDirtyFlags = -1L;

  public LeaveTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root layout, the type-name view and the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LeaveTypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[2];
    this.divider.setTag(null);
    this.typeNameView.setTag(null);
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
    // Only id 12 is accepted; a false return tells the caller the value was not taken.
    if (12 == variableId) {
      setLeaveType((LeaveType) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null type blanks the name and hides the divider, because position then defaults to 0.
   */
  public void setLeaveType(@Nullable LeaveType LeaveType) {
    this.mLeaveType = LeaveType;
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
      // Snapshot and reset happen in one locked step, so a bit set during binding survives for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String leaveTypeTypeName = null;
    LeaveType leaveType = mLeaveType;
    int leaveTypePosition = 0;
    boolean leaveTypePositionIsZero = false;
    int dividerVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      if (leaveType != null) {
        // read leaveType.typeName
        leaveTypeTypeName = leaveType.getTypeName();
        // read leaveType.position
        leaveTypePosition = leaveType.getPosition();
      }
      // read leaveType.position == 0
      leaveTypePositionIsZero = (leaveTypePosition) == (0);
      // record which branch of the visibility condition applies
      if ((dirtyFlags & 0x3L) != 0) {
        if (leaveTypePositionIsZero) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // Example: position 0 yields GONE, so the first row has no divider; position 1 yields
      // VISIBLE.
      dividerVisibility = (leaveTypePositionIsZero) ? (View.GONE) : (View.VISIBLE);
    }
    // Both views depend on the type, so either bit in mask 0x3 rewrites them.
    if ((dirtyFlags & 0x3L) != 0) {

      this.divider.setVisibility(dividerVisibility);
      TextViewBindingAdapter.setText(this.typeNameView, leaveTypeTypeName);
    }
  }
}
