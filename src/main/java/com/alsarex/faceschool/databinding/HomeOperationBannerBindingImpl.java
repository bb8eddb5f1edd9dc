/*
 * Binds a HomeOperationBanner to a layout with two ConstraintLayouts and an image. setBanner, or a
 * change in the LiveData the banner exposes, sets a dirty bit and requests a rebind.
 * executeBindings then reads banner.data.value, hides the content layout when that value is null,
 * and passes its imageUrl with a default drawable to an image-binding helper. A tap on the image
 * goes through a throttled listener to onItemClick, which hands the current value to
 * banner.onClick. The dirty-flag word is shared by setters, LiveData callbacks and the bind pass,
 * and synchronized(this) guards it.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HomeOperationBannerBindingImpl extends HomeOperationBannerBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings fills the array only from the
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutBanner;
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutContent;
    @NonNull
    private final android.widget.ImageView imageBanner;
    /**
     * Built in the constructor with callback id 1, so a tap comes back into onItemClick; it is
     * attached only on a pass where bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags of the pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeOperationBannerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root into the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeOperationBannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, the banner's LiveData, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
        );
        this.layoutBanner = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutBanner.setTag(null);
        this.layoutContent = (android.support.constraint.ConstraintLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.imageBanner = (android.widget.ImageView) bindings[2];
        this.imageBanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        // Queues the first bind; bit 0x4 alone satisfies both the 0x7 data mask and the 0x4
        // listener mask, so every view is set on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x4 already makes every binding run and
                // other pending bits add nothing.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (12 == variableId) {
            setBanner((com.alsarex.faceschool.model.HomeOperationBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@Nullable com.alsarex.faceschool.model.HomeOperationBanner Banner) {
        this.operationBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The rebind is only requested here and runs on a later pass, so several setter calls
        // collapse into one executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; any other slot reports no
                // change and triggers no rebind.
                return onAdvertisementChanged((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Advertisement>) object, fieldId);
        }
        return false;
    }
    private boolean onAdvertisementChanged(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Advertisement> Advertisement, int fieldId) {
        switch (fieldId) {
            // the whole value changed
            case 0: {
                // Field id 0 means the whole value was replaced; returning true after setting 0x1
                // lets the base class schedule a rebind.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.model.HomeOperationBanner banner = operationBanner;
        java.lang.String bannerImageUrl = null;
        com.alsarex.faceschool.model.Advertisement bannerValue = null;
        boolean bannerIsEmpty = false;
        android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Advertisement> bannerData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (banner != null) {
                    // read banner.data
                    bannerData = banner.getData();
                }
                // Moves the observer onto the current LiveData, or drops it when the banner or its
                // data is null, so later value changes reach onAdvertisementChanged.
                updateLiveDataRegistration(0, bannerData);


                if (bannerData != null) {
                    // read banner.data.value
                    bannerValue = bannerData.getValue();
                }


                // Example: a banner whose LiveData holds null gives true, so layoutContent becomes
                // GONE and bannerImageUrl stays null; a null banner or null data gives the same
                // result.
                bannerIsEmpty = (bannerValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(bannerIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if((dirtyFlags & 0x7L) != 0) {

                        if (bannerValue != null) {
                            // read banner.data.value.imageUrl
                            bannerImageUrl = bannerValue.getImageUrl();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutContent.setVisibility((bannerIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.imageBanner, bannerImageUrl, com.alsarex.faceschool.R.drawable.bg_img_default_345x75, false, 0, false, (java.lang.String)null, 0f, (java.lang.String)null, 0, 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on the invalidateAll pass
            // and not on each data update.
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.imageBanner, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // banner
        com.alsarex.faceschool.model.HomeOperationBanner banner = operationBanner;
        // banner != null
        boolean bannerJavaLangObjectNull = false;
        // banner.data
        android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Advertisement> bannerData = null;
        // banner.data != null
        boolean bannerDataJavaLangObjectNull = false;
        // banner.data.value
        com.alsarex.faceschool.model.Advertisement bannerDataValue = null;



        // A tap is ignored while the banner or its LiveData is null; otherwise 0 and the current
        // value, which may itself be null, go to banner.onClick.
        bannerJavaLangObjectNull = (banner) != (null);
        if (bannerJavaLangObjectNull) {


            bannerData = banner.getData();

            bannerDataJavaLangObjectNull = (bannerData) != (null);
            if (bannerDataJavaLangObjectNull) {




                bannerDataValue = bannerData.getValue();



                banner.onClick(0, bannerDataValue);
            }
        }
    }
}
