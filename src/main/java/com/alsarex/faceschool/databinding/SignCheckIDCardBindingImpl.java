/*
 * Binds a form with a name field, an ID-card field, two divider views and a submit button to a
 * SignCheckIDCardViewModel. It watches five LiveData values on that view model. A LiveData change,
 * setViewModel or invalidateAll only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and recomputes only the view properties tied
 * to them. The instance is also the click and focus callback: each ClickListener and
 * FocusChangeListener carries a source id, and onItemClick and onFocusChange2 use that id to
 * choose which view model method to call.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.listener.FocusChangeListener;
import com.alsarex.faceschool.model.SearchMerchantResult;
import com.alsarex.faceschool.viewmodel.SignCheckIDCardViewModel;

import org.galdara.widget.textview.ClearEditText;

/**
 * Bits of mDirtyFlags: 0x1 merchantResult, 0x2 inputNotEmpty, 0x4 progressVisible, 0x8 idCardValid
 * and 0x10 loading, which match local field ids 0 to 4. 0x20 is the view model reference and 0x40
 * is a full rebind. Bits from 0x80 up are set only on the local copy inside executeBindings, and
 * of those only 0x400 is ever tested.
 */
public class SignCheckIDCardBindingImpl extends SignCheckIdCardBinding implements ClickListener.ClickCallback, FocusChangeListener.FocusChangeCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding tag get fixed slots 6 to 9 in the bindings array,
        // after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_sign_step, 6);
        sViewsWithIds.put(R.id.tv_open, 7);
        sViewsWithIds.put(R.id.lable_school, 8);
        sViewsWithIds.put(R.id.card_txt, 9);
    }

    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.Button submitButton;
    // listeners
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallbackFocus2;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallbackFocus3;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClick1;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClick4;
    /**
     * The starting value never reaches a rebind, because the constructor's invalidateAll
     * overwrites it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public SignCheckIDCardBindingImpl(@Nullable android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 10 is the length of the bindings array, so it must cover the highest slot, 9, used by
        // sViewsWithIds.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }

    private SignCheckIDCardBindingImpl(android.databinding.DataBindingComponent _bindingComponent
            , View _root
            , Object[] bindings
    ) {
        // 5 is the number of LiveData slots this binding can observe, and it must match the cases
        // 0 to 4 in onFieldChange. The views are passed in the order the base constructor
        // declares.
        super(_bindingComponent
                , _root
                , 5
                , (TextView) bindings[9]
                , (View) bindings[2]
                , (ClearEditText) bindings[3]
                , (ImageView) bindings[6]
                , (ClearEditText) bindings[1]
                , (TextView) bindings[8]
                , (View) bindings[4]
                , (TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free for other use.
        this.dividerView.setTag(null);
        this.idCardInput.setTag(null);
        this.nameInput.setTag(null);
        this.sendDivider.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(_root);
        // listeners
        mCallbackFocus2 = new FocusChangeListener(this, 2);
        mCallbackFocus3 = new FocusChangeListener(this, 3);
        mCallbackClick1 = new ClickListener(this, 1);
        mCallbackClick4 = new ClickListener(this, 4);
        // This must run after the four listeners are assigned, because the first executeBindings
        // attaches them under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is enough, because every mask tested in
            // executeBindings includes 0x40, so every block runs.
            mDirtyFlags = 0x40L;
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
        // Any other variable id is refused with false. 8 is the same id that setViewModel passes
        // to notifyPropertyChanged.
        if (8 == variableId) {
            setViewModel((SignCheckIDCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SignCheckIDCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every recompute mask except the 0x40-only listener block, so the
            // listeners are not attached again. They read this.viewModel only when they fire, so
            // they do not need to be.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration for that LiveData. An unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMerchant(((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.SearchMerchantResult>) object), fieldId);
            case 1:
                return onChangeViewModelInputNotEmpty(((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 2:
                return onChangeViewModelProgressVisible(((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 3:
                return onChangeViewModelCanSubmit(((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 4:
                return onChangeViewModelLoading(((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMerchant(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.SearchMerchantResult> ViewModelMerchant, int fieldId) {
        // A LiveData change reports fieldId 0, so only that marks the merchant bit. True tells the
        // caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputNotEmpty(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInputNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanSubmit(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMerchantMerchantName = null;
        SignCheckIDCardViewModel viewModel = this.viewModel;
        SearchMerchantResult viewModelMerchantValue = null;
        String viewModelSendDividerLoadingFalseF86E21E8E8E8 = null;
        MutableLiveData<SearchMerchantResult> viewModelMerchant = null;
        TextWatcher viewModelNonEmptyWatcher = null;
        boolean viewModelInputNotEmptyValue = false;
        Drawable submitButtonAndroidDrawableShapeBgRoundOrangeSubmitButtonAndroidDrawableShapeBgRoundOrangeLight = null;
        MutableLiveData<Boolean> viewModelCanSubmit = null;
        String viewModelDividerViewProgressVisibleFalseF86E21E8E8E8 = null;
        MutableLiveData<Boolean> viewModelProgressVisible = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        TextWatcher viewModelIdCardWatcher = null;
        boolean viewModelCanSubmitValue = false;
        MutableLiveData<Boolean> viewModelInputNotEmpty = null;
        boolean viewModelLoadingValue = false;
        boolean viewModelProgressVisibleValue = false;

        // 0x7f is the seven source bits 0x1 to 0x40. Derived bits cannot be set yet at this point.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.merchantResult
                    viewModelMerchant = viewModel.merchantResult;
                }
                // Registering even when the value is null drops the observer on the earlier
                // LiveData, for example after setViewModel(null).
                updateLiveDataRegistration(0, viewModelMerchant);

                if (viewModelMerchant != null) {
                    // read viewModel.merchant.getValue()
                    viewModelMerchantValue = viewModelMerchant.getValue();
                }

                // The name stays null if the view model, its LiveData or the current value is
                // null, and nameInput then receives null text.
                if (viewModelMerchantValue != null) {
                    // read viewModel.merchant.getValue().merchantName
                    viewModelMerchantMerchantName = viewModelMerchantValue.getMerchantName();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.progressVisible;
                }
                updateLiveDataRegistration(2, viewModelProgressVisible);

                // read viewModel.progressVisible.getValue()
                viewModelProgressVisibleValue = ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? viewModelProgressVisible.getValue() : null);

                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelProgressVisibleValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // Chooses one of two color strings for dividerView. The first is used when
                // progressVisible holds true; the second is used when it is false or null, because
                // safeUnbox turns null into false.
                viewModelDividerViewProgressVisibleFalseF86E21E8E8E8 = viewModelProgressVisibleValue ? "#F86E21" : "#E8E8E8";
            }
            // The watchers are plain fields rather than LiveData, so they are read again only when
            // the view model changes or on a full rebind (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.idCardWatcher
                    viewModelIdCardWatcher = viewModel.idCardWatcher;
                    // read viewModel.nonEmptyWatcher
                    viewModelNonEmptyWatcher = viewModel.nonEmptyWatcher;
                }
            }
            // 0x6a is 0x40, 0x20, 0x8 and 0x2. A change to inputNotEmpty therefore also reruns
            // this block and reads idCardValid again, which the button logic below needs.
            if ((dirtyFlags & 0x6aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.idCardValid
                    viewModelCanSubmit = viewModel.idCardValid;
                }
                updateLiveDataRegistration(3, viewModelCanSubmit);

                // read viewModel.canSubmit.getValue()
                viewModelCanSubmitValue = (viewModelCanSubmit != null ? viewModelCanSubmit.getValue() : null) == java.lang.Boolean.TRUE;

                // The value above counts as true only for the Boolean.TRUE instance, and null
                // gives false. Setting 0x400 on true is what lets the inputNotEmpty read below
                // run.
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModelCanSubmitValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Slot 4 must match case 4 in onFieldChange so that a change to loading sets bit
                // 0x10.
                updateLiveDataRegistration(4, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelLoadingValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // The same two-color choice as for dividerView, here driven by loading and applied
                // to sendDivider.
                viewModelSendDividerLoadingFalseF86E21E8E8E8 = viewModelLoadingValue ? "#F86E21" : "#E8E8E8";
            }
        }

        // inputNotEmpty is read and registered only when idCardValid is TRUE. Example: idCardValid
        // TRUE and inputNotEmpty TRUE keep the value true; idCardValid false skips this block, so
        // the value stays at its default of false.
        if ((dirtyFlags & 0x400L) != 0) {

            if (viewModel != null) {
                // read viewModel.inputNotEmpty
                viewModelInputNotEmpty = viewModel.inputNotEmpty;
            }
            updateLiveDataRegistration(1, viewModelInputNotEmpty);

            // read viewModel.inputNotEmpty.getValue()
            viewModelInputNotEmptyValue = (viewModelInputNotEmpty != null ? viewModelInputNotEmpty.getValue() : null) == java.lang.Boolean.TRUE;
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // the button is active only when canSubmit and inputNotEmpty are both true
            if (!viewModelCanSubmitValue) {
                viewModelInputNotEmptyValue = false;
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                if (viewModelInputNotEmptyValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Example: idCardValid TRUE and inputNotEmpty TRUE select shape_bg_round_orange. Any
            // other combination, null included, selects shape_bg_round_orange_light.
            submitButtonAndroidDrawableShapeBgRoundOrangeSubmitButtonAndroidDrawableShapeBgRoundOrangeLight = getDrawableFromResource(submitButton, ((viewModelInputNotEmptyValue) ? (R.drawable.shape_bg_round_orange) : (R.drawable.shape_bg_round_orange_light)));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // This runs whenever progressVisible, the view model or a full rebind is dirty, and it
            // uses the color string chosen above.
            org.galdara.widget.binding.ViewBindingAdapters.setBackgroundColor(this.dividerView, viewModelDividerViewProgressVisibleFalseF86E21E8E8E8);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The focus and click listeners are attached only on a full rebind. Replacing the view
            // model leaves them in place.
            org.galdara.widget.textview.TextViewBindingAdapters.setOnFocus(this.idCardInput, mCallbackFocus3);
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.nameInput, mCallbackClick1);
            org.galdara.widget.textview.TextViewBindingAdapters.setOnFocus(this.nameInput, mCallbackFocus2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Each field gets its own watcher from the view model: idCardInput gets idCardWatcher
            // and nameInput gets nonEmptyWatcher. Both are null when there is no view model.
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWatcher(this.idCardInput, viewModelIdCardWatcher);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWatcher(this.nameInput, viewModelNonEmptyWatcher);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // nameInput shows the merchant name rather than text typed into it, and it is
            // refreshed whenever merchantResult changes.
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.nameInput, viewModelMerchantMerchantName, 0.0F);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            org.galdara.widget.binding.ViewBindingAdapters.setBackgroundColor(this.sendDivider, viewModelSendDividerLoadingFalseF86E21E8E8E8);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            ViewBindingAdapter.setBackground(this.submitButton, submitButtonAndroidDrawableShapeBgRoundOrangeSubmitButtonAndroidDrawableShapeBgRoundOrangeLight);
            // The third argument sets whether the button is clickable, so it accepts taps only
            // under the same condition that picks the darker background.
            ViewBindingAdapter.setOnClick(this.submitButton, mCallbackClick4, viewModelInputNotEmptyValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                SignCheckIDCardViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openMerchantSearch();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                SignCheckIDCardViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadMemberInfo();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onFocusChange2(int sourceId, View callbackArg0, boolean callbackArg1) {
        switch (sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                SignCheckIDCardViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setLoading(callbackArg1);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                SignCheckIDCardViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setProgressVisible(callbackArg1);
                }
                break;
            }
            default:
                break;
        }
    }
}
