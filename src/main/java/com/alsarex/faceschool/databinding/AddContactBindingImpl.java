/*
 * Binds an add-contact layout to AddContactViewModel: it maps 13 views out of the inflated layout,
 * observes five LiveData fields of the view model, and pushes their values into the views on each
 * rebind. The views affected are the submit button's look and clickability, the text watchers,
 * input clearing, the countdown hint and image loading. A LiveData change or a new view model only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Clicks from three views
 * come back through onItemClick, which forwards them to the view model by source id.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.viewmodel.AddContactViewModel;

import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class AddContactBindingImpl extends AddContactBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids of views that have no binding expression to slots 7-12 of the bindings
     * array; slots 0-6 hold the views mapBindings finds through their binding tags, giving the 13
     * slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.alsarex.faceschool.R.id.verify_code, 7);
        viewsWithIds.put(com.alsarex.faceschool.R.id.img_divider, 8);
        viewsWithIds.put(com.alsarex.faceschool.R.id.phone_code, 9);
        viewsWithIds.put(com.alsarex.faceschool.R.id.send_divider, 10);
        viewsWithIds.put(com.alsarex.faceschool.R.id.alert_icon, 11);
        viewsWithIds.put(com.alsarex.faceschool.R.id.alert, 12);
    }
    /**
     * Bits are 0x1 imgCodeUrl, 0x2 verifyCodeValid, 0x4 codeSent, 0x8 imgCodeVisible, 0x10
     * phoneValid, 0x20 view model replaced, 0x40 full invalidation; bits 0x80 and above exist only
     * in the local copy inside executeBindings. Every access holds the lock on this, and the
     * constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final org.galdara.widget.textview.ClearEditText phoneInput;
    @NonNull
    private final org.galdara.widget.textview.ClearEditText codeInput;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    /**
     * The three listeners are created once in the constructor with source ids 3, 1 and 2; each id
     * must match a case in onItemClick or the click does nothing.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public AddContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 13 slots, which the private
        // constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private AddContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, ids 0-4, shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[6]
            , (org.galdara.widget.textview.ClearEditText) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneInput = (org.galdara.widget.textview.ClearEditText) bindings[2];
        this.phoneInput.setTag(null);
        this.codeInput = (org.galdara.widget.textview.ClearEditText) bindings[4];
        this.codeInput.setTag(null);
        this.phoneEditText.setTag(null);
        this.hintView.setTag(null);
        this.cameraView.setTag(null);

        // Marks the root view as owned by this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // listeners
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        // Must follow listener creation, because the first executeBindings (flag 0x40) hands
        // clickListener1 and clickListener2 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x40 alone is enough, since every block mask in
                // executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether set by invalidation, setViewModel or a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of viewModel; any other id returns false so the caller knows it was
        // not taken.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.AddContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.AddContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every block mask, so a new view model makes executeBindings re-read all
            // of its fields and move each LiveData observer onto the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is imgCodeUrl, 1
        // verifyCodeValid, 2 codeSent, 3 imgCodeVisible, 4 phoneValid, and each case sets that
        // slot's bit from 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSendingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onCountdownChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onLoadingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ImgCodeUrl, int fieldId) {
        // Only BR._all, the id reported for a LiveData value change, sets the bit; returning true
        // makes the base class schedule a rebind.
        if (fieldId == com.alsarex.faceschool.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> VerifyCodeValid, int fieldId) {
        if (fieldId == com.alsarex.faceschool.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSendingChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> CodeSent, int fieldId) {
        if (fieldId == com.alsarex.faceschool.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountdownChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ImgCodeVisible, int fieldId) {
        if (fieldId == com.alsarex.faceschool.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> PhoneValid, int fieldId) {
        if (fieldId == com.alsarex.faceschool.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddContactViewModel viewModel = this.viewModel;
        TextWatcher viewModelPhoneWatcher = null;
        TextWatcher viewModelVerifyCodeWatcher = null;
        TextWatcher viewModelContactNameWatcher = null;
        String viewModelImgCodeUrlValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelCodeSent = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelImgCodeVisible = false;
        boolean viewModelPhoneValidTrue = false;
        boolean submitEnabled = false;
        Drawable submitButtonBackground = null;

        // 0x7f covers the five LiveData bits plus the view-model and full-invalidation bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The watchers are plain fields, not LiveData, so they are read only on a new view
            // model or full invalidation; with no view model they stay null and null is passed to
            // setTextWatcher.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelPhoneWatcher = viewModel.phoneWatcher;
                viewModelVerifyCodeWatcher = viewModel.verifyCodeWatcher;
                viewModelContactNameWatcher = viewModel.contactNameWatcher;
            }

            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<String> viewModelImgCodeUrl = null;
                if (viewModel != null) {
                    viewModelImgCodeUrl = viewModel.imgCodeUrl;
                }
                // Moves slot 0's observer to the current LiveData, or drops it when that is null,
                // so later value changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelImgCodeUrl);
                if (viewModelImgCodeUrl != null) {
                    viewModelImgCodeUrlValue = viewModelImgCodeUrl.getValue();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<Boolean> viewModelCodeSent = null;
                if (viewModel != null) {
                    viewModelCodeSent = viewModel.codeSent;
                }
                updateLiveDataRegistration(2, viewModelCodeSent);
                // safeUnbox turns a missing LiveData or a null value into false.
                androidDatabindingViewDataBindingSafeUnboxViewModelCodeSent = ViewDataBinding.safeUnbox(
                        viewModelCodeSent != null ? viewModelCodeSent.getValue() : null);
            }

            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<Boolean> viewModelImgCodeVisible = null;
                if (viewModel != null) {
                    viewModelImgCodeVisible = viewModel.imgCodeVisible;
                }
                updateLiveDataRegistration(3, viewModelImgCodeVisible);
                androidDatabindingViewDataBindingSafeUnboxViewModelImgCodeVisible = ViewDataBinding.safeUnbox(
                        viewModelImgCodeVisible != null ? viewModelImgCodeVisible.getValue() : null);
            }

            if ((dirtyFlags & 0x72L) != 0) {
                MutableLiveData<Boolean> viewModelPhoneValid = null;
                if (viewModel != null) {
                    viewModelPhoneValid = viewModel.phoneValid;
                }
                updateLiveDataRegistration(4, viewModelPhoneValid);
                // Compared by reference with Boolean.TRUE, so null and FALSE both count as not
                // valid.
                viewModelPhoneValidTrue = (viewModelPhoneValid != null ? viewModelPhoneValid.getValue() : null) == Boolean.TRUE;
                // the verify code state is only read while the phone is valid
                if (viewModelPhoneValidTrue) {
                    // These bits exist only in the local copy and record which branch phoneValid
                    // took; 0x100 gates the verifyCodeValid read below.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // verifyCodeValid is registered and read only while phoneValid is true; while the phone is
        // invalid, slot 1 keeps its earlier registration and its value is ignored.
        if ((dirtyFlags & 0x100L) != 0) {
            MutableLiveData<Boolean> viewModelVerifyCodeValid = null;
            if (viewModel != null) {
                viewModelVerifyCodeValid = viewModel.verifyCodeValid;
            }
            updateLiveDataRegistration(1, viewModelVerifyCodeValid);
            submitEnabled = (viewModelVerifyCodeValid != null ? viewModelVerifyCodeValid.getValue() : null) == Boolean.TRUE;
        }

        // Worked cases: phoneValid TRUE with verifyCodeValid TRUE gives submitEnabled true and the
        // orange background; phoneValid TRUE with verifyCodeValid null gives false and the light
        // background; phoneValid FALSE never sets 0x100, so the result is false whatever
        // verifyCodeValid holds.
        if ((dirtyFlags & 0x72L) != 0) {
            if (!viewModelPhoneValidTrue) {
                submitEnabled = false;
            }
            dirtyFlags |= submitEnabled ? 0x400L : 0x200L;
            submitButtonBackground = submitEnabled
                    ? getDrawableFromResource(submitButton, R.drawable.shape_bg_round_orange)
                    : getDrawableFromResource(submitButton, R.drawable.shape_bg_round_orange_light);
        } else {
            submitEnabled = false;
        }

        if ((dirtyFlags & 0x72L) != 0) {
            ViewBindingAdapter.setBackground(this.submitButton, submitButtonBackground);
            // Attaches clickListener3 and makes the button clickable only when submitEnabled is
            // true.
            ViewBindingAdapter.setOnClick(this.submitButton, this.clickListener3, submitEnabled);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Both input fields receive the unboxed imgCodeVisible value, which is false when the
            // view model or its LiveData is absent.
            TextViewBindingAdapters.clearText(this.phoneInput, androidDatabindingViewDataBindingSafeUnboxViewModelImgCodeVisible);
            TextViewBindingAdapters.clearText(this.codeInput, androidDatabindingViewDataBindingSafeUnboxViewModelImgCodeVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // phoneInput gets contactNameWatcher, codeInput gets verifyCodeWatcher and
            // phoneEditText gets phoneWatcher.
            TextViewBindingAdapters.setTextWatcher(this.phoneInput, viewModelContactNameWatcher);
            TextViewBindingAdapters.setTextWatcher(this.codeInput, viewModelVerifyCodeWatcher);
            TextViewBindingAdapters.setTextWatcher(this.phoneEditText, viewModelPhoneWatcher);
        }
        // Set only on full invalidation, because the listeners are final; a new view model needs
        // no rebinding here, since onItemClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.hintView, this.clickListener2);
            ViewBindingAdapters.setThrottledOnClick(this.cameraView, this.clickListener1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The countdown on hintView is driven by codeSent, unboxed to false when it is absent.
            ViewBindingAdapters.startCountDown(this.hintView, this.hintView.getResources().getString(R.string.timing), 0, (String) null, androidDatabindingViewDataBindingSafeUnboxViewModelCodeSent);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The image URL comes from imgCodeUrl and is null when the view model or its LiveData
            // is missing.
            ImageViewBindings.bindImage(this.cameraView, viewModelImgCodeUrlValue, 0, false, 0, ViewDataBinding.safeUnbox(Boolean.TRUE), (String) null, 0.0F, (String) null, 0, 0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // Read once into a local so the null check and the call see the same object even if
        // setViewModel runs on another thread meanwhile.
        com.alsarex.faceschool.viewmodel.AddContactViewModel viewModel = this.viewModel;



        // Source ids come from the constructor: 1 is cameraView and calls refreshImgCode, 2 is
        // hintView and calls sendSmsCode, 3 is submitButton and calls submitContact; with no view
        // model the click is ignored.
        switch(sourceId) {
            case 1: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.refreshImgCode();
                }
                break;
            }
            case 2: {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.sendSmsCode();
                }
                break;
            }
            case 3: {


                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel.submitContact();
                }
            }
        }
    }
}
