/*
 * Binds one MyBillsOrder to a bills row: member name, signed amount and its colour, shop, retail
 * status, bill time, refund name, and whether the divider shows. setOrder and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits,
 * works out display values from the order, and writes them to the views through
 * TextViewBindingAdapters. Bit 1 marks a new order and bit 2 a full invalidation; either one
 * rebinds every view.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.MyBillsOrder;

import org.galdara.widget.textview.TextViewBindingAdapters;

public class BillsOrderItemBinding extends BillsOrderBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvBillTime;
    @NonNull
    private final TextView tvMemberName;
    @NonNull
    private final TextView tvRefundName;
    @NonNull
    private final TextView tvRetailEnable;
    @NonNull
    private final TextView tvShopName;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with bit 2, so the
     * first pass rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public BillsOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views: slots 8 to 10 come from sViewsWithIds, and the rest are
        // found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BillsOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the super constructor's parameter order: slot 1 is the divider
        // and slots 8 to 10 are the three LinearLayouts.
        super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10]);
        // The binding tags were needed only to find the views, so each tag is cleared once its
        // view is held.
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMemberName = (TextView) bindings[2];
        this.tvMemberName.setTag(null);
        this.tvAmount = (TextView) bindings[3];
        this.tvAmount.setTag(null);
        this.tvShopName = (TextView) bindings[4];
        this.tvShopName.setTag(null);
        this.tvRetailEnable = (TextView) bindings[5];
        this.tvRetailEnable.setTag(null);
        this.tvBillTime = (TextView) bindings[6];
        this.tvBillTime.setTag(null);
        this.tvRefundName = (TextView) bindings[7];
        this.tvRefundName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Stays true from construction, or from any setOrder, until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted, the same id setOrder reports through
        // notifyPropertyChanged; any other id returns false.
        if (14 == variableId) {
            this.setOrder((MyBillsOrder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOrder(@Nullable MyBillsOrder Order) {
        this.order = Order;
        synchronized (this) {
            // Bit 1 is set under the lock so it cannot be lost while executeBindings is zeroing
            // the flags.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }


    /**
     * Assigns bit 2 instead of ORing it in, then requests a rebind that redraws every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    protected void executeBindings() {
        long dirtyFlag;
        // The flags are read and zeroed in one locked step. A setOrder that arrives during this
        // pass sets a fresh bit and schedules another pass, instead of being wiped.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MyBillsOrder order = this.order;
        long orderDirty = dirtyFlag & 3L;
        int dividerVisible;
        String colorCode;
        boolean orderIsRefund;
        String billTime;
        String memberName;
        String retailEnable;
        String shopName;
        String refundName;

        if (orderDirty != 0L) {
            int position;
            int refundStatus;
            if (order != null) {
                billTime = order.getBillTime();
                memberName = order.getMemberName();
                retailEnable = order.getRetailEnableChina();
                refundStatus = order.getRefundStatus();
                shopName = order.getShopName();
                position = order.getPosition();
                refundName = order.getRefundName();
            } else {
                refundStatus = 0;
                billTime = null;
                memberName = null;
                retailEnable = null;
                shopName = null;
                position = 0;
                refundName = null;
            }

            // Only refund status 2 counts as a refund, which gives the grey colour and a minus
            // sign. Every other status gives the orange colour and a plus sign.
            orderIsRefund = refundStatus == 2;
            boolean orderIsFirst = position == 0;

            if (orderDirty != 0L) {
                if (orderIsRefund) {
                    dirtyFlag |= 8L;
                    dirtyFlag |= 32L;
                } else {
                    dirtyFlag |= 4L;
                    dirtyFlag |= 16L;
                }
            }

            if ((dirtyFlag & 3L) != 0L) {
                if (orderIsFirst) {
                    dirtyFlag |= 128L;
                } else {
                    dirtyFlag |= 64L;
                }
            }

            // the first item hides its divider
            dividerVisible = orderIsFirst ? 8 : 0;
            colorCode = orderIsRefund ? "#666666" : "#F86E21";
        } else {
            refundName = null;
            billTime = null;
            memberName = null;
            dividerVisible = 0;
            orderIsRefund = false;
            retailEnable = null;
            colorCode = null;
            shopName = null;
        }

        String plusAmount;
        String minusAmount;
        // Bits 4 and 8, set above for non-refund and refund rows, decide which signed string is
        // built. For example, amount "12.50" with refund status 2 sets bit 8 and gives "-12.50".
        if ((dirtyFlag & 0xcL) != 0L) {
            String money;
            if (order != null) {
                money = order.getAmountCNY();
            } else {
                money = null;
            }
            plusAmount = (4L & dirtyFlag) != 0L ? "+" + money : null;
            minusAmount = (8L & dirtyFlag) != 0L ? "-" + money : null;
        } else {
            minusAmount = null;
            plusAmount = null;
        }

        long bindDirty = dirtyFlag & 3L;
        String amountText;
        if (bindDirty != 0L) {
            amountText = orderIsRefund ? minusAmount : plusAmount;
        } else {
            amountText = null;
        }

        // Views are written only when bit 1 or 2 was set; otherwise this pass changes nothing.
        if (bindDirty != 0L) {
            this.divider.setVisibility(dividerVisible);
            TextViewBindingAdapters.setTextWithAspectRatio(this.tvMemberName, memberName, 0.0F);
            TextViewBindingAdapters.setTextColor(this.tvAmount, colorCode);//金额字体颜色
            TextViewBindingAdapters.setTextWithAspectRatio(this.tvAmount, amountText, 0.0F);//金额
            TextViewBindingAdapters.setTextWithAspectRatio(this.tvShopName, shopName, 0.0F);//门店名称
            TextViewBindingAdapters.setTextWithAspectRatio(this.tvRetailEnable, retailEnable, 0.0F);//零售状态
            TextViewBindingAdapters.setTextWithAspectRatio(this.tvBillTime, billTime, 0.0F);//订单时间
            TextViewBindingAdapters.setTextWithAspectRatio(this.tvRefundName, refundName, 0.0F);//订单状态
        }

    }

    static {
        sIncludes = null;
        // Only the three LinearLayouts are looked up by id, in slots 8, 9 and 10; the other views
        // have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.ll_2, 9);
        sViewsWithIds.put(R.id.ll_3, 10);
    }

}
