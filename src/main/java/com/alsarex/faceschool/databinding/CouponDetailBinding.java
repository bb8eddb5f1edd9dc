/*
 * Fills a coupon detail page from the coupon LiveData held by a CouponDetailViewModel.
 * setViewModel and invalidateAll set bits in a dirty mask and request a rebind, while a change to
 * the observed coupon arrives through onFieldChange and sets another bit. executeBindings copies
 * and clears the mask, moves the observer to the current view model's coupon and reads the
 * coupon's fields. It derives three visibilities from the welfare discount type and welfare type,
 * then writes text and visibility to the bound text views. A missing view model, LiveData or
 * coupon value gives null texts and the type-0 visibilities.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Coupon;
import com.alsarex.faceschool.viewmodel.CouponDetailViewModel;

public class CouponDetailBinding extends CouponDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are only looked up by id to fill base-class fields and get no bound values.
        // Each number is the view's slot in the 17-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welfareContent, 8);
        sViewsWithIds.put(R.id.validityLayout, 9);
        sViewsWithIds.put(R.id.section1, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.ruleLayout, 13);
        sViewsWithIds.put(R.id.section2, 14);
        sViewsWithIds.put(R.id.rule, 15);
        sViewsWithIds.put(R.id.divider2, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // 0x1: coupon data changed, 0x2: view model changed, 0x4: initial bind;
    // higher bits record which branch was evaluated
    private long mDirtyFlags = -1L;
    public CouponDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 17 slots: 0 to 7 for views that carry binding expressions and 8 to
        // 16 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CouponDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the coupon LiveData registered at index 0 in executeBindings. The other
        // arguments hand views to the base class's fields by slot.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.max.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The field names do not match the slots: mboundView5 holds slot 6 and mboundView6 holds
        // slot 7, while slot 5 goes to the base class.
        this.mboundView5 = (android.widget.TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.middle.setTag(null);
        this.min.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The initial-bind bit 0x4 falls inside the 0x7 test in executeBindings, so every text
            // and visibility is recomputed.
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
        if (8 == variableId) {
            setViewModel((CouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the coupon LiveData registered in executeBindings; any other index is
            // ignored.
            case 0 :
                return onChangeCouponData((MutableLiveData<com.alsarex.faceschool.model.Coupon>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponData(MutableLiveData<com.alsarex.faceschool.model.Coupon> ObserverCoupon, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Marking 0x1 makes the next pass
        // re-read the coupon, and returning true has the framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CouponDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 leads to the same full recompute as a coupon change, since executeBindings tests
            // all three low bits together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponDetailViewModel viewModel = this.viewModel;
        String welfareContent = null;
        String detailWelfareDiscountTypeName = null;
        String detailValidate = null;
        String detailContent = null;
        String detailFrom = null;
        String welfareName = null;
        int welfareContentVisibility = 0;
        int discountContentVisibility = 0;
        int detailFromVisibility = 0;
        // All three trigger bits lead to the same work, so any one of them recomputes every text
        // and visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Coupon> coupon = null;
            if (viewModel != null) {
                coupon = viewModel.coupon;
            }
            // Re-registering at index 0 moves the observer to the current view model's coupon
            // LiveData. This way a replaced view model stops feeding the old coupon.
            updateLiveDataRegistration(0, coupon);

            Coupon couponValue = null;
            if (coupon != null) {
                // getValue can be null before the LiveData is first set. In that case every field
                // below keeps its default.
                couponValue = coupon.getValue();
            }

            int welfareDiscountType = 0;
            int welfareType = 0;
            if (couponValue != null) {
                welfareDiscountType = couponValue.getWelfareDiscountType();
                detailWelfareDiscountTypeName = couponValue.getDetailWelfareDiscountTypeName();
                detailValidate = couponValue.getDetailValidate();
                detailContent = couponValue.getDetailContent();
                welfareType = couponValue.getWelfareType();
                detailFrom = couponValue.getDetailFrom();
                welfareName = couponValue.getWelfareName();
                welfareContent = couponValue.getWelfareContent();
            }

            // Only discount type 1 and welfare type 2 change the layout. Any other value,
            // including the 0 default from a null coupon, takes the else side.
            boolean isDiscount = welfareDiscountType == 1;
            boolean isWelfareType2 = welfareType == 2;
            if ((dirtyFlags & 0x7L) != 0) {
                if (isDiscount) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isWelfareType2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: for discount type 1, slot 2 shows and slot 3 turns INVISIBLE, keeping its
            // space. For any other type, slot 3 shows and slot 2 is GONE.
            welfareContentVisibility = isDiscount ? View.INVISIBLE : View.VISIBLE;
            discountContentVisibility = isDiscount ? View.VISIBLE : View.GONE;
            // The max view shows only for welfare type 2; otherwise it is INVISIBLE and still
            // takes its space.
            detailFromVisibility = isWelfareType2 ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.max.setVisibility(detailFromVisibility);
            TextViewBindingAdapter.setText(this.max, detailFrom);
            // Both welfare-content views get the same string and differ only in visibility, so
            // exactly one of them shows for any coupon.
            TextViewBindingAdapter.setText(this.mboundView2, welfareContent);
            this.mboundView2.setVisibility(discountContentVisibility);
            this.mboundView3.setVisibility(welfareContentVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, welfareContent);
            TextViewBindingAdapter.setText(this.mboundView5, detailValidate);
            TextViewBindingAdapter.setText(this.mboundView6, detailContent);
            TextViewBindingAdapter.setText(this.middle, detailWelfareDiscountTypeName);
            TextViewBindingAdapter.setText(this.min, welfareName);
        }
    }
}
