/*
 * Binds a ViewPager to an ImagePagerViewModel. The pager is configured from the view model's image
 * list and its current position, and both are observed as LiveData. A change to either LiveData, a
 * new view model or a full invalidation sets a bit in mDirtyFlags. executeBindings then reads both
 * current values and hands them to ViewPagerBindingAdapters.setupPager in a single call.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Image;
import com.alsarex.faceschool.viewmodel.school.ImagePagerViewModel;
import org.galdara.item.Item;
import org.galdara.widget.pager.ViewPagerBindingAdapters;

import java.util.List;

public class ImagePagerBindingImpl extends ImagePagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so mapBindings fills slot 0 with the
        // root layout and slot 1 with the pager.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v4.view.ViewPager viewPager;
    /**
     * Bits: 0x1 position, 0x2 images, 0x4 view model, 0x8 full refresh. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ImagePagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImagePagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        viewPager = (android.support.v4.view.ViewPager) bindings[1];
        viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set, but it falls inside the 0xf mask, so the next pass
            // rebuilds the pager.
            mDirtyFlags = 0x8L;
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
        // Accepts only variable id 8; any other id returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setViewModel((ImagePagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ImagePagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is enough to trigger a complete re-read, because executeBindings tests all
            // four bits together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the position LiveData and 1 is the image list, matching the ids passed
        // to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPageIndex((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelImages((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Image>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the id a LiveData value change reports, sets 0x1 and asks for a rebind;
     * other ids return false.
     */
    private boolean onChangeViewModelPageIndex(MutableLiveData<Integer> viewModelPageIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * An image list change sets 0x2 in the same way.
     */
    private boolean onChangeViewModelImages(MutableLiveData<List<Image>> viewModelImages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPageIndexValue = null;
        int viewModelPageIndexJavaLangObjectNullint0 = 0;
        java.util.List viewModelImagesValue = null;
        com.alsarex.faceschool.viewmodel.school.ImagePagerViewModel viewModel = this.viewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageIndex = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Image>> viewModelImages = null;

        // A single mask, 0xf, means any one change, for example a new position alone, re-reads
        // both LiveData and reruns the whole pager setup.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.pageIndex
                viewModelPageIndex = viewModel.position;
                // read viewModel.images
                viewModelImages = viewModel.images;
            }
            // Both registrations are renewed on each pass, so later changes to either LiveData
            // come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelPageIndex);
            updateLiveDataRegistration(1, viewModelImages);

            // read viewModel.pageIndex.value
            if (viewModelPageIndex != null)
                viewModelPageIndexValue = viewModelPageIndex.getValue();
            // read viewModel.images.value
            if (viewModelImages != null)
                viewModelImagesValue = viewModelImages.getValue();

            // A null position, or a missing view model, unboxes to 0, so page index 0 is passed
            // on.
            viewModelPageIndexJavaLangObjectNullint0 = ViewDataBinding.safeUnbox(viewModelPageIndexValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Passes the image list (which may be null), the page index and the item_image_detail
            // item layout. The click and page-change listeners are null, and the remaining numeric
            // and boolean arguments are fixed.
            ViewPagerBindingAdapters.setupPager(this.viewPager, viewModelImagesValue, (float) 0.0, (float) 0.0, viewModelPageIndexJavaLangObjectNullint0, (Item.ItemClickListener) null, R.layout.item_image_detail, 0, false, (android.support.v4.view.ViewPager.OnPageChangeListener) null);
        }
    }
}
