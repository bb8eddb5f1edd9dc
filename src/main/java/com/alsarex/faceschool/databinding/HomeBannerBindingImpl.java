/*
 * Binds a HomeBanner model's advertisement list to a Banner view, hides the view when the list is
 * missing or empty, and sends banner clicks back to the model. setBanner, LiveData changes
 * reported through onFieldChange, and invalidateAll each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, then pushes the current list,
 * visibility and click listener to the view. Bit 0x1 marks a change in the observed list, 0x2 a
 * new model and 0x4 a full refresh, so the mask 0x7 covers every source.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.listener.BannerClickListener;
import com.alsarex.faceschool.ui.banner.BannerBindingAdapters;

public class HomeBannerBindingImpl extends BannerBinding implements BannerClickListener.BannerClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    private final com.youth.banner.listener.OnBannerListener clickListener;

    public HomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views of the layout, and the private constructor picks
        // them out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only the model's data LiveData is observed, in slot
        // 0; bindings[1] is the Banner view held by the base class.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[1]
            );
        this.banner.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BannerClickListener(this, 1);
        // Runs last so the first bind is scheduled only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, leaving only the full-refresh bit 0x4; on
        // construction this drops the initial all-ones value.
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model's data LiveData, is registered, so every other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerData((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Advertisement>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerData(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Advertisement>> BannerData, int fieldId) {
        // Only field id 0, a change of the LiveData's value, marks the list dirty with 0x1; any
        // other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than 12, so the caller can tell the variable does not
            // belong to this layout.
            if (12 == variableId) {
                setBanner((com.alsarex.faceschool.model.HomeBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@Nullable com.alsarex.faceschool.model.HomeBanner Banner) {
        // Bit 0x2 makes the next executeBindings reread the model and re-register its LiveData;
        // notifyPropertyChanged tells this binding's observers that the variable changed.
        this.homeBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are updated sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.model.HomeBanner Banner = homeBanner;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Advertisement>> bannerDataGetValue = null;
        java.util.List<com.alsarex.faceschool.model.Advertisement> bannerDataGetValueBoolean = null;
        boolean bannerDataGetValueBooleanInt8 = false;
        int bannerDataGetValueBooleanInt8R = 0;
        boolean bannerDataGetValueBoolean1 = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Banner != null) {
                    // read Banner.data
                    bannerDataGetValue = Banner.getData();
                }
                // Slot 0 is pointed at the current model's LiveData, or left empty when the model
                // is null, so later changes come from the model now bound.
                updateLiveDataRegistration(0, bannerDataGetValue);


                if (bannerDataGetValue != null) {
                    // read Banner.data.getValue()
                    bannerDataGetValueBoolean = bannerDataGetValue.getValue();
                }

                // read Banner.data.getValue() == null
                bannerDataGetValueBoolean1 = (bannerDataGetValueBoolean) == (null);
            // Bits 0x8 and 0x10 exist only in this local copy and record which side of the null
            // test was taken. The size check below runs only when 0x8 is set, so a null list is
            // never dereferenced.
            if((dirtyFlags & 0x7L) != 0) {
                if(bannerDataGetValueBoolean1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if (((dirtyFlags & 0x8L) != 0)) {

                // read Banner.data.getValue().size() == 0
                bannerDataGetValueBooleanInt8 = ((bannerDataGetValueBoolean != null) ? bannerDataGetValueBoolean.size() : 0) == 0;
        }
        // Worked cases: a null list makes the empty test true and the value 8. A list of three ads
        // sets 0x8, size 3 is not 0, so the value stays 0 and the banner is visible. An empty list
        // sets 0x8, size 0 gives true and 8.
        if ((dirtyFlags & 0x7L) != 0) {

                // read Banner.data.getValue() == null ? true : Banner.data.getValue().size() == 0
                if (bannerDataGetValueBoolean1) {
                        bannerDataGetValueBooleanInt8 = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(bannerDataGetValueBooleanInt8) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // hide the banner (View.GONE) when there is nothing to show
                if (bannerDataGetValueBooleanInt8) {
                        bannerDataGetValueBooleanInt8R = 8;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility and data are pushed together whenever any of the three source bits is
            // set. The list may be null here and is passed as is, together with the fixed
            // 0.3478261F and the click listener.
            this.banner.setVisibility(bannerDataGetValueBooleanInt8R);
            BannerBindingAdapters.setBannerData(this.banner, bannerDataGetValueBoolean, 0.3478261F, clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onBannerClick(int viewId, int position) {
        // The list is read again at click time, not cached at bind time, so the click matches what
        // the LiveData holds now. A null model, data or list ends the call without effect.
        com.alsarex.faceschool.model.HomeBanner bannerJavaLangObjectNull = homeBanner;
        boolean bannerJavaLangObjectNullJavaLangObjectNull = false;

        bannerJavaLangObjectNullJavaLangObjectNull = (bannerJavaLangObjectNull) != (null);
        if (bannerJavaLangObjectNullJavaLangObjectNull) {
            // read Banner.data
            android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Advertisement>> bannerDataGetValue = bannerJavaLangObjectNull.getData();

            // read Banner.data != null
            boolean bannerDataGetValueJavaLangObjectNull = (bannerDataGetValue) != (null);
            if (bannerDataGetValueJavaLangObjectNull) {
                // read Banner.data.getValue()
                java.util.List<com.alsarex.faceschool.model.Advertisement> bannerDataGetValueBoolean = bannerDataGetValue.getValue();


                // read Banner.data.getValue() != null
                boolean bannerDataGetValueBoolean1 = (bannerDataGetValueBoolean) != (null);
                // if  Banner.data.getValue() != null
                if (bannerDataGetValueBoolean1) {
                    // position indexes the current list directly, so it must lie within that
                    // list's bounds or List.get throws; the model receives 0 and the matching
                    // Advertisement.
                    bannerJavaLangObjectNull.onClick(0, bannerDataGetValueBoolean.get(position));
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
