/*
 * Binds one Order to an order-row card: repast type with an optional welfare icon, money, status
 * name and colour, menu text, avatar, order time and a top margin on the card. setOrder sets bit
 * 0x1 and invalidateAll sets bit 0x2. When either bit is set, executeBindings reads every Order
 * field, derives the flags and values, then writes them all to the views. Higher bits are added
 * only to the local copy to record which branch of each condition was taken; bit 0x10 decides
 * whether status 3 is checked.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class OrderItemBindingImpl extends AbstractOrderItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;        
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView card;
    @NonNull
    private final android.widget.TextView repastTypeView;
    @NonNull
    private final android.widget.TextView moneyView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView menuListView;

    public OrderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are found: slot 0 is the CardView, 1 the avatar, 2 repast type, 3 time, 4
        // money, 5 status and 6 menu list; slots 1 and 3 go to the superclass as its public
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.repastTypeView = (android.widget.TextView) bindings[2];
        this.repastTypeView.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[4];
        this.moneyView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[5];
        this.statusView.setTag(null);
        this.menuListView = (android.widget.TextView) bindings[6];
        this.menuListView.setTag(null);
        // The superclass has set these fields by now, so their tags can be cleared along with
        // those of the private views.
        this.avatarView.setTag(null);
        this.timeView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setOrder((com.alsarex.faceschool.model.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.alsarex.faceschool.model.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebind every view from the new order; a null order is
            // allowed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every value in this pass comes from the same
        // Order reference.
        com.alsarex.faceschool.model.Order order = mOrder;
        float marginTop = 0;
        java.lang.String personalizedAvatar = null;
        java.lang.String menuListText = null;
        java.util.List<com.alsarex.faceschool.model.Order.MenuListBean> menuList = null;
        boolean isWelfareOrder = false;
        int status = 0;
        int welfareIcon = 0;
        java.lang.String statusColor = null;
        java.lang.String lastTwoName = null;
        boolean statusGrey = false;
        boolean isFirstItem = false;
        int isWelfare = 0;
        java.lang.String repastTypeName = null;
        java.lang.String money = null;
        int position = 0;
        boolean statusIsTwo = false;
        java.lang.String statusName = null;
        java.lang.String orderTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the defaults stay: status 0, isWelfare 0 and position 0. The
                // row then gets no welfare icon, the first-item margin and the "#F86E21" status
                // colour, and all texts are null.
                if (order != null) {
                    // read order.status
                    status = order.getStatus();
                    // read order.isWelfare
                    isWelfare = order.getIsWelfare();
                    // read order.personalizedAvatar
                    personalizedAvatar = order.getPersonalizedAvatar();
                    // read order.menuList
                    menuList = order.getMenuList();
                    // read order.lastTwoName
                    lastTwoName = order.getLastTwoName();
                    // read order.repastTypeName
                    repastTypeName = order.getRepastTypeName();
                    // read order.money
                    money = order.getMoney();
                    // read order.position
                    position = order.getPosition();
                    // read order.statusName
                    statusName = order.getStatusName();
                    // read order.orderTime
                    orderTime = order.getOrderTime();
                }


                // read (order.status) == (2)
                statusIsTwo = (status) == (2);
                // read (order.isWelfare) == (1)
                isWelfareOrder = (isWelfare) == (1);
                // read (order.position) == (0)
                isFirstItem = (position) == (0);
            // Branch bits: 0x20 or 0x10 for status 2, 0x200 or 0x100 for welfare, 0x80 or 0x40 for
            // the first item; they exist only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isWelfareOrder) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isFirstItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // menuListToString needs a non-null order to call on; otherwise the menu text stays
            // null.
            if (order != null) {
                // read order.menuListToString(menuList)
                menuListText = order.menuListToString(menuList);
            }
            // welfare orders show the welfare label icon
            welfareIcon = (isWelfareOrder) ? (R.mipmap.icon_lable_welfare) : (0);
            // the first item gets the divider height as top margin
            marginTop = ((isFirstItem)
                    ? (card.getResources().getDimension(R.dimen.order_item_divider_height))
                    : (card.getResources().getDimension(R.dimen.item_divider_none)));
        }

        // For status 3 the 0x10 bit is set and statusGrey becomes true; for status 1 it becomes
        // false.
        if ((dirtyFlags & 0x10L) != 0) {
                // status 3 is only checked when status is not 2
                statusGrey = (status) == (3);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Status 2 forces statusGrey to true whatever the check above gave, so status 2 and 3
            // both give "#666666" and every other status gives "#F86E21".
            if(statusIsTwo) {
                    statusGrey = true;
            }
            // 0x8 or 0x4 records the colour branch in the local flags only.
            if(statusGrey) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // read (statusGrey) ? (#666666) : (#F86E21)
            statusColor = ((statusGrey) ? ("#666666") : ("#F86E21"));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten on each pass that has a set bit, including null texts for a
            // null order.
            org.galdara.widget.binding.ViewBindingAdapters.setLayoutMarginTop(this.card, marginTop);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.repastTypeView, repastTypeName);
            org.galdara.widget.textview.TextViewBindingAdapters.setDrawables(this.repastTypeView, 0, 0, welfareIcon, 0);
            org.galdara.widget.textview.TextViewBindingAdapters.setMoney(this.moneyView, money, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusName);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextColor(this.statusView, statusColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuListView, menuListText);
            // bindImage receives personalizedAvatar, the shape_bg_oval_orange_gradient drawable,
            // lastTwoName and 18.0F; safeUnbox(Boolean.TRUE) simply yields true.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.avatarView, personalizedAvatar, R.drawable.shape_bg_oval_orange_gradient, safeUnbox(java.lang.Boolean.TRUE), 0, false, lastTwoName, 18.0F, (java.lang.String) null, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, orderTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
