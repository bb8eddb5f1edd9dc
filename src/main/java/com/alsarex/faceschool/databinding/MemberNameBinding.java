/*
 * Shows a Member's name in one text view. It observes no LiveData, so setMember is the only way
 * the data changes. setMember sets bit 0x1 and requests a rebind, and executeBindings reads the
 * name and sets the text when that bit or the full-invalidate bit 0x2 is set.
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

public class MemberNameBinding extends AbstractMemberNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MemberNameBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, MemberNameBinding.sIncludes, MemberNameBinding.sViewsWithIds));
    }

    private MemberNameBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 0 means there are no observable slots to register.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        (this.rootLayout).setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidate rebinds the name.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Always false, since nothing is registered that could call back.
        return false;
    }

    public void setMember(@Nullable final Member member) {
        this.member = member;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 12 is also the id setVariable accepts.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Member member = this.member;
        String name = null;
        // With a null member the name stays null. For example, setMember(null) sets 0x1, passes
        // the 0x3 check and writes null as the text.
        if ((mDirtyFlags & 0x3L) != 0x0L && member != null) {
            name = member.getMemberName();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Returns false for other ids, so the caller knows the variable is not handled here.
        if (12 == variableId) {
            this.setMember((Member) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
