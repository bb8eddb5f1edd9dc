/*
 * Binds one Order to an order row. setOrder stores it, raises dirty bit 0x1 and schedules a
 * rebind. executeBindings later reads the order once and writes member name, order time, status,
 * menu summary, publish line and price line into TextViews. The price line concatenates meal name,
 * a space, the money string and the unit suffix 元; the menu text comes from the order's own
 * menuListToString. Position 0 gets its top margin from one dimension resource and every other
 * position from another, and the shared dirty flags are guarded by synchronized(this).
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Order;

import org.galdara.widget.binding.ViewBindingAdapters;

import java.util.List;

public class OrderBinding extends AbstractOrderBinding {

    @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views have ids but no binding expressions. mapBindings therefore places them
        // in slots 7 to 10, after the tagged slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.orderTime, 8);
        sViewsWithIds.put(R.id.orderState, 9);
        sViewsWithIds.put(R.id.detail, 10);
    }
    // views
    @NonNull
        private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
        private final android.widget.TextView memberName;
    @NonNull
        private final android.widget.TextView orderTime;
    @NonNull
        private final android.widget.TextView statusName;

    public OrderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots in total: 0 to 6 tagged and 7 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 7, 6, 9, 8, 2 and 1 are handed to the base class constructor in that order,
        // ahead of this class's own view fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 3 to 5 are kept as private fields of this class for the name, time and status
        // text.
        this.memberName = (android.widget.TextView) bindings[3];
        this.memberName.setTag(null);
        this.orderTime = (android.widget.TextView) bindings[4];
        this.orderTime.setTag(null);
        this.statusName = (android.widget.TextView) bindings[5];
        this.statusName.setTag(null);
        this.menuText.setTag(null);
        this.publishText.setTag(null);
        this.moneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The assignment drops the all-ones initial word. 0x2 lies inside the 0x3 mask, so the
            // first pass writes every view.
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
        // Variable id 14 is the only one accepted; other ids return false.
        if (14 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable Order Order) {
        // The order is stored before the flag is raised. The bind pass reads the field after
        // taking the flags under the lock, so it sees this order.
        this.order = Order;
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
        synchronized(this) {
            // Copy-and-clear under the lock, so a setOrder arriving during the pass sets a new bit
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float dividerHeight = 0.0F;
        java.lang.String comStatusName = null;
        java.lang.String comMemberName = null;
        java.lang.String comOrderTime = null;
        boolean isFirstPosition = false;
        java.lang.String mealAndSpace = null;
        // The order is read once, so all getters and menuListToString work on the same instance.
        com.alsarex.faceschool.model.Order order = this.order;
        java.lang.String comMeal = null;
        java.lang.String comMenuListToStringComMenuList = null;
        int comPosition = 0;
        java.lang.String comMoney = null;
        java.lang.String mealAndMoney = null;
        java.lang.String mealAndMoneyWithUnit = null;
        List<Order.MenuListBean> comMenuList = null;
        java.lang.String publishAtPayTime = null;
        java.lang.String comPayTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order every string stays null and position stays 0. menuListToString
                // is skipped, leaving the menu text null.
                if (order != null) {
                    // read com.memberName
                    comMemberName = order.getMemberName();
                    // read com.mealName
                    comMeal = order.getMealName();
                    // read com.money
                    comMoney = order.getMoney();
                    // read com.payTime
                    comPayTime = order.getPayTime();
                    // read com.menuList
                    comMenuList = order.getMenuList();
                    // read com.position
                    comPosition = order.getPosition();
                    // read com.statusName
                    comStatusName = order.getStatusName();
                    // read com.orderTime
                    comOrderTime = order.getOrderTime();
                }

                // read com.mealName + " "
                mealAndSpace = comMeal + " ";
                // read "发布于"+com.payTime
                publishAtPayTime = ("发布于"+comPayTime);
                // read com.position == 0
                isFirstPosition = (comPosition) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(isFirstPosition) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read order.menuListToString(com.menuList)
                comMenuListToStringComMenuList = (((order!=null))?(order.menuListToString(comMenuList)):(null));

                // read (mealName + " ")+money
                mealAndMoney = (mealAndSpace)+(comMoney);
                // read com.position == 0 ? @dimen/order_item_divider_height : @dimen/order_item_divider_none
                dividerHeight = ((isFirstPosition) ? (rootLayout.getResources().getDimension(R.dimen.order_item_divider_height)) : (rootLayout.getResources().getDimension(R.dimen.order_item_divider_none)));
                // read ((mealName + " ")+money)+"元"
                mealAndMoneyWithUnit = ((mealAndMoney)+("元"));
        }
        // For example, mealName "Lunch" and money "12.5" give "Lunch 12.5元". With a null order,
        // string concatenation gives "null null元", and the publish line becomes 发布于 followed by
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            // dividerHeight is applied as the root's top margin through ViewBindingAdapters. It is
            // order_item_divider_height for position 0 and order_item_divider_none for any other
            // position, both read with getDimension as pixel floats.
            ViewBindingAdapters.setLayoutMarginTop(this.rootLayout, dividerHeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, comMemberName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, comOrderTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusName, comStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuText, comMenuListToStringComMenuList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishText, publishAtPayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, mealAndMoneyWithUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
