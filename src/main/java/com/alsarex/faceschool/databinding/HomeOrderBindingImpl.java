/*
 * Binds a fixed alert text and a throttled click handler to a layout and forwards clicks to the
 * HomeOrder model. No LiveData is observed, so mDirtyFlags uses only 0x1 for setOrder and 0x2 for
 * invalidateAll, and executeBindings acts only on 0x2. Setting a new order therefore changes no
 * view, and the click handler reads mOrder when the click happens.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;

public class HomeOrderBindingImpl extends HomeOrderBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The image view found by this id fills slot 2, after the root in slot 0 and the tagged
        // alert text in slot 1.
        VIEWS_WITH_IDS.put(R.id.member_empty, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public HomeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes no LiveData.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alertTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is 0x2 here, since the only other bit, 0x1, belongs to setOrder.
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                setOrder((com.alsarex.faceschool.model.HomeOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.alsarex.faceschool.model.HomeOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 is set and a rebind is requested, but executeBindings tests only 0x2, so
            // that pass updates no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.model.HomeOrder Order = mOrder;

        if ((dirtyFlags & 0x2L) != 0) {
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.alertTextView, clickListener);
            // The alert text is read from the string resource on each full refresh and passed with
            // 0f.
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.alertTextView, alertTextView.getResources().getString(R.string.alert_member_empty), 0f);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int viewId, android.view.View v) {
        com.alsarex.faceschool.model.HomeOrder OrderJavaLangObjectNull = mOrder;
        boolean OrderJavaLangObjectNullJavaLangObjectNull = false;

        OrderJavaLangObjectNullJavaLangObjectNull = (OrderJavaLangObjectNull) != (null);
        // A null order ignores the click; otherwise the model receives 0 and itself.
        if (OrderJavaLangObjectNullJavaLangObjectNull) {
            OrderJavaLangObjectNull.onClick(0, OrderJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
