/*
 * Binds a settings screen to a SettngsViewModel. Six rows and a title text send throttled clicks
 * to the view model's navigation methods through numbered ClickListener callbacks. Two
 * MediatorLiveData values feed a value text and a subtitle. Observers and setViewModel only OR
 * bits into mDirtyFlags and request a rebind, and executeBindings takes those bits under the lock
 * and writes only the views whose inputs changed. The subtitle's colour and text are picked by
 * whether the Boolean live data is null, true or false.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MediatorLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Implements ClickCallback so that each ClickListener built in the constructor calls onItemClick
 * with its source id.
 */
public class SettingsBindingImpl extends BaseSettingsBinding  implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sIncludes = null;
        // Views with these ids carry no binding and go into slots 11–17 of the 18-slot array that
        // mapBindings fills. Slots 0–10 hold the views used by bindings.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.ll, 11);
        sViewIdMap.put(R.id.line, 12);
        sViewIdMap.put(R.id.line2, 13);
        sViewIdMap.put(R.id.ll_4, 14);
        sViewIdMap.put(R.id.line4, 15);
        sViewIdMap.put(R.id.line5, 16);
        sViewIdMap.put(R.id.line6, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView actionText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public SettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewIdMap));
    }
    private SettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots, matching indices 0 and 1 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each bound view has its tag cleared, and setRootTag then ties this binding to the root
        // view.
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        this.fifthRow.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[1];
        this.valueText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[6];
        this.actionText.setTag(null);
        this.sixthRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.alsarex.faceschool.listener.ClickListener(this, 5);
        mCallback4 = new com.alsarex.faceschool.listener.ClickListener(this, 4);
        mCallback3 = new com.alsarex.faceschool.listener.ClickListener(this, 3);
        mCallback7 = new com.alsarex.faceschool.listener.ClickListener(this, 7);
        mCallback2 = new com.alsarex.faceschool.listener.ClickListener(this, 2);
        mCallback1 = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        mCallback6 = new com.alsarex.faceschool.listener.ClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and every mask that writes a view includes it.
                // 0x1 and 0x2 mark LiveData slots 0 and 1, and 0x4 marks a new view model.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has arrived since executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, the same id passed to notifyPropertyChanged; any other id returns
        // false.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.settings.SettngsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.settings.SettngsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model makes the next pass re-read and
            // re-register both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Boolean live data that drives the subtitle, and slot 1 is the account text
        // shown in valueText.
        switch (localFieldId) {
            case 0 :
                return onSwitchChanged((android.arch.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onValueChanged((android.arch.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSwitchChanged(android.arch.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSwitch, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the slot dirty; true asks for a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onValueChanged(android.arch.lifecycle.MediatorLiveData<java.lang.String> ViewModelValue, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the view model to a local before its null check, so a concurrent
        // setViewModel cannot change it mid-call. With no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alsarex.faceschool.viewmodel.settings.SettngsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 1 comes from firstRow.
                    viewModel.openModifyPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alsarex.faceschool.viewmodel.settings.SettngsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAlipayBinding();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alsarex.faceschool.viewmodel.settings.SettngsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 3 comes from sixthRow, not thirdRow.
                    viewModel.openMessageCenter();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.alsarex.faceschool.viewmodel.settings.SettngsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 4 comes from thirdRow.
                    viewModel.openHelpCenter();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.alsarex.faceschool.viewmodel.settings.SettngsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.alsarex.faceschool.viewmodel.settings.SettngsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFeedback();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.alsarex.faceschool.viewmodel.settings.SettngsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 7 comes from titleText.
                    viewModel.confirmLogout();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change during the pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        com.alsarex.faceschool.viewmodel.settings.SettngsViewModel viewModel = this.viewModel;
        // These defaults matter only when their mask is clean, and in that case the matching
        // setters are skipped.
        boolean viewModelSwitchNull = false;
        boolean viewModelSwitchBoolean = false;
        java.lang.String subtitleTextColor = null;
        java.lang.String viewModelValueGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the full invalidate (0x8) plus a new view model (0x4) plus a slot 0 change
            // (0x1).
            if ((dirtyFlags & 0xdL) != 0) {
                    MediatorLiveData<java.lang.Boolean> viewModelSwitch1 = null;

                    if (viewModel != null) {
                        // read viewModel.hasAlipayAccount
                        viewModelSwitch1 = viewModel.hasAlipayAccount;
                    }
                    updateLiveDataRegistration(0, viewModelSwitch1);


                    java.lang.Boolean viewModelSwitchGetValue = null;
                    if (viewModelSwitch1 != null) {
                        // read viewModel.hasAlipayAccount.getValue()
                        viewModelSwitchGetValue = viewModelSwitch1.getValue();
                    }


                    // The null check is kept apart from the unboxed value. safeUnbox maps null to
                    // false, so without this check a missing value would look like false.
                    viewModelSwitchNull = (viewModelSwitchGetValue) == (null);
                    viewModelSwitchBoolean = ViewDataBinding.safeUnbox(viewModelSwitchGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    // These are local branch bits: 0x200 means null and 0x100 means non-null.
                    // Under 0x100 the value then splits into 0x80 for true and 0x40 for false.
                    if(viewModelSwitchNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(viewModelSwitchBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Null unboxes to false, so a null value counts as off when the colour is chosen.
                boolean viewModelSwitchOff = !viewModelSwitchBoolean;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSwitchOff) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    subtitleTextColor = ((viewModelSwitchOff) ? ("") : (""));
            }
            // 0xe is the full invalidate (0x8) plus a new view model (0x4) plus a slot 1 change
            // (0x2).
            if ((dirtyFlags & 0xeL) != 0) {
                    MediatorLiveData<java.lang.String> viewModelValue = null;

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelValue = viewModel.account;
                    }
                    updateLiveDataRegistration(1, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.account.getValue()
                        viewModelValueGetValue = viewModelValue.getValue();
                    }
            }
        }
        // With a non-null value (0x100) the text follows true or false, and a null value overrides
        // it below. When 0xd is clean the text is cleared because its setter is skipped. Example:
        // for a null value 0x100 is clear, so the first pick is null and the null branch supplies
        // the text.
        java.lang.String subtitleTextValue = (dirtyFlags & 0x100L) != 0 ? (viewModelSwitchBoolean ? "" : "") : null;
        long subtitleDirtyFlags = dirtyFlags & 0xdL;
        if (subtitleDirtyFlags != 0) {
            if (viewModelSwitchNull) {
                subtitleTextValue = "";
            }
        }
        else {
            subtitleTextValue = null;
        }
        // Click listeners and the constant actionText do not depend on the view model, so they are
        // written only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.firstRow, mCallback1);
            ViewBindingAdapters.setThrottledOnClick(this.secondRow, mCallback2);
            ViewBindingAdapters.setThrottledOnClick(this.thirdRow, mCallback4);
            ViewBindingAdapters.setThrottledOnClick(this.fourthRow, mCallback5);
            ViewBindingAdapters.setThrottledOnClick(this.fifthRow, mCallback6);
            ViewBindingAdapters.setThrottledOnClick(this.titleText, mCallback7);
            TextViewBindingAdapters.setTextWithAspectRatio(this.actionText, "", 0.0f);
            ViewBindingAdapters.setThrottledOnClick(this.sixthRow, mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null account value is passed straight to the adapter.
            TextViewBindingAdapters.setTextWithAspectRatio(this.valueText, viewModelValueGetValue, 0.0f);
        }
        // Colour and text share the 0xd mask, so they are always written together.
        if (subtitleDirtyFlags != 0) {
                TextViewBindingAdapters.setTextColor(this.subtitleText, subtitleTextColor);
                TextViewBindingAdapters.setTextWithAspectRatio(this.subtitleText, subtitleTextValue, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
