/*
 * Binds a network-error layout of three views: an ImageView, a reload TextView and their
 * LinearLayout root. On passes that carry bit 2 (after construction or invalidateAll),
 * executeBindings sets the bg_net_error image and attaches mCallback1 to tvReload. When a click
 * reaches onItemClick, it asks the current LoadingPresenter to retry. setLoading stores the
 * presenter and marks bit 1; the presenter is read at click time, not bound into any view.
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
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;

import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.loading.LoadingPresenter;
import org.galdara.widget.binding.ViewBindingAdapters;

public class LoadingBinding2 extends LoadingBaseBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final ImageView ivError;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvReload;
    private long mDirtyFlags = -1L;

    public LoadingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivError = (ImageView) bindings[1];
        this.ivError.setTag(null);
        this.tvReload = (TextView) bindings[2];
        this.tvReload.setTag(null);
        this.setRootTag(root);
        // Created once here; each pass that carries bit 2 attaches this same instance again.
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setLoading reports through
        // notifyPropertyChanged.
        if (2 == variableId) {
            this.setLoading((LoadingPresenter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLoading(@Nullable LoadingPresenter Loading) {
        this.loading = Loading;
        synchronized (this) {
            // A pass with only bit 1 set changes no view, because executeBindings acts only on bit
            // 2.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }


    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The presenter is read when the click happens, so one set after binding is used without a
        // rebind. If none is set, the click does nothing.
        LoadingPresenter loading = this.loading;
        boolean loadingIsNotNull = false;
        if (loading != null) {
            loadingIsNotNull = true;
        }

        if (loadingIsNotNull) {
            loading.retry();
        }

    }

    protected void executeBindings() {
        long dirtyFlag;
        // Copying and clearing under the lock keeps a concurrent invalidateAll from being lost.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoadingPresenter loading = this.loading;

        if ((dirtyFlag & 2L) != 0L) {
            ImageViewBindings.bindSrc(this.ivError, R.mipmap.bg_net_error);
            ViewBindingAdapters.setThrottledOnClick(this.tvReload, this.mCallback1);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
