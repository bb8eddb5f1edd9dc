/*
 * Shows a Member's name in one text view. setMember stores the member, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the bits, and if
 * either is set, writes getMemberName() into memberName, or null when there is no member. No
 * observable fields are watched, so a name changed inside the same Member object shows only after
 * setMember or invalidateAll runs again.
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

import com.alsarex.faceschool.model.Member;

public class MemberNameBinding2 extends MemberBinding2 {
  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @SuppressWarnings("unused")
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public MemberNameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 for the root layout and 1 for the name view; no views are bound by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MemberNameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (TextView) bindings[1]
        );
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    memberName.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 12 sets the member; any other id returns false.
      if (12 == variableId) {
        setMember((Member) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setMember(@Nullable Member Member) {
    this.member = Member;
    synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are cleared under the lock before the views are updated, so a setMember during
      // the pass schedules a fresh rebind instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String MemberMemberName = null;
    com.alsarex.faceschool.model.Member Member = member;

    if ((dirtyFlags & 0x3L) != 0) {

      if (Member != null) {
        // read Member.MemberName
        MemberMemberName = Member.getMemberName();
      }
    }
    // When member is null, the text is set from a null name.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.memberName, MemberMemberName);
    }
  }
}
