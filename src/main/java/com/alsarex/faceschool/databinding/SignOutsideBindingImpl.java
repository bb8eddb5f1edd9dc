/*
 * Binds an image, a status text and a submit button to a SignOutsideViewModel. No LiveData is
 * observed, so the status text changes only when setViewModel or invalidateAll marks the binding
 * dirty and a rebind runs. A tap on the button comes back through onItemClick to the view model.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.viewmodel.SignOutsideViewModel;

/**
 * Bits of mDirtyFlags: 0x1 is the view model reference and 0x2 is a full rebind. No other bits are
 * used.
 */
public class SignOutsideBindingImpl extends SignOutsideBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public SignOutsideBindingImpl(@Nullable android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 4 slots hold the root layout at 0 and the tagged views at 1 to 3. sViewsWithIds is null
        // because every bound view is tagged.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private SignOutsideBindingImpl(android.databinding.DataBindingComponent _bindingComponent
            , View _root
            , Object[] bindings
    ) {
        // The local field count is 0, so no LiveData slot exists and onFieldChange is never given
        // real work.
        super(_bindingComponent
                , _root
                , 0
                , (Button) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.submitButton.setTag(null);
        this.signImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signText.setTag(null);
        setRootTag(_root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // This must follow the listener assignment, because the first rebind attaches
        // clickListener under bit 0x2.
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
        // Any other variable id is refused with false.
        if (8 == variableId) {
            setViewModel((SignOutsideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SignOutsideViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignOutsideViewModel viewModel = this.viewModel;
        java.lang.String viewModelSignStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // getSignStatusText is called once per pass. A change inside the view model shows only
            // after a later setViewModel or invalidateAll.
            if (viewModel != null) {
                // read viewModel.getSignStatusText()
                viewModelSignStatusText = viewModel.getSignStatusText();
            }
        }
        // The click listener and the fixed R.mipmap.icon image are applied only on a full rebind.
        // Setting a new view model leaves them unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.submitButton, clickListener);
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.signImage, (String) null, 0, true, 0, false, (String) null, 0.0F, (String) null, R.mipmap.icon, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, the text is set to null.
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.signText, viewModelSignStatusText, 0.0F);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        boolean viewModelJavaLangObjectNull = false;
        SignOutsideViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestClose();
        }
    }
}
