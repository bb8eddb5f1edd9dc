/*
 * Binds one Coupon to a list-style coupon row, sharing its view slots and base class with the
 * other coupon bindings. Storing a coupon through setCoupon or setVariable(12, ...) marks
 * dirtyFlags bit 0x1, and invalidateAll marks 0x2. Each setter requests a rebind instead of
 * touching views. executeBindings then snapshots and clears the flags under the lock and, if
 * either bit was set, reads the coupon once and updates text, visibility and top margins. The
 * content text is handed to setScaleEnd rather than set directly.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class CouponListItemBinding extends CouponListItemBase {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Only the two views R.id.left and R.id.divider are located by id, in slots 9 and 10; the
        // other slots come from the layout's bound views.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.left, 9);
        viewsWithIds.put(R.id.divider, 10);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * GONE unless the coupon's welfareType equals 2.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView listFromView;
    /**
     * Its visibility and top margin follow the same rules as contentLayout's visibility and
     * leftImage's margin.
     */
    @NonNull
    private final android.widget.ImageView dividerImage;

    public CouponListItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds an 11-slot array, one slot per index 0 to 10, from which the private
        // constructor picks each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private CouponListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot casts must match the layout: for example, slot 10 is taken only as a plain View,
        // while slot 9 must be a ConstraintLayout. The base class receives seven slots, and this
        // class keeps slots 0, 6, 7 and 8.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[10]
                , (android.support.constraint.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.leftImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.listFromView = (android.widget.TextView) bindings[7];
        this.listFromView.setTag(null);
        this.dividerImage = (android.widget.ImageView) bindings[8];
        this.dividerImage.setTag(null);
        this.contentText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        // The constructor ends with invalidateAll, so a freshly built row is scheduled for a full
        // bind even if no coupon is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1, and nothing is lost because 0x2 triggers the
            // same full refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads the flags under the same lock the setters use, so it sees a bit set by
        // another thread's setter.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value for id 12 is cast to Coupon, and any other id leaves the binding untouched and
        // returns false.
        if (12 == variableId) {
            setCoupon((com.alsarex.faceschool.model.Coupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCoupon(@Nullable com.alsarex.faceschool.model.Coupon Coupon) {
        // A null coupon is accepted and later binds as empty strings with welfareType and position
        // both 0.
        this.coupon = Coupon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // After announcing id 12 this only schedules work; views change in the next
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because the constructor passes a local field count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, and the view work runs outside it, so a
        // setter called meanwhile marks a new pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String couponWelfareDiscountTypeName = null;
        java.lang.String couponListFrom = null;
        java.lang.String couponWelfareContent = null;
        java.lang.String couponListValidate = null;
        java.lang.String couponWelfareName = null;
        int couponWelfareType = 0;
        int couponPosition = 0;
        com.alsarex.faceschool.model.Coupon coupon = this.coupon;

        int dynamicContentLayoutVisibility = 0;
        float dynamicdimenitemDividerNoneDimension = 0;
        float dynamicdimencouponItemDividerHeightDimension = 0;
        boolean couponWelfareTypeInt2 = false;
        boolean couponPositionInt0 = false;

        // The mask 0x3 covers both a coupon change and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no coupon every read is skipped and the defaults stand, so contentLayout is
            // hidden and the margins use coupon_item_divider_height, because position defaults to
            // 0.
            if (coupon != null) {
                // read coupon.welfareDiscountTypeName
                couponWelfareDiscountTypeName = coupon.getWelfareDiscountTypeName();
                // read coupon.listFrom
                couponListFrom = coupon.getListFrom();
                // read coupon.welfareContent
                couponWelfareContent = coupon.getWelfareContent();
                // read coupon.listValidate
                couponListValidate = coupon.getListValidate();
                // read coupon.welfareName
                couponWelfareName = coupon.getWelfareName();
                // read coupon.welfareType
                couponWelfareType = coupon.getWelfareType();
                // read coupon.position
                couponPosition = coupon.getPosition();
            }


            // read coupon.welfareType == 2
            couponWelfareTypeInt2 = (couponWelfareType) == (2);
            // read coupon.position == 0
            couponPositionInt0 = (couponPosition) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponWelfareTypeInt2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponPositionInt0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read coupon.welfareType == 2 ? View.VISIBLE : View.GONE
            dynamicContentLayoutVisibility = couponWelfareTypeInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read coupon.position == 0 ? @dimen/coupon_item_divider_height : @dimen/item_divider_none
            dynamicdimenitemDividerNoneDimension = couponPositionInt0 ? dividerImage.getResources().getDimension(R.dimen.coupon_item_divider_height) : dividerImage.getResources().getDimension(R.dimen.item_divider_none);
            // read coupon.position == 0 ? @dimen/coupon_item_divider_height : @dimen/item_divider_none
            dynamicdimencouponItemDividerHeightDimension = couponPositionInt0 ? leftImage.getResources().getDimension(R.dimen.coupon_item_divider_height) : leftImage.getResources().getDimension(R.dimen.item_divider_none);
        }
        // Example: a coupon at position 0 with welfareType 2 shows contentLayout and dividerImage
        // and gives leftImage and dividerImage a coupon_item_divider_height top margin. At
        // position 2 with welfareType 0, both views are GONE and the margin is item_divider_none.
        if ((dirtyFlags & 0x3L) != 0) {

            org.galdara.widget.binding.ViewBindingAdapters.setLayoutMarginTop(this.leftImage, dynamicdimencouponItemDividerHeightDimension);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponListValidate);
            this.contentLayout.setVisibility(dynamicContentLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.listFromView, couponListFrom);
            org.galdara.widget.binding.ViewBindingAdapters.setLayoutMarginTop(this.dividerImage, dynamicdimenitemDividerNoneDimension);
            this.dividerImage.setVisibility(dynamicContentLayoutVisibility);
            // welfareContent goes through setScaleEnd, not setText.
            org.galdara.widget.textview.TextViewBindingAdapters.setScaleEnd(this.contentText, couponWelfareContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, couponWelfareDiscountTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, couponWelfareName);
        }
    }
    // dirty flags: 0x1 coupon changed, 0x2 rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;
}
