/*
 * Shows the outcome of a sign step from a SignResultViewModel. It observes three LiveData values:
 * a success flag that picks the image and the root visibility, a message, and a title. Each change
 * sets a dirty bit and requests a rebind, and executeBindings then updates only the views tied to
 * the set bits. A tap on the submit button returns through onItemClick to the view model.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.viewmodel.SignResultViewModel;

/**
 * Bits of mDirtyFlags: 0x1 signResult, 0x2 signResultDesc and 0x4 activityTitle, which match slots
 * 0 to 2. 0x8 is the view model reference and 0x10 is a full rebind. 0x20 to 0x100 are set only on
 * the local copy and are never tested.
 */
public class SignResultBindingImpl extends SignResultBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public SignResultBindingImpl(@Nullable android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 5 slots hold the root layout at 0 and the tagged views at 1 to 4.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private SignResultBindingImpl(android.databinding.DataBindingComponent _bindingComponent
            , View _root
            , Object[] bindings
    ) {
        // 3 is the number of LiveData slots, and it matches the cases 0 to 2 in onFieldChange.
        super(_bindingComponent
                , _root
                , 3
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.submitButton.setTag(null);
        this.resultImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(_root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // This must follow the listener assignment, because the first rebind attaches
        // clickListener under 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 alone, which every mask in executeBindings includes, so a full pass
            // runs.
            mDirtyFlags = 0x10L;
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
        // Any other variable id is refused with false.
        if (8 == variableId) {
            setViewModel((SignResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SignResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new view model refreshes the image,
            // visibility, title and message, but not the button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration in executeBindings.
        // Unknown slots mark nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSuccess(((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 1:
                return onChangeViewModelMessage(((android.arch.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 2:
                return onChangeViewModelTitle(((android.arch.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSuccess(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSuccess, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignResultViewModel viewModel = this.viewModel;
        boolean viewModelSuccessValue = false;
        java.lang.Boolean viewModelSuccessGetValue = null;
        MutableLiveData<Boolean> viewModelSuccess = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelMessageValue = null;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<String> viewModelMessage = null;
        int viewModelSuccessViewVISIBLEViewINVISIBLE = 0;
        int viewModelSuccessMipmapBgSignSuccessMipmapBgSignFailed = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1: a full rebind, a new view model or a change to
            // signResult.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signResult
                    viewModelSuccess = viewModel.signResult;
                }
                // A null LiveData here drops the observer on the previous one in slot 0.
                updateLiveDataRegistration(0, viewModelSuccess);

                if (viewModelSuccess != null) {
                    // read viewModel.success.getValue()
                    viewModelSuccessGetValue = viewModelSuccess.getValue();
                }
                // The raw Boolean is kept apart from the unboxed value because null has its own
                // meaning below: it hides the root. safeUnbox turns null into false.
                viewModelSuccessValue = ViewDataBinding.safeUnbox(viewModelSuccessGetValue);

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelSuccessValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // Example: signResult holding false gives the failed image with the root VISIBLE;
                // holding null gives the failed image with the root INVISIBLE; holding true gives
                // the success image with the root VISIBLE.
                if ((dirtyFlags & 0x19L) != 0) {
                    if ((viewModelSuccessGetValue) != (null)) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.success.getValue() ? @mipmap/bg_sign_success : @mipmap/bg_sign_failed
                viewModelSuccessMipmapBgSignSuccessMipmapBgSignFailed = ((viewModelSuccessValue) ? (R.mipmap.bg_sign_success) : (R.mipmap.bg_sign_failed));
                // read (viewModel.success.getValue()) != (null) ? View.VISIBLE : View.INVISIBLE
                viewModelSuccessViewVISIBLEViewINVISIBLE = (((viewModelSuccessGetValue) != (null)) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x1a reruns this block for a full rebind, a new view model or a change to
            // signResultDesc. The message is null when either the view model or the value is null.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.signResultDesc
                    viewModelMessage = viewModel.signResultDesc;
                }
                updateLiveDataRegistration(1, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageValue = viewModelMessage.getValue();
                }
            }
            // The same pattern as the message block, for activityTitle in slot 2 under bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.activityTitle
                    viewModelTitle = viewModel.activityTitle;
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
        }

        // The button background and throttled click listener are fixed and are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setBackground(this.submitButton, getDrawableFromResource(this.submitButton, R.drawable.shape_bg_round_orange));
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.submitButton, clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The image resource comes from the success flag chosen above. The other arguments are
            // constant on every pass.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.resultImage, (String) null, 0, false, 0, false, (String) null, 0.0F, (String) null, viewModelSuccessMipmapBgSignSuccessMipmapBgSignFailed, 1);
            // The whole root layout, not only the image, is hidden while signResult holds null.
            this.rootLayout.setVisibility(viewModelSuccessViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.titleText, viewModelTitleValue, 0.0F);
        }
        // The message text is updated separately from the title, so a change to one LiveData does
        // not reset the other view.
        if ((dirtyFlags & 0x1aL) != 0) {
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.messageText, viewModelMessageValue, 0.0F);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // sourceId is not checked because the one ClickListener uses id 1. With no view model, the
        // tap does nothing.
        boolean viewModelJavaLangObjectNull = false;
        SignResultViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showLoading();
        }
    }
}
