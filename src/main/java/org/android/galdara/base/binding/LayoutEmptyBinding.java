/*
 * Binding for the layout_empty layout: a LinearLayout holding an image and two text views. Setting
 * the LoadingViewModel2 under the controller id marks bit 0x1 and requests a rebind.
 * executeBindings then copies the view model's empty message, description and image resource into
 * those views, and a full invalidate forces the same copy.
 */
package org.android.galdara.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.android.galdara.base.BindingVariables;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.loading.LoadingViewModel2;

public class LayoutEmptyBinding extends EmptyStateBaseBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // runtime
    private long mDirtyFlags = -1L;

    public LayoutEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 gives slot 0 for the root LinearLayout, slot 1 for the image, slot 2 for
        // the title and slot 3 for the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes messageView and slot 2 becomes titleView, in the order the base
        // constructor takes them.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // All four tags were used only to locate views during mapping and are cleared before
        // binding.
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; bit 0x1 is set by setLoadingInfo, and
                // executeBindings tests both with mask 0x3.
                mDirtyFlags = 2;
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
        // The view model is registered under the controller id, although the field is named
        // loadingInfo.
        if (BindingVariables.controller == variableId) {
            setLoadingInfo((LoadingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLoadingInfo(@Nullable LoadingViewModel2 loadingInfo) {
        this.loadingInfo = loadingInfo;
        synchronized(this) {
                // The bit is set under the same lock that executeBindings uses to take the flags.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.controller);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String emptyMsg = null;
        String emptyDesc = null;
        Integer emptyImgInt = null;
        int emptyImg = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingViewModel2 loadingInfo = this.loadingInfo;

        // With no view model the three values stay null, and safeUnbox turns the null image into
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (loadingInfo != null) {
                    // read loadingInfo.emptyMsg
                    emptyMsg = loadingInfo.getEmptyMsg();
                    // read loadingInfo.emptyDesc
                    emptyDesc = loadingInfo.getEmptyDesc();
                    // read loadingInfo.emptyImg
                    emptyImgInt = loadingInfo.getEmptyImg();
                }


                // read safeUnbox(loadingInfo.emptyImg)
                emptyImg = ViewDataBinding.safeUnbox(emptyImgInt);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // messageView shows emptyMsg while titleView shows emptyDesc. Example: a view model
            // with emptyMsg "No data", emptyDesc null and emptyImg null sets the message text,
            // passes null for the title and calls bindSrc with 0.
            TextViewBindingAdapter.setText(this.messageView, emptyMsg);
            TextViewBindingAdapter.setText(this.titleView, emptyDesc);
            ImageViewBindings.bindSrc(this.mboundView1, emptyImg);
        }
    }
}
