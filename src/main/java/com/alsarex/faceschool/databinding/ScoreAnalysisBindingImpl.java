/*
 * Shows one score analysis item's content in a TextView inside a root ConstraintLayout. setItem
 * marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2. executeBindings clears
 * both bits and passes item.getContent() to the text view. Nothing is observed, so the text
 * changes only when a new item is set or everything is invalidated.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ScoreAnalysisBindingImpl extends ScoreAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ScoreAnalysisBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots, with no includes and no id-only views: slot 0 is the root and slot 1
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScoreAnalysisBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Variable id 14 is the item; other ids return false.
        if (14 == variableId) {
            setItem((com.alsarex.faceschool.model.ExaminationResult.ScoreAnalysisItem) variable);
            return true;
        } else {
            return  false;
        }
    }

    public void setItem(@Nullable com.alsarex.faceschool.model.ExaminationResult.ScoreAnalysisItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // The bits are read and cleared under the lock, so a setItem during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        com.alsarex.faceschool.model.ExaminationResult.ScoreAnalysisItem item = mItem;

        // Mask 0x3 fires for a new item or a full refresh; with a null item, itemContent stays
        // null and null is still passed to the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.mboundView1, itemContent, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
