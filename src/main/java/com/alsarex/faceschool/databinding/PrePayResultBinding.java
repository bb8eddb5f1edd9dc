/*
 * Binds a prepay result screen's views to a PrePayResultViewModel and observes its payResult and
 * prepayMoney LiveData. Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll
 * and the onFieldChange handlers. setViewModel and invalidateAll then request a rebind, and
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The pay status string of the current result picks the status image, the result text and
 * whether tipsText or messageText is visible, while a missing result hides the root layout. A
 * click on closeButton comes back through onItemClick and asks the view model to show loading.
 */
package com.alsarex.faceschool.databinding;

public class PrePayResultBinding extends PrePayResultBaseBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no extra id table when it
        // collects the six views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback10;

    public PrePayResultBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // mapBindings returns an array of 6 views. Slot 0 is the root ConstraintLayout, and slots
        // 1 to 5 go to the base class in the order the private constructor shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrePayResultBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: 0 for payResult and 1 for prepayMoney, as used
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once it is held in a field, and setRootTag then stores
        // this binding on root.
        this.closeButton.setTag(null);
        this.statusImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsText.setTag(null);
        this.messageText.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the first pass
        // starts from just the full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit; 0x1 is payResult, 0x2 is prepayMoney and 0x4 is
                // viewModel replaced.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from invalidateAll, and the read uses
            // the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Any other id leaves the binding unchanged and returns false, so the caller can tell that
        // the variable does not belong here.
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.PrePayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.alsarex.faceschool.viewmodel.PrePayResultViewModel viewModel) {
        // The field is written before the flag, so the next executeBindings reads the new view
        // model. Null is accepted, and on the next pass both LiveData reads then give null, which
        // hides the root layout.
        this.viewModel = viewModel;
        synchronized(this) {
            // A new view model invalidates both payResult-driven and prepayMoney-driven views, because
            // both masks 0xd and 0xe include 0x4.
            mDirtyFlags |= 0x4L;
        }
        // Property-change listeners hear about variable id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. An unknown
        // slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayResult((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.response.PrePayResultResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelPrepayMoney((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayResult(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.response.PrePayResultResponse> ViewModelPayResult, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrepayMoney(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPrepayMoney, int fieldId) {
        // Works like the payResult handler but sets 0x2, which only the 0xe mask reads, so only
        // the money text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at defaults, so views inside a dirty mask still get defined values when
        // viewModel or a LiveData value is null.
        java.lang.String viewModelPrepayMoneyGetValue = null;
        com.alsarex.faceschool.response.PrePayResultResponse viewModelPayResultGet = null;
        java.lang.String ViewModelPayResultPayStatus = null;
        boolean booleanSuccessConstantsPayStatus = false;
        com.alsarex.faceschool.viewmodel.PrePayResultViewModel viewModel = this.viewModel;
        boolean viewModelPayResultIsNull = false;
        boolean booleanPayingConstantsPayStatus = false;
        int messageVisibility = 0;
        java.lang.String viewModelPayResultBooleanPayingConstantsTips = null;
        java.lang.String resultTextValue = null;
        int stateImageRes = 0;
        int rootVisibility = 0;
        android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.response.PrePayResultResponse> viewModelPayResult = null;
        int tipsVisibility = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelPrepayMoney = null;

        // 0xf covers every input bit. Derived bits above 0x8 are added only inside this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, the causes that can change payResult.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.payResult
                    viewModelPayResult = viewModel.payResult;
                }
                // Slot 0 is re-registered on each pass that reads payResult, so the LiveData of a
                // newly set view model is the one observed. With no view model, null is
                // registered.
                updateLiveDataRegistration(0, viewModelPayResult);


                if (viewModelPayResult != null) {
                    // read viewModel.payResult.getValue()
                    viewModelPayResultGet = viewModelPayResult.getValue();
                }


                // read viewModel.payResult.getValue() == null
                viewModelPayResultIsNull = (viewModelPayResultGet) == (null);
                // Derived bits record which branch each condition took. Of those set in this
                // block, only 0x100 and 0x1000 are tested later.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPayResultIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                if (viewModelPayResultGet != null) {
                        // read viewModel.payResult.getValue().getPayStatus()
                        ViewModelPayResultPayStatus = viewModelPayResultGet.getPayStatus();
                }


                // read viewModel.payResult.getValue() == null ? View.GONE : View.VISIBLE
                rootVisibility = ((viewModelPayResultIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "3".equals(viewModel.payResult.getValue().getPayStatus())
                booleanSuccessConstantsPayStatus = "3".equals((ViewModelPayResultPayStatus));
                // read "999".equals(viewModel.payResult.getValue().getPayStatus())
                booleanPayingConstantsPayStatus = "999".equals((ViewModelPayResultPayStatus));
                // When the status is not "3", bits 0x100 and 0x1000 are set, so the
                // paying-or-failed text and image below are computed only for results that are not
                // "3". Example: status "999" sets 0x100 and 0x1000 with the paying flag true,
                // which gives the pre_pay_ing text and the wait image.
                if((dirtyFlags & 0xdL) != 0) {
                    if(booleanSuccessConstantsPayStatus) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(booleanPayingConstantsPayStatus) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(booleanPayingConstantsPayStatus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(booleanPayingConstantsPayStatus) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read "3".equals(viewModel.payResult.getValue().getPayStatus()) ? View.VISIBLE : View.GONE
                messageVisibility = ((booleanSuccessConstantsPayStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "999".equals(viewModel.payResult.getValue().getPayStatus()) ? View.VISIBLE : View.GONE
                tipsVisibility = ((booleanPayingConstantsPayStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2|0x4|0x8, the causes that can change the prepayMoney value.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.prepayMoney
                    viewModelPrepayMoney = viewModel.prepayMoney;
                }
                // Slot 1 is re-registered the same way as slot 0, on any pass where 0x2, 0x4 or
                // 0x8 is set.
                updateLiveDataRegistration(1, viewModelPrepayMoney);


                // A null LiveData value stays null and is handed to setMoney as is.
                if (viewModelPrepayMoney != null) {
                    // read viewModel.prepayMoney.getValue()
                    viewModelPrepayMoneyGetValue = viewModelPrepayMoney.getValue();
                }
            }
        }

        // For a status other than "3", "999" picks pre_pay_ing and any other value, null included,
        // picks pre_pay_failed.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read "999".equals(viewModel.payResult.getValue().getPayStatus()) ? @string/pre_pay_ing : @string/pre_pay_failed
                viewModelPayResultBooleanPayingConstantsTips = ((booleanPayingConstantsPayStatus) ? (this.resultText.getResources().getString(com.alsarex.faceschool.R.string.pre_pay_ing)) : (this.resultText.getResources().getString(com.alsarex.faceschool.R.string.pre_pay_failed)));
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read "999".equals(viewModel.payResult.getValue().getPayStatus()) ? @mipmap/bg_feedback_submit_wait : @mipmap/bg_feedback_submit_fail
                stateImageRes = ((booleanPayingConstantsPayStatus) ? (com.alsarex.faceschool.R.mipmap.bg_feedback_submit_wait) : (com.alsarex.faceschool.R.mipmap.bg_feedback_submit_fail));
        }
        // Status "3" overrides the image chosen above with the solved image and sets
        // pre_pay_success as the text. Otherwise resultText gets the paying or failed string
        // computed under 0x1000.
        if ((dirtyFlags & 0xdL) != 0) {
                if (booleanSuccessConstantsPayStatus) {
                    stateImageRes = com.alsarex.faceschool.R.mipmap.bg_feedback_submit_solved;
                }
                // read "3".equals(viewModel.payResult.getValue().getPayStatus()) ? @string/pre_pay_success : paying or failed text
                resultTextValue = ((booleanSuccessConstantsPayStatus) ? (this.resultText.getResources().getString(com.alsarex.faceschool.R.string.pre_pay_success)) : (viewModelPayResultBooleanPayingConstantsTips));
        }
        else {
                stateImageRes = 0;
        }

        // Only a full rebind reaches this block, because the click listener and the fixed
        // tips_pay_ing string do not depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.closeButton, mCallback10);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.tipsText, this.tipsText.getResources().getString(com.alsarex.faceschool.R.string.tips_pay_ing), 0.0f);
        }
        // The payResult-derived values are applied together whenever any cause in 0xd is dirty.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            org.galdara.widget.imageview.ImageViewBindings.bindSrc(this.statusImage, stateImageRes);
            // A null result hides the whole layout. tipsText shows only for "999" and messageText
            // only for "3", so at most one of them is visible.
            this.mboundView0.setVisibility(rootVisibility);
            this.tipsText.setVisibility(tipsVisibility);
            this.messageText.setVisibility(messageVisibility);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.resultText, resultTextValue, 0.0f);
        }
        // messageText shows the prepaid money. It is visible only on success.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            org.galdara.widget.textview.TextViewBindingAdapters.setMoney(this.messageText, viewModelPrepayMoneyGetValue, false);
        }
    }

    /**
     * Handles the closeButton click delivered through mCallback10. position and clickView are
     * ignored, and showLoading is called only when a view model is set.
     */
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // localize variables for thread safety
        com.alsarex.faceschool.viewmodel.PrePayResultViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {


            viewModel.showLoading();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
