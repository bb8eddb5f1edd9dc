/*
 * Binds a HomeConsume model to a layout: the value text shows the model's string LiveData through
 * setMoney, and the action text forwards clicks to the model. setConsume, a change in the observed
 * LiveData and invalidateAll set bits 0x2, 0x1 and 0x4 of mDirtyFlags and request a rebind, and
 * executeBindings takes those bits and updates the views. The click listener is attached only on a
 * full refresh because it never changes, and onItemClick reads the model at click time.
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

public class HomeConsumeBindingImpl extends HomeConsumeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by these ids fill slots 3 and 4 of the bindings array, after the tagged
        // views in slots 0 to 2, which is why mapBindings is told 5 slots in total.
        VIEWS_WITH_IDS.put(R.id.title, 3);
        VIEWS_WITH_IDS.put(R.id.name, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView valueView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public HomeConsumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeConsumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the action view, [4] the name view and [3] the title view, matching the
        // id slots above; one local field covers the single observed LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is bit 0x4 alone; executeBindings uses it both for the text and
                // for attaching the click listener.
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeConsumeText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsumeText(android.arch.lifecycle.MutableLiveData<java.lang.String> ConsumeText, int fieldId) {
        // Field id 0 means the LiveData's value changed; it sets bit 0x1, which makes the next
        // pass reread and reformat the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                setConsume((com.alsarex.faceschool.model.HomeConsume) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsume(@Nullable com.alsarex.faceschool.model.HomeConsume Consume) {
        this.mConsume = Consume;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.alsarex.faceschool.model.HomeConsume Consume = mConsume;
        android.arch.lifecycle.MutableLiveData<java.lang.String> consumeTextGetValue = null;
        java.lang.String consumeTextGetValueJavaLangString = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Consume != null) {
                    // read Consume.data
                    consumeTextGetValue = Consume.getData();
                }
                // Slot 0 follows the model now bound and is left empty when the model or its data
                // is null, in which case the text is set from a null string.
                updateLiveDataRegistration(0, consumeTextGetValue);


                if (consumeTextGetValue != null) {
                    // read Consume.data.getValue()
                    consumeTextGetValueJavaLangString = consumeTextGetValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the bits 0x1, 0x2 or 0x4; the string may be null, and false is
            // passed as the last argument.
            org.galdara.widget.textview.TextViewBindingAdapters.setMoney(this.valueView, consumeTextGetValueJavaLangString, false);
        }
        // A new model or a text change leaves bit 0x4 clear, so the listener attached on the first
        // bind stays in place.
        if ((dirtyFlags & 0x4L) != 0) {
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.actionView, clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int viewId, android.view.View v) {
        com.alsarex.faceschool.model.HomeConsume ConsumeJavaLangObjectNull = mConsume;
        boolean ConsumeJavaLangObjectNullJavaLangObjectNull = false;
        boolean vJavaLangObjectNull = false;

        ConsumeJavaLangObjectNullJavaLangObjectNull = (ConsumeJavaLangObjectNull) != (null);
        vJavaLangObjectNull = (v) != (null);
        // The model and the clicked view must both be non-null; the model then receives the view's
        // id and itself.
        if (ConsumeJavaLangObjectNullJavaLangObjectNull) {
            if(vJavaLangObjectNull) {
                // read v.getId()
                int vGetId = v.getId();
                ConsumeJavaLangObjectNull.onClick(v.getId(), ConsumeJavaLangObjectNull);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
