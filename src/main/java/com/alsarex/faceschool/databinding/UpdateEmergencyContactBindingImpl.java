/*
 * Binds an emergency-contact update screen to an UpdateEmergencyContactViewModel. Five LiveData
 * fields of the view model drive several views: the confirm button's background and clickability,
 * the clearing of two edit texts, a countdown on nameView and one image. Text watchers are wired
 * in, and three click listeners send taps back to view-model methods. invalidateAll, setViewModel
 * and the LiveData change handlers record changes as bits in mDirtyFlags under the object's
 * monitor, then request a rebind. executeBindings later takes and clears those bits in one
 * synchronized step and updates only the views whose masks overlap them. Bits 0x1 to 0x10 belong
 * to the observed LiveData, 0x20 to a new view model and 0x40 to a full rebind.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.information.UpdateEmergencyContactViewModel;

import org.galdara.widget.textview.ClearEditText;

/**
 * Implements ClickCallback so that the three ClickListener instances built in the constructor,
 * numbered 1 to 3, all report back into onItemClick.
 */
public class UpdateEmergencyContactBindingImpl extends UpdateEmergencyContactBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views that have an id but no binding expression get fixed slots 7 to 12 in the 13-element
     * bindings array; the lower slots hold the views the constructor casts and untags.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_code, 7);
        sViewsWithIds.put(R.id.img_divider, 8);
        sViewsWithIds.put(R.id.phone_code, 9);
        sViewsWithIds.put(R.id.send_divider, 10);
        sViewsWithIds.put(R.id.alert_icon, 11);
        sViewsWithIds.put(R.id.alert, 12);
    }
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x40; every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    
    private final ConstraintLayout layoutRoot;
    @NonNull
    
    private final ClearEditText phoneEditText;
    @NonNull
    
    private final ClearEditText codeEditText;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    
    /**
     * mapBindings walks the root view and returns the 13 view references that the private
     * constructor unpacks by index.
     */
    public UpdateEmergencyContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UpdateEmergencyContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of LiveData slots this binding can
        // register, matching localFieldId cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[8], (android.widget.Button) bindings[6]
            , (org.galdara.widget.textview.ClearEditText) bindings[1], (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10], (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[7], (android.widget.ImageView) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.phoneEditText = (org.galdara.widget.textview.ClearEditText) bindings[2];
        this.phoneEditText.setTag(null);
        this.codeEditText = (org.galdara.widget.textview.ClearEditText) bindings[4];
        this.codeEditText.setTag(null);
        this.phoneInput.setTag(null);
        this.nameView.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.alsarex.faceschool.listener.ClickListener(this, 2);
        mCallback3 = new com.alsarex.faceschool.listener.ClickListener(this, 3);
        mCallback1 = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        // Schedules the first executeBindings; until it runs, no view reflects the view model.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the constructor's -1 with only the
                // full-rebind bit; 0x40 is part of every mask executeBindings tests, so a single
                // pass refreshes all views and listeners.
                mDirtyFlags = 0x40L;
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
        // 8 is the only variable id this layout accepts; any other id returns false and leaves the
        // binding unchanged.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.information.UpdateEmergencyContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.information.UpdateEmergencyContactViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes executeBindings re-read every view-model field and move each LiveData
            // registration to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot index used in updateLiveDataRegistration to its handler: slot 0 is imgUrl,
        // 1 nameValid, 2 codeSent, 3 imgLoading and 4 phoneValid; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onValueChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onLoadingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSendingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onAgreedChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Serves slot 0 (imgUrl) and marks bit 0x1; fieldId 0 means the LiveData value itself changed,
     * and any other id returns false so no rebind is requested.
     */
    private boolean onValueChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 1 (nameValid) and marks bit 0x2, which falls inside the 0x72 mask that
     * recomputes the confirm button.
     */
    private boolean onEnabledChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 2 (codeSent) and marks bit 0x4, which drives the countdown on nameView.
     */
    private boolean onLoadingChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCodeSent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 3 (imgLoading) and marks bit 0x8, which drives clearText on both edit texts.
     */
    private boolean onSendingChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelImgLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 4 (phoneValid) and marks bit 0x10, part of the 0x72 mask for the confirm button.
     */
    private boolean onAgreedChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateEmergencyContactViewModel viewModel = this.viewModel;
        // These locals keep their null or false defaults when no view model is bound, and those
        // defaults are what the views then receive.
        String viewModelNameViewModelPhoneViewModelValueGet = null;
        TextWatcher viewModelCodeWatcher = null;
        TextWatcher viewModelPhoneWatcher = null;
        boolean viewModelImgLoadingGet = false;
        boolean viewModelNameValidGet = false;
        boolean viewModelPhoneValidGet = false;
        TextWatcher viewModelNameWatcher = null;
        boolean viewModelNameValidViewModelAgreedGet = false;
        boolean viewModelCodeSentGet = false;
        Drawable confirmButtonAndroidDrawableConfirmButtonDrawableFromResource = null;
    
            // 0x7f covers every change bit; each nested mask also includes 0x60, so a new view
            // model or a full rebind refreshes every value.
            if ((dirtyFlags & 0x7fL) != 0) {
    
                    if ((dirtyFlags & 0x60L) != 0) {
    
                            // The three watchers are plain fields rather than LiveData, so they
                            // are picked up only when the view model itself changes (0x60).
                            if (viewModel != null) {
                                // read viewModel.phoneWatcher
                                viewModelCodeWatcher = viewModel.phoneWatcher;
                                // read viewModel.nameWatcher
                                viewModelPhoneWatcher = viewModel.nameWatcher;
                                // read viewModel.codeWatcher
                                viewModelNameWatcher = viewModel.codeWatcher;
                            }
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
    
                        MutableLiveData<String> viewModelImgUrl = null;
                        if (viewModel != null) {
                            // read viewModel.imgUrl
                            viewModelImgUrl = viewModel.imgUrl;
                        }
                        // Registering a null LiveData releases whatever slot 0 observed before, so
                        // an old view model's imgUrl stops triggering rebinds.
                        updateLiveDataRegistration(0, viewModelImgUrl);
                        if (viewModelImgUrl != null) {
                            // read viewModel.imgUrl.getValue()
                            viewModelNameViewModelPhoneViewModelValueGet = viewModelImgUrl.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x64L) != 0) {
    
                            MutableLiveData<Boolean> viewModelCodeSent = null;
                            if (viewModel != null) {
                                // read viewModel.codeSent
                                viewModelCodeSent = viewModel.codeSent;
                            }
                            updateLiveDataRegistration(2, viewModelCodeSent);
                            // read viewModel.codeSent.getValue()
                            viewModelCodeSentGet = ViewDataBinding.safeUnbox(viewModelCodeSent != null ? viewModelCodeSent.getValue() : null);
                    }
                    if ((dirtyFlags & 0x68L) != 0) {
    
                            MutableLiveData<Boolean> viewModelImgLoading = null;
                            if (viewModel != null) {
                                // read viewModel.imgLoading
                                viewModelImgLoading = viewModel.imgLoading;
                            }
                            updateLiveDataRegistration(3, viewModelImgLoading);
                            // read viewModel.imgLoading.getValue()
                            viewModelImgLoadingGet = ViewDataBinding.safeUnbox(viewModelImgLoading != null ? viewModelImgLoading.getValue() : null);
                    }
                    if ((dirtyFlags & 0x72L) != 0) {
    
                            MutableLiveData<Boolean> viewModelPhoneValid = null;
                            if (viewModel != null) {
                                // read viewModel.phoneValid
                                viewModelPhoneValid = viewModel.phoneValid;
                            }
                            updateLiveDataRegistration(4, viewModelPhoneValid);
                            // Comparing against Boolean.TRUE treats a null value as false.
                            viewModelPhoneValidGet = (viewModelPhoneValid != null ? viewModelPhoneValid.getValue() : null) == Boolean.TRUE;
    
                            // Bit 0x100 exists only in this local copy and tells the next block to
                            // read nameValid; when phoneValid is false, nameValid is neither read
                            // nor registered, since the && below would not use it.
                            if (viewModelPhoneValidGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                    }
            }
            // Example: phoneValid true and nameValid null set 0x100 and leave nameValidGet false,
            // so the button gets the light background and is not clickable.
            if ((dirtyFlags & 0x100L) != 0) {
    
                    MutableLiveData<Boolean> viewModelNameValid = null;
                    if (viewModel != null) {
                        // read viewModel.nameValid
                        viewModelNameValid = viewModel.nameValid;
                    }
                    updateLiveDataRegistration(1, viewModelNameValid);
                    // read viewModel.nameValid.getValue()
                    viewModelNameValidGet = (viewModelNameValid != null ? viewModelNameValid.getValue() : null) == Boolean.TRUE;
            }
    
        if ((dirtyFlags & 0x72L) != 0) {
    
                // the confirm button is enabled only when both phoneValid and nameValid are true
                viewModelNameValidViewModelAgreedGet = viewModelPhoneValidGet && viewModelNameValidGet;
                if (viewModelNameValidViewModelAgreedGet) {
                                dirtyFlags |= 0x400L;
                }
                else {
                            dirtyFlags |= 0x200L;
                }
    
                // The solid orange shape is used when the button is enabled and the lighter one
                // otherwise.
                confirmButtonAndroidDrawableConfirmButtonDrawableFromResource = getDrawableFromResource(confirmButton, ((viewModelNameValidViewModelAgreedGet) ? (R.drawable.shape_bg_round_orange) : (R.drawable.shape_bg_round_orange_light)));
        }
            if ((dirtyFlags & 0x72L) != 0) {
    
                ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonAndroidDrawableConfirmButtonDrawableFromResource);
                // The third argument sets clickability, so mCallback3 stays attached but the
                // button ignores taps until both flags are true.
                ViewBindingAdapter.setOnClick(this.confirmButton, this.mCallback3, viewModelNameValidViewModelAgreedGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {
    
                // The single imgLoading value is passed to clearText for both edit texts.
                org.galdara.widget.textview.TextViewBindingAdapters.clearText(this.phoneEditText, viewModelImgLoadingGet);
                org.galdara.widget.textview.TextViewBindingAdapters.clearText(this.codeEditText, viewModelImgLoadingGet);
            }
            if ((dirtyFlags & 0x60L) != 0) {
    
                // As bound here, phoneEditText receives viewModel.phoneWatcher, codeEditText
                // receives nameWatcher and phoneInput receives codeWatcher.
                org.galdara.widget.textview.TextViewBindingAdapters.setTextWatcher(this.phoneEditText, viewModelCodeWatcher);
                org.galdara.widget.textview.TextViewBindingAdapters.setTextWatcher(this.codeEditText, viewModelPhoneWatcher);
                org.galdara.widget.textview.TextViewBindingAdapters.setTextWatcher(this.phoneInput, viewModelNameWatcher);
            }
            if ((dirtyFlags & 0x40L) != 0) {
    
                // These callbacks never change, so they are attached only on a full rebind;
                // nameView and avatarImage use setThrottledOnClick, while confirmButton uses the
                // plain setOnClick above.
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.nameView, this.mCallback2);
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.avatarImage, this.mCallback1);
            }
            if ((dirtyFlags & 0x64L) != 0) {
    
                // The codeSent flag is passed to startCountDown on nameView together with the
                // R.string.timing text.
                org.galdara.widget.binding.ViewBindingAdapters.startCountDown(this.nameView, this.nameView.getResources().getString(R.string.timing), 0, null, viewModelCodeSentGet);
            }
            if ((dirtyFlags & 0x61L) != 0) {
    
                // Loads the imgUrl value into avatarImage; with no view model or no LiveData, the
                // url passed is null.
                org.galdara.widget.imageview.ImageViewBindings.bindImage(this.avatarImage, viewModelNameViewModelPhoneViewModelValueGet, 0, false, 0, ViewDataBinding.safeUnbox(Boolean.TRUE), null, 0.0f, null, 0, 0);
            }
    }
    // Listener Stub Implementations
        
        @Override
        public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
            // Each case reads the view model once and does nothing if none is bound yet.
            switch(sourceId) {
                case 1: {
                    UpdateEmergencyContactViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.loadImgCode();
                    }
                    break;
                }
                case 2: {
                    UpdateEmergencyContactViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.sendSmsCode();
                    }
                    break;
                }
                case 3: {
                    UpdateEmergencyContactViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.submitContact();
                    }
                    break;
                }
            }
        }
}
