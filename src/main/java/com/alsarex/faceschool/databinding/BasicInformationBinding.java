/*
 * Binds a view model's weight and height text LiveData to two text views and routes a submit
 * button click to the view model's ok method. Changes are tracked as bits in mDirtyFlags: 0x1
 * weight data changed, 0x2 height data changed, 0x4 new view model, 0x8 full invalidate.
 * setViewModel and the LiveData callbacks only set bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock, re-registers the LiveData slots it needs and updates
 * only the views whose bits are set.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.viewmodel.information.BasicInformationViewModel;

import org.galdara.widget.textview.TextViewBindingAdapters;
import org.galdara.widget.binding.ViewBindingAdapters;

public class BasicInformationBinding extends AbstractBasicInformationBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Button submitButton;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These three views are located by id rather than by binding tag; the ids map into slots
        // 4, 5 and 6 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        BasicInformationBinding.sViewsWithIds.put(R.id.tv_hight, 4);
        BasicInformationBinding.sViewsWithIds.put(R.id.line_2, 5);
        BasicInformationBinding.sViewsWithIds.put(R.id.tv_weight, 6);
    }

    public BasicInformationBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks root and fills a 7-slot array; the private constructor below pulls
        // each view out of its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, BasicInformationBinding.sIncludes, BasicInformationBinding.sViewsWithIds));
    }

    private BasicInformationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 5, 4, 1, 6 and 2 go to the base class in its parameter order; slot 0 is the root
        // layout and slot 3 is the submit button, both kept privately here.
        super(bindingComponent, root, 2, (View) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2]);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.submitButton = (Button) bindings[3]).setTag((Object) null);
        // The tags used to locate the views are cleared once the references are held.
        this.heightText.setTag((Object) null);
        this.weightText.setTag((Object) null);
        this.setRootTag(root);
        // Source id 1 is what ClickListener hands back to onItemClick; there is a single click
        // source, so onItemClick does not check the id.
        this.mCallback1 = (View.OnClickListener) new ClickListener((ClickListener.ClickCallback) this, 1);
        // Sets the flags to 0x8 and requests the first rebind, so the click listener and both
        // texts get bound.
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
            // Replaces the bits rather than ORing them; 0x8 alone covers all three views because
            // each view's mask includes 0x8.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Slot 0 is weight and slot 1 is height, matching the updateLiveDataRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0: {
                return this.onChangeWeight((MutableLiveData<String>) o, fieldId);
            }
            case 1: {
                return this.onChangeHeight((MutableLiveData<String>) o, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeWeight(final MutableLiveData<String> weight, final int fieldId) {
        // Only fieldId 0 marks the view dirty; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeight(final MutableLiveData<String> height, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Reads the field once into a local so the null check and the call see the same object;
        // with no view model the click is dropped.
        final BasicInformationViewModel viewModel = this.viewModel;
        final boolean b = viewModel != null;
        if (b) {
            viewModel.ok(view);
        }
    }

    public void setViewModel(@Nullable final BasicInformationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Notifies with id 8, the same id setVariable accepts for the view model.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copies and then zeroes the flags under the lock, so changes arriving during binding
            // set fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BasicInformationViewModel viewModel = this.viewModel;
        String value = null;
        String value2 = null;
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // 0xD is weight (0x1), view model (0x4) and invalidate (0x8). For example, after only
            // the height LiveData changes the flags are 0x2, so this block is skipped and the
            // weight view is left untouched.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                MutableLiveData<String> weightText;
                if (viewModel != null) {
                    weightText = viewModel.weightText;
                } else {
                    weightText = null;
                }
                // Re-registers slot 0 against the current LiveData, or unregisters it when that is
                // null, so a later value change reaches onChangeWeight.
                this.updateLiveDataRegistration(0, weightText);
                if (weightText != null) {
                    value = weightText.getValue();
                } else {
                    value = null;
                }
            }
            // 0xE is height (0x2), view model (0x4) and invalidate (0x8); the 0x4 set by
            // setViewModel passes both checks, so both texts refresh.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                MutableLiveData<String> heightText;
                if (viewModel != null) {
                    heightText = viewModel.heightText;
                } else {
                    heightText = null;
                }
                this.updateLiveDataRegistration(1, heightText);
                if (heightText != null) {
                    value2 = heightText.getValue();
                }
            }
        }
        final String s = value;
        final String s2 = value2;
        // The click listener is final, so it is attached only on a full invalidate and not on data
        // changes.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            ViewBindingAdapters.setThrottledOnClick(this.submitButton, this.mCallback1);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            TextViewBindingAdapters.setTextWithAspectRatio(this.heightText, s2, 0.0f);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapters.setTextWithAspectRatio(this.weightText, s, 0.0f);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.setViewModel((BasicInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
