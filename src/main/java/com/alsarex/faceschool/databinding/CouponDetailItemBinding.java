/*
 * Binds one Coupon to a detail-style coupon row whose views are held partly by CouponListItemBase
 * and partly by this class. setCoupon, or setVariable with id 12, stores the coupon, sets bit 0x1
 * in dirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears those bits and, when either one is set, writes text, a visibility chosen by
 * welfareType and a top margin chosen by position into the views. dirtyFlags is the only state
 * shared between the setters and the binding pass, and every access to it happens under the
 * instance lock.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class CouponDetailItemBinding extends CouponListItemBase {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Views looked up by resource id rather than by position: R.id.left lands in slot 9 and
     * R.id.divider in slot 10 of the 11-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.left, 9);
        viewsWithIds.put(R.id.divider, 10);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Visible only when the coupon's welfareType is 2, and GONE for any other value, including the
     * 0 that a null coupon leaves.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView listFromView;
    /**
     * Takes the same visibility as contentLayout and the same position-driven top margin as
     * leftImage.
     */
    @NonNull
    private final android.widget.ImageView dividerImage;

    /**
     * The slot count of 11 covers indices 0 through 10, the highest of which is the divider slot
     * registered above.
     */
    public CouponDetailItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    /**
     * Each slot is cast to the widget type expected there, so a layout with a different view in a
     * slot fails here with ClassCastException. The super call stores seven of the slots in the
     * base class, and the remaining four are kept in this class's own final fields.
     */
    private CouponDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[10]
                , (android.support.constraint.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // The tags are reset only after mapBindings has already read the layout, so clearing them
        // does not affect the slot lookup above.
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
        // invalidateAll runs last, after every field is assigned, so the first scheduled bind
        // never sees an unset view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than ORed because 0x2 by itself already makes
            // executeBindings refresh every coupon-driven view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until the next executeBindings, which
     * zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted, and its value is cast to Coupon, so a value of another type
     * throws. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setCoupon((com.alsarex.faceschool.model.Coupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is set, so the pass that the flag triggers reads the
     * new coupon. A null coupon is allowed and leaves every text null.
     */
    public void setCoupon(@Nullable com.alsarex.faceschool.model.Coupon Coupon) {
        this.coupon = Coupon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The same id 12 that setVariable matches is announced here. The views themselves change
        // only later, in executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The constructor registers zero local fields, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a setter that runs during the view
        // updates sets a fresh bit for a later pass instead of having it cleared.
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

        // The mask 0x3 is true when the coupon changed (0x1) or a full rebind was requested (0x2).
        // Either case recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {


            // When the coupon is null, the strings stay null and both ints stay 0. welfareType 0
            // then hides contentLayout and dividerImage, and position 0 selects the divider-height
            // margin.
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
        // Example: position 0 gives both leftImage and dividerImage a top margin of
        // coupon_item_divider_height, while position 3 gives them item_divider_none. welfareType 2
        // shows contentLayout and dividerImage, and welfareType 1 hides both.
        // Resources.getDimension returns these margins as pixel floats.
        if ((dirtyFlags & 0x3L) != 0) {

            org.galdara.widget.binding.ViewBindingAdapters.setLayoutMarginTop(this.leftImage, dynamicdimencouponItemDividerHeightDimension);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponListValidate);
            this.contentLayout.setVisibility(dynamicContentLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.listFromView, couponListFrom);
            org.galdara.widget.binding.ViewBindingAdapters.setLayoutMarginTop(this.dividerImage, dynamicdimenitemDividerNoneDimension);
            this.dividerImage.setVisibility(dynamicContentLayoutVisibility);
            // This is the only text here not bound through plain setText: the content string goes
            // through setMoney with false as its third argument.
            org.galdara.widget.textview.TextViewBindingAdapters.setMoney(this.contentText, couponWelfareContent, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, couponWelfareDiscountTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, couponWelfareName);
        }
    }
    // dirty flags: 0x1 coupon changed, 0x2 rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;
}
