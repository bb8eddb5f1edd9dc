/*
 * Concrete binding for the loading layout. It has no variables and observes no LiveData, so its
 * only work is to load R.drawable.loading into the loading image after invalidateAll. Two views
 * are found by resource id through sViewsWithIds and the other two through mapBindings. All four
 * end up at fixed array indexes that the constructor reads.
 */
package org.android.galdara.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.android.galdara.base.R;
import org.galdara.widget.imageview.ImageViewBindings;

public class LoadingLayoutBinding extends LoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id rather than by binding tag: loading_paying goes to index 2
        // and loading_msg to index 3.
        sViewsWithIds.put(R.id.loading_paying, 2);
        sViewsWithIds.put(R.id.loading_msg, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    public LoadingLayoutBinding(@Nullable DataBindingComponent bindingComponent_, @NonNull View root_) {
        this(bindingComponent_, root_, mapBindings(bindingComponent_, root_, 4, sIncludes, sViewsWithIds));
    }

    private LoadingLayoutBinding(DataBindingComponent bindingComponent_, View root_, Object[] bindings) {
        // Index 3 becomes the label and index 2 the text, matching the id table above. Passing 0
        // local fields means no LiveData is observed.
        super(bindingComponent_, root_, 0
            , (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        this.loadingImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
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
            mDirtyFlags = 0;
        }
        // read R.drawable.loading
        int loadingImageResId = ((dirtyFlags & 0x1L) != 0) ? R.drawable.loading : 0;

        if ((dirtyFlags & 0x1L) != 0) {
            ImageViewBindings.bindImage(this.loadingImage, (String) null, 0, true, 0, false, (String) null, 0f, (String) null, loadingImageResId, 0);
        }
    }


    /**
     * Returns whether any binding is still marked dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

}
