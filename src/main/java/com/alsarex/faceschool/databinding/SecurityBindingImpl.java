/*
 * Binds a security-check screen to a SecurityViewModel. It keeps three ClearEditText inputs, an
 * image, a countdown text view and a submit button in step with the view model's LiveData, and it
 * sends three clicks back to the view model. Observers and setViewModel only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * re-reads only the values whose bits are set. The submit button's background and clickability
 * follow phoneValid and smsCodeValid together, and a click that arrives while no view model is set
 * is dropped.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsarex.faceschool.R;

import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Implements ClickCallback so that the ClickListener objects built in the constructor call
 * onItemClick with their own source id.
 */
public class SecurityBindingImpl extends SecurityBinding  implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sIncludes = null;
        // Views with these ids have no binding expression and go into slots 7–11 of the array that
        // mapBindings fills. Slots 0–6 hold the bound views, which is why the array size below is
        // 12.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.account, 7);
        sViewIdMap.put(R.id.verify_code, 8);
        sViewIdMap.put(R.id.img_divider, 9);
        sViewIdMap.put(R.id.phone_code, 10);
        sViewIdMap.put(R.id.send_divider, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout containerLayout;
    @NonNull
    private final org.galdara.widget.textview.ClearEditText phoneInput;
    @NonNull
    private final org.galdara.widget.textview.ClearEditText passwordInput;
    @NonNull
    private final org.galdara.widget.textview.ClearEditText verifyCodeInput;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SecurityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 12-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIdMap));
    }
    private SecurityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. It must match indices 0–4, which are used with
        // updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        // Each bound view has its tag cleared, and setRootTag then ties this binding to the root
        // view.
        this.button.setTag(null);
        this.containerLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.phoneInput = (org.galdara.widget.textview.ClearEditText) bindings[1];
        this.phoneInput.setTag(null);
        this.passwordInput = (org.galdara.widget.textview.ClearEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.verifyCodeInput = (org.galdara.widget.textview.ClearEditText) bindings[4];
        this.verifyCodeInput.setTag(null);
        this.textView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.alsarex.faceschool.listener.ClickListener(this, 3);
        mCallback2 = new com.alsarex.faceschool.listener.ClickListener(this, 2);
        mCallback1 = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        // The all-ones start value of mDirtyFlags is replaced by the single full-invalidate bit,
        // so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit, and every mask that writes a view in
                // executeBindings includes it. Bits 0x1–0x10 track LiveData slots 0–4, and 0x20
                // marks a new view model.
                mDirtyFlags = 0x40L;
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
        // Only variable id 8 is accepted, and it is the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // applied.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.SecurityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask, so the next pass re-reads the view-model fields
            // for the new instance. With a null view model each value falls back to its default.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is accountText, 1
        // imgUrl, 2 smsSent, 3 phoneValid and 4 smsCodeValid. The handlers only set a bit; the
        // values are read later in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCodeChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLoadingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onEnabledChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onTimingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPhoneChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the slot dirty; returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCodeChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x4 marks smsSent, which drives the countdown.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x8 marks phoneValid, which falls inside the button mask 0x78.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTimingChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTiming, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x10 marks smsCodeValid, which is also inside 0x78, so the button state is
                    // re-derived from both values.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field to a local before its null check, so a concurrent
        // setViewModel cannot swap the view model between the check and the call. With no view
        // model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alsarex.faceschool.viewmodel.SecurityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 1 comes from the image.
                    viewModel.loadImgCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alsarex.faceschool.viewmodel.SecurityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 2 comes from the countdown text view.
                    viewModel.sendSmsCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alsarex.faceschool.viewmodel.SecurityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 3 comes from the submit button, which is clickable only while
                    // buttonClickable is true.
                    viewModel.verifyAccount();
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
        // The flags are read and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        com.alsarex.faceschool.viewmodel.SecurityViewModel viewModel = this.viewModel;
        // These defaults stand when the view model or a LiveData is null: null text, false
        // booleans and no watchers.
        java.lang.String viewModelPhoneGetValue = null;
        boolean viewModelPhoneEmpty = false;
        java.lang.String viewModelImgUrlGetValue = null;
        TextWatcher viewModelPhoneWatcher = null;
        TextWatcher viewModelImgCodeWatcher = null;
        TextWatcher viewModelSmsCodeWatcher = null;
        boolean viewModelLoading = false;
        boolean viewModelEnabled = false;
        boolean viewModelTiming = false;
        boolean buttonClickable = false;
        Drawable buttonBackground = null;

        // 0x7f covers all seven change bits. Bits 0x80 and above are set only on the local copy
        // and record which side of a condition was taken; 0x100 gates the smsCodeValid read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    MutableLiveData<java.lang.String> viewModelPhone = null;

                    if (viewModel != null) {
                        // read viewModel.accountText
                        viewModelPhone = viewModel.accountText;
                    }
                    // The slot is registered even with null, so it stops observing a LiveData left
                    // over from an earlier view model.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.accountText.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }


                    // TextUtils.isEmpty treats null and a zero-length string alike, so a missing
                    // view model counts as an empty account.
                    viewModelPhoneEmpty = TextUtils.isEmpty(viewModelPhoneGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelPhoneEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    MutableLiveData<java.lang.String> viewModelImgUrl = null;

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    updateLiveDataRegistration(1, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.getValue()
                        viewModelImgUrlGetValue = viewModelImgUrl.getValue();
                    }
            }
            // The watchers are plain fields, not LiveData, so they are re-read only on a full
            // invalidate or a new view model (0x60).
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        viewModelSmsCodeWatcher = viewModel.smsCodeWatcher;
                        viewModelPhoneWatcher = viewModel.phoneWatcher;
                        viewModelImgCodeWatcher = viewModel.imgCodeWatcher;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelLoadingData = null;

                    if (viewModel != null) {
                        // read viewModel.smsSent
                        viewModelLoadingData = viewModel.smsSent;
                    }
                    updateLiveDataRegistration(2, viewModelLoadingData);


                    // safeUnbox turns null into false, so the countdown gets false until smsSent
                    // holds TRUE.
                    viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingData != null ? viewModelLoadingData.getValue() : null);
            }
            // 0x78 holds both phoneValid (0x8) and smsCodeValid (0x10). A change to either one
            // re-reads phoneValid and, through 0x100, smsCodeValid.
            if ((dirtyFlags & 0x78L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelEnabled1 = null;

                    if (viewModel != null) {
                        // read viewModel.phoneValid
                        viewModelEnabled1 = viewModel.phoneValid;
                    }
                    updateLiveDataRegistration(3, viewModelEnabled1);


                    // Comparing against Boolean.TRUE makes a null value count as false.
                    viewModelEnabled = (viewModelEnabled1 != null ? viewModelEnabled1.getValue() : null) == (java.lang.Boolean.TRUE);
                if((dirtyFlags & 0x78L) != 0) {
                    if(viewModelEnabled) {
                            // 0x100 records that phoneValid is true, which is the only case in
                            // which smsCodeValid is read below. Otherwise viewModelTiming stays
                            // false.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelTimingData = null;

                if (viewModel != null) {
                    // read viewModel.smsCodeValid
                    viewModelTimingData = viewModel.smsCodeValid;
                }
                // Slot 4 is registered only on this path, that is, while phoneValid is true in
                // this pass.
                updateLiveDataRegistration(4, viewModelTimingData);


                // Example: phoneValid TRUE with smsCodeValid null gives false here, so
                // buttonClickable is false and the light background is chosen.
                viewModelTiming = (viewModelTimingData != null ? viewModelTimingData.getValue() : null) == (java.lang.Boolean.TRUE);
        }
        // This uses the same mask as the phoneValid read, so both inputs to the button state are
        // fresh.
        if ((dirtyFlags & 0x78L) != 0) {
                // the button is clickable only while both phoneValid and smsCodeValid are true
                buttonClickable = viewModelEnabled ? viewModelTiming : false;
            if((dirtyFlags & 0x78L) != 0) {
                if(buttonClickable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read buttonClickable ? @drawable/shape_bg_round_orange : @drawable/shape_bg_round_orange_light
                buttonBackground = getDrawableFromResource(this.button, buttonClickable ? R.drawable.shape_bg_round_orange : R.drawable.shape_bg_round_orange_light);
        }
        if ((dirtyFlags & 0x78L) != 0) {
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.button, buttonBackground);
                // The listener is set on each such pass, and the clickable flag decides whether
                // taps reach onItemClick as source 3.
                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.button, mCallback3, buttonClickable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGetValue);
                // The account field takes focus only while its text is empty; once a value is
                // shown it can no longer be focused.
                this.phoneInput.setFocusable(viewModelPhoneEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // passwordInput gets the image-code watcher and verifyCodeInput gets the SMS-code
                // watcher.
                TextViewBindingAdapters.setTextWatcher(this.phoneInput, viewModelPhoneWatcher);
                TextViewBindingAdapters.setTextWatcher(this.passwordInput, viewModelImgCodeWatcher);
                TextViewBindingAdapters.setTextWatcher(this.verifyCodeInput, viewModelSmsCodeWatcher);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // The callbacks are final and never change, so these throttled click listeners are
                // attached only on a full invalidate.
                ViewBindingAdapters.setThrottledOnClick(this.textView, mCallback2);
                ViewBindingAdapters.setThrottledOnClick(this.imageView, mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // The countdown on textView is driven by the unboxed smsSent value and re-runs
                // when smsSent or the view model changes.
                ViewBindingAdapters.startCountDown(this.textView, this.textView.getResources().getString(R.string.timing), 0, (java.lang.String) null, viewModelLoading);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // Loads the imgUrl value into imageView, and a null URL is passed through
                // unchanged. The other arguments are constants.
                ImageViewBindings.bindImage(this.imageView, viewModelImgUrlGetValue, 0, false, 0, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), (java.lang.String) null, 0.0F, (java.lang.String) null, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
