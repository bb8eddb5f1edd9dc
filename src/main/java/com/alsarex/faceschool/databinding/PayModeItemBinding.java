/*
 * Binds a PayMode model to one payment-option row: a description text with an icon drawable, a
 * radio image that follows the selected flag, and a marker view hidden for the row at position 0.
 * setPayMode and invalidateAll raise dirty bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, derives the values and writes the four outputs together. The
 * description view and the payMode field are inherited from PayModeBinding.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class PayModeItemBinding extends com.alsarex.faceschool.databinding.PayModeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View positionMarker;
    @NonNull
    private final android.widget.ImageView radioIcon;

    public PayModeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root in 0, the position marker in 1, the description in 2 and the radio
        // icon in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PayModeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which agrees with onFieldChange always returning false: edits
        // inside the model show only after setPayMode or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionMarker = (android.view.View) bindings[1];
        this.positionMarker.setTag(null);
        this.radioIcon = (android.widget.ImageView) bindings[3];
        this.radioIcon.setTag(null);
        this.payModeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing; both bits fall under the 0x3 mask in
                // executeBindings, so the result is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is handled. A value of another type under that id throws ClassCastException,
        // and any other id returns false with nothing changed.
        if (14 == variableId) {
            setPayMode((com.alsarex.faceschool.model.PayMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayMode(@Nullable com.alsarex.faceschool.model.PayMode payMode) {
        this.payMode = payMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setPayMode call during this pass raises
        // a new bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXmlDataBindingPayModePayDesc = null;
        int payModePosition = 0;
        boolean androidXmlDataBindingPayModePositionEq0 = false;
        int androidXmlDataBindingPayModePositionEq0ViewGONEViewVISIBLE = 0;
        boolean payModeSelected = false;
        int payModeSelectedRadioSelectRadioUnselect = 0;
        com.alsarex.faceschool.model.PayMode payMode = this.payMode;
        int payModeIcon = 0;
        // passed for the image adapter's string arguments, which are not bound here
        java.lang.String noValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, position stays 0 and selected stays false, so the marker is
                // GONE and the unselected radio image is used; a null description and icon 0 go to
                // the text view.
                if (payMode != null) {
                    // read payMode.payDesc
                    androidXmlDataBindingPayModePayDesc = payMode.getPayDesc();
                    // read payMode.icon
                    payModeIcon = payMode.getIcon();
                    // read payMode.position
                    payModePosition = payMode.getPosition();
                    // read payMode.selected
                    payModeSelected = payMode.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These branch bits are set only on the local flag copy and record which side of
                // each test was taken.
                if(payModeSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (payMode.position) == (0)
                androidXmlDataBindingPayModePositionEq0 = (payModePosition) == (0);
            // read payMode.selected ? @mipmap/radio_select : @mipmap/radio_unselect
            payModeSelectedRadioSelectRadioUnselect = ((payModeSelected) ? (R.mipmap.radio_select) : (R.mipmap.radio_unselect));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXmlDataBindingPayModePositionEq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (payMode.position) == (0) ? View.GONE : View.VISIBLE
                androidXmlDataBindingPayModePositionEq0ViewGONEViewVISIBLE = ((androidXmlDataBindingPayModePositionEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Position 0 hides the marker with GONE; any other position, for example 3, shows
                // it.
                this.positionMarker.setVisibility(androidXmlDataBindingPayModePositionEq0ViewGONEViewVISIBLE);
                // The second-to-last argument is the only one that varies: radio_select when
                // selected, radio_unselect otherwise.
                org.galdara.widget.imageview.ImageViewBindings.bindImage(this.radioIcon, noValue, 0, false, 0, false, noValue, 0.0F, noValue, payModeSelectedRadioSelectRadioUnselect, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payModeView, androidXmlDataBindingPayModePayDesc);
            // payMode.icon is passed as the first of four drawable resource ids and the other
            // three are 0; a null model passes 0 there too.
            org.galdara.widget.textview.TextViewBindingAdapters.setDrawables(this.payModeView, payModeIcon, 0, 0, 0);
        }
    }
    /**
     * Every bit starts set so the binding is pending at once; the constructor's invalidateAll
     * leaves only 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payMode
        flag 1 (0x2L): null
    flag mapping end*/
}
