/*
 * Binds a top-bar item layout to a BaseViewModel. Two string LiveData values from the view model
 * fill two text views, and taps on the icon and on the second title go back to the view model.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits and updates only the views whose inputs
 * changed. The click listeners are built once and read the current viewModel when tapped, so
 * replacing the view model needs no listener rebinding.
 */
package org.android.galdara.base.binding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.android.galdara.base.BindingVariables;
import org.android.galdara.base.listener.PositionClickListener;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class ItemBinding extends NormalTopbarBaseBinding implements PositionClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView2;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Dirty bits: 0x1 is the getMessageEvent LiveData, 0x2 is the toastEvent LiveData, 0x4 is a
     * new view model and 0x8 is a full invalidation. invalidateAll at the end of the constructor
     * replaces the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemBinding(@Nullable DataBindingComponent bindingComponent_, @NonNull View root_) {
        // mapBindings collects the 4 bound views of the inflated root into an array, and the
        // private constructor relies on those indexes.
        this(bindingComponent_, root_, mapBindings(bindingComponent_, root_, 4, sIncludes, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent_, View root_, Object[] bindings) {
        // 2 is the number of observed LiveData slots (0 message value, 1 toast value) and must
        // match the cases in onFieldChange.
        super(bindingComponent_, root_, 2
            , (ConstraintLayout) bindings[0], (TextView) bindings[2])
        ;
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView2 = (TextView) bindings[3];
        this.titleView2.setTag(null);
        this.constraintLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root_);
        // Ids 1 and 2 are the cases handleClick switches on, so they must stay in step with that
        // switch.
        this.secondClickListener = new PositionClickListener(this, 2);
        this.firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeValueData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeTitleData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeValueData(MutableLiveData<String> ValueData, int fieldId) {
        // Only a whole-value change (_all) marks this slot dirty; any other field id returns false
        // and triggers nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleData(MutableLiveData<String> TitleData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int id, View root) {
        switch(id) {
            case 1: // Binding Events
                // The view model is read at click time, so a tap while none is set does nothing.
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.showLoading();
                }
                break;
            case 2: // Binding Events
                BaseViewModel viewModel1 = this.viewModel;
                boolean viewModelNotNull1 = viewModel1 != null;
                if (viewModelNotNull1) {
                    viewModel1.onPause();
                }
                break;
        }
    }
    public void setViewModel(@Nullable BaseViewModel viewModel_) {
        this.viewModel = viewModel_;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model rereads both LiveData values
            // and re-registers both observer slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        MutableLiveData<String> titleData = null;
        String valueDataValue = null;
        MutableLiveData<String> valueData = null;
        String titleData2Value = null;
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        boolean titleDataInt1 = false;
        boolean androidTextTextUtilsIsEmptyTitleData2Val = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8|0x4|0x1. For example, invalidateAll leaves 0x8, and 0x8 & 0xd = 0x8,
                // so this branch runs and the message text is reread.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.ValueData : null
                    valueData = ((viewModel != null) ? viewModel.getMessageEvent(): null);
                    // This moves slot 0 to the current view model's LiveData. With no view model,
                    // null is passed and slot 0 watches nothing.
                    updateLiveDataRegistration(0, valueData);


                    if(valueData != null) {
                        // read viewModel.ValueData.getValue()
                        valueDataValue = valueData.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if(viewModel != null) {
                            // read viewModel.TitleData
                            titleData = viewModel.toastEvent;
                        }
                        updateLiveDataRegistration(1, titleData);


                        if(titleData != null) {
                            // read viewModel.TitleData.getValue()
                            titleData2Value = titleData.getValue();
                        }


                        // read android.text.TextUtils.isEmpty(viewModel.TitleData.getValue())
                        androidTextTextUtilsIsEmptyTitleData2Val = TextUtils.isEmpty(titleData2Value);
                        if(androidTextTextUtilsIsEmptyTitleData2Val) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }


                        // read android.text.TextUtils.isEmpty(viewModel.TitleData.getValue()) ? false : true
                        titleDataInt1 = androidTextTextUtilsIsEmptyTitleData2Val ? false : true;
                }
        }
        // Only a full invalidation rebinds the icon listener, because the same listener object
        // serves every view model.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.iconView, this.firstClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The third argument sets clickability, so taps on the second title only reach the
            // listener while it shows text.
            ViewBindingAdapter.setOnClick(this.titleView2, this.secondClickListener, titleDataInt1);
            TextViewBindingAdapters.setTextWithAspectRatio(this.titleView2, titleData2Value, 0f);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapters.setTextWithAspectRatio(this.titleView, valueDataValue, 0f);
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
            // Only 0x8 is set, but it is in every mask executeBindings tests (0xd, 0xe, 0x8), so
            // everything is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than viewModel returns false, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
