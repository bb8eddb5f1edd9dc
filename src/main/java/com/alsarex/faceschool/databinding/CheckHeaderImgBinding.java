/*
 * Loads an image URL from CheckHeaderIMGViewModel into a GestureCropImageView and sends clicks on
 * btnShare back to the view model. Each change sets a bit in mDirtyFlags: 0x1 for a new imgUrl
 * LiveData value, 0x2 for a new view model and 0x4 for a full invalidate. executeBindings applies
 * them together after requestRebind. The imgUrl LiveData is observed in local slot 0, so its
 * updates return through onFieldChange and set 0x1 for the next pass. Clicks reach the view model
 * through mCallback1 and onItemClick.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.viewmodel.information.CheckHeaderIMGViewModel;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;

public class CheckHeaderImgBinding extends CheckHeaderBinding implements ClickListener.ClickCallback
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Indices 3 and 4 of the bindings array are found by these view ids; indices 0 to 2 come from
     * the tagged layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bt_upload, 3);
        sViewsWithIds.put(R.id.bt2, 4);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    @NonNull
    private final com.yalantis.ucrop.view.GestureCropImageView mboundView1;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CheckHeaderImgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root ConstraintLayout, the crop view and three Buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckHeaderImgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used only by imgUrl at slot 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
        );
        this.btnShare.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.yalantis.ucrop.view.GestureCropImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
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
            // This assigns rather than ORs, so earlier bits are replaced by 0x4. Every mask tested
            // in executeBindings contains 0x4, so this rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false so the caller knows nothing was set.
        if (8 == variableId) {
            setViewModel((CheckHeaderIMGViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CheckHeaderIMGViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass rereads imgUrl from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // Only field id 0 counts as a change; returning true asks the framework for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views update
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.viewmodel.information.CheckHeaderIMGViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        MutableLiveData<String> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelTitle = viewModel.imgUrl;
                }
                // Moves the slot 0 observer onto the current LiveData and drops any earlier one.
                // With a null view model this passes null and the URL stays null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // Runs only after invalidateAll, so the click listener and the disabled rotation are set
        // once and left alone when only the URL or model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.btnShare, mCallback1);
            this.mboundView1.setRotateEnabled(false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                int haloIconRes = 0;
                boolean setBitmap = false;
                int radius = 0;
                boolean retry = false;
                java.lang.String hipperImageClass = null;
                float aspectRatio = 0f;
                java.lang.String suffix = null;
                int clipWidth = 0;
                int clipHeight = 0;
            // Every styling argument is zero, false or null, so only the URL differs between
            // passes. A missing model or value passes a null URL.
            ImageViewBindings.bindImage(this.mboundView1, viewModelTitleGetValue, haloIconRes, setBitmap, radius, retry, hipperImageClass, aspectRatio, suffix, clipWidth, clipHeight);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alsarex.faceschool.viewmodel.information.CheckHeaderIMGViewModel viewModel = mViewModel;



        // With no view model the click is ignored. sourceId is not checked because mCallback1 is
        // the only listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onAvatarClick(callbackArg_0);
        }
    }
}
