/*
 * Binds an Image model to a crop screen: the image URL is loaded into a uCrop GestureCropImageView
 * whose rotation gesture is switched off. setImage sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears both bits under the lock and applies
 * whichever bindings the bits select.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.model.Image;

public class ImageCropBinding extends AbstractImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final com.yalantis.ucrop.view.GestureCropImageView cropImageView;

    public ImageCropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array, with the root layout at index 0 and the crop view
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cropImageView = (com.yalantis.ucrop.view.GestureCropImageView) bindings[1];
        this.cropImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 12 is the only one handled; any other id returns false and leaves the
        // binding unchanged.
        if (12 == variableId) {
            setImage((Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    public void setImage(@Nullable Image Image) {
        this.image = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear happens under the same lock the setter uses, so bits set during this
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        com.alsarex.faceschool.model.Image image = this.image;

        if ((dirtyFlags & 0x3L) != 0) {

                if (image != null) {
                    // read image.url
                    imageUrl = image.getUrl();
                }
        }
        // Only bit 0x2 gates this, so rotation is disabled on the first bind and after each
        // invalidateAll, but not on every image change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cropImageView.setRotateEnabled(false);
        }
        // A null Image leaves imageUrl null, and that null is still passed to bindImage.
        if ((dirtyFlags & 0x3L) != 0) {

            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.cropImageView, imageUrl, 0, false, 0, false, (java.lang.String) null, 0.0f, (java.lang.String) null, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
