/*
 * Shows a fixed empty-list image. The constructor wraps a two-view layout (a LinearLayout root and
 * an ImageView) and calls invalidateAll, which sets bit 2. Each executeBindings pass that carries
 * that bit loads icon_orderlist_empty into ivEmpty. The emptyState variable can be set through
 * setVariable, but the bound image depends only on bit 2, not on emptyState.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alsarex.faceschool.R;

import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.loading.LoadingViewModel2;

public class EmptyBinding extends EmptyBaseBinding {

    @NonNull
    private final ImageView ivEmpty;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public EmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so no view is looked up by id; both slots are found through
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.ivEmpty = (ImageView)bindings[1];
        this.ivEmpty.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            this.setEmptyState((LoadingViewModel2) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setEmptyState(@Nullable LoadingViewModel2 EmptyState) {
        this.emptyState = EmptyState;
    }


    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlag;
        // The flags are copied and zeroed under the lock, so a later invalidateAll schedules a
        // fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The image is set only on passes that carry bit 2, that is, after construction or after
        // invalidateAll.
        if ((dirtyFlag & 2L) != 0L) {
            ImageViewBindings.bindSrc(this.ivEmpty, R.mipmap.icon_orderlist_empty);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
