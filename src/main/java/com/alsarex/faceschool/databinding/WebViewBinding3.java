/*
 * Binds WebViewViewModel to a header with a title text, an image, a hint text and a back button,
 * and routes each click to a view-model method. Three LiveData values are observed:
 * getMessageEvent() in slot 0 (bit 0x1), loading in slot 1 (bit 0x2) and toastEvent in slot 2 (bit
 * 0x4). Bit 0x8 marks a new view model and 0x10 a full invalidate. executeBindings reads only the
 * LiveData whose bits are set and updates just the views that depend on them. All three
 * ClickListener instances call onItemClick, which picks the action by source id.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.viewmodel.settings.WebViewViewModel;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class WebViewBinding3 extends WebViewBinding2 implements ClickListener.ClickCallback
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.ImageView imageView;

    @NonNull
    private final android.widget.TextView textView;

    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public WebViewBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three LiveData slots. Indices 0, 1 and 3 of the bindings array go to the
        // base class, while indices 2 and 4 stay here.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        this.backButton.setTag(null);
        this.imageView =  (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView =  (android.widget.TextView) bindings[4];
        this.textView.setTag(null);
        this.titleBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is contained in every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c
            // and 0x10 itself), so this rebinds everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted, the id that setViewModel sends through notifyPropertyChanged;
        // other ids return false.
        if (8 == variableId) {
            setViewModel((WebViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x1c, so a new model rereads all three LiveData values but
            // leaves the click listeners as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers follow the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHint((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // Only field id 0 counts as a change; true asks the framework for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(android.arch.lifecycle.MutableLiveData<java.lang.String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.viewmodel.settings.WebViewViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        int closeVisibility = 0;
        java.lang.String viewModelHintGetValue = null;
        boolean hintNotEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means a title change, a new model or an invalidate. The title is read from
            // getMessageEvent() and slot 0 is re-registered on that LiveData.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getMessageEvent();
                }
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Boolean> viewModelCloseVisible = null;
                if (viewModel != null) {
                    viewModelCloseVisible = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelCloseVisible);
                // safeUnbox turns a null LiveData or null value into false. Example: loading true
                // makes imageView View.VISIBLE, while false or null makes it View.GONE.
                boolean closeVisible = ViewDataBinding.safeUnbox(viewModelCloseVisible != null ? viewModelCloseVisible.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= closeVisible ? 0x100L : 0x80L;
                }
                closeVisibility = closeVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.toastEvent;
                }
                updateLiveDataRegistration(2, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGetValue = viewModelHint.getValue();
                }
                // A null LiveData, a null value or an empty string all give hintNotEmpty false.
                hintNotEmpty = !TextUtils.isEmpty(viewModelHintGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= hintNotEmpty ? 0x40L : 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full invalidate, because mCallback1 and mCallback2
            // never change.
            ViewBindingAdapters.setThrottledOnClick(this.backButton, mCallback1);
            ViewBindingAdapters.setThrottledOnClick(this.imageView, mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.imageView.setVisibility(closeVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // the text is only clickable while it is not empty
            ViewBindingAdapter.setOnClick(this.textView, mCallback3, hintNotEmpty);
            // The hint text is set on the same passes as its click state, so both follow one
            // toastEvent value.
            TextViewBindingAdapters.setTextWithAspectRatio(this.textView, viewModelHintGetValue, 0.0F);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title goes into the base class's titleText view.
            TextViewBindingAdapters.setTextWithAspectRatio(this.titleText, viewModelTitleGetValue, 0.0F);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to each ClickListener in the constructor. With a null view
        // model every click is ignored.
        switch(sourceId) {
            case 3: {
                com.alsarex.faceschool.viewmodel.settings.WebViewViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 3 (textView) calls onPause.
                    viewModel.onPause();
                }
                break;
            }
            case 1: {
                com.alsarex.faceschool.viewmodel.settings.WebViewViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 1 (backButton) calls showLoading.
                    viewModel.showLoading();
                }
                break;
            }
            case 2: {
                com.alsarex.faceschool.viewmodel.settings.WebViewViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 2 (imageView) calls requestClose.
                    viewModel.requestClose();
                }
                break;
            }
        }
    }
}
