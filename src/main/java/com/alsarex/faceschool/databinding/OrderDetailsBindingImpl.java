/*
 * Binds an order detail screen to an OrderDetailsViewModel. The constructor resolves the views
 * from the inflated layout. setViewModel and the observed order LiveData mark bits in mDirtyFlags,
 * and executeBindings later turns those bits into view updates. Each pass takes a snapshot of the
 * bits, reads the current Order once, derives visibilities, labels and amounts from its status,
 * welfare and menu fields, and writes the bound views. Bit 0x1 means the order value changed, 0x2
 * that the view model was replaced, and 0x4 a full invalidation. Higher bits are set only on the
 * local copy, to record which branch each condition took.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Order;
import com.alsarex.faceschool.viewmodel.order.OrderDetailsViewModel;

import java.util.List;

public class OrderDetailsBindingImpl extends OrderDetailsBinding {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed in slots 28 to 38 of the
        // array that mapBindings fills; the lower slots come from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topInfo, 28);
        sViewsWithIds.put(R.id.info, 29);
        sViewsWithIds.put(R.id.dishInfo, 30);
        sViewsWithIds.put(R.id.dishDividerTop, 31);
        sViewsWithIds.put(R.id.needPay, 32);
        sViewsWithIds.put(R.id.payInfoDivider, 33);
        sViewsWithIds.put(R.id.payType, 34);
        sViewsWithIds.put(R.id.orderTime, 35);
        sViewsWithIds.put(R.id.payTime, 36);
        sViewsWithIds.put(R.id.orderIdTxt, 37);
        sViewsWithIds.put(R.id.thirdTradeNo, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.support.constraint.ConstraintLayout detailLayout;
    @NonNull
    private final android.widget.TextView foodNameText;
    @NonNull
    private final android.widget.TextView amountLabelText;
    @NonNull
    private final android.widget.TextView paymentMethodText;
    @NonNull
    private final android.widget.TextView orderTimeText;
    @NonNull
    private final android.widget.TextView payTimeText;
    @NonNull
    private final android.widget.TextView thirdTradeNoText;
    @NonNull
    private final android.widget.TextView memberNameText;

    /**
     * 39 is the size of the view array that mapBindings builds, one past the highest slot index,
     * 38, used below.
     */
    public OrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the order LiveData, registered as local
        // field 0 in executeBindings. The remaining arguments are slots of the view array, in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[31]
            , (android.support.v7.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.support.v7.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.support.constraint.ConstraintLayout) bindings[28]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.welfareLayout.setTag(null);
        this.welfareTypeText.setTag(null);
        this.discountAmountText.setTag(null);
        this.dishList.setTag(null);
        this.dishDividerBottom.setTag(null);
        this.dishTitleText.setTag(null);
        this.foodWelfareLayout.setTag(null);
        this.welfareFromText.setTag(null);
        this.headImage.setTag(null);
        // These views are reachable only through private fields of this class, but they are bound
        // in the same pass as the inherited ones.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.detailLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.detailLayout.setTag(null);
        this.foodNameText = (android.widget.TextView) bindings[17];
        this.foodNameText.setTag(null);
        this.amountLabelText = (android.widget.TextView) bindings[19];
        this.amountLabelText.setTag(null);
        this.paymentMethodText = (android.widget.TextView) bindings[23];
        this.paymentMethodText.setTag(null);
        this.orderTimeText = (android.widget.TextView) bindings[24];
        this.orderTimeText.setTag(null);
        this.payTimeText = (android.widget.TextView) bindings[25];
        this.payTimeText.setTag(null);
        this.thirdTradeNoText = (android.widget.TextView) bindings[27];
        this.thirdTradeNoText.setTag(null);
        this.memberNameText = (android.widget.TextView) bindings[3];
        this.memberNameText.setTag(null);
        this.amountText.setTag(null);
        this.orderAmountText.setTag(null);
        this.tradeNoText.setTag(null);
        this.payInfoCard.setTag(null);
        this.payInfoTitleText.setTag(null);
        this.refundAmountText.setTag(null);
        this.refundLabelText.setTag(null);
        this.repastTypeText.setTag(null);
        this.shopNameText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full binding; no view shows order data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4 alone. executeBindings treats 0x4 as covering
        // everything, including the bold styling that runs on no other bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change was recorded that executeBindings has not yet consumed.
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
        // Only variable id 8 is recognised, and it is routed through setViewModel. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.order.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 and requests a rebind. The new view model's order LiveData is observed only
     * once executeBindings calls updateLiveDataRegistration, which also drops the old one. Passing
     * null leaves the order null, so the detail layout is hidden.
     */
    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.order.OrderDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order LiveData registered in executeBindings; this binding observes
        // no other field, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onOrderDataChanged((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Order>) object, fieldId);
        }
        return false;
    }
    private boolean onOrderDataChanged(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Order> OrderData, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers any change of the LiveData value. Setting 0x1 and returning true
            // tells the base class to schedule another executeBindings pass.
            case 0: {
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
        // The bits are copied and cleared under the lock. A change arriving while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailsViewModel viewModel = this.viewModel;
        // 0x7 covers the order value, the view model and full invalidation; any of them means the
        // order must be reread.
        long orderDirty = dirtyFlags & 0x7L;
        Order order;
        int status;
        boolean menuListNull;
        boolean notUnpaid;
        boolean statusSix;
        int welfareVisibility;
        String dishTitle;
        int detailVisibility;
        int welfareFromVisibility;
        int discountVisibility;
        String amountLabel;
        int payInfoVisibility;
        int foodWelfareVisibility;
        String welfareFrom;
        String statusName;
        String repastTypeName;
        List menuList;
        String refundAmountCNY;
        String welfareTypeName;
        String paymentMethodName;
        String payTime;
        String memberName;
        String lastTwoName;
        String welfareFoodName;
        String shopName;
        String orderAmountCNY;
        String thirdTradeNo;
        String discountAmount;
        String orderTime;
        String headImgUrl;
        String tradeNo;
        // Every derived value is computed in this block. When nothing relevant is dirty, the else
        // branch only gives the locals defaults, and the same mask skips the view writes below.
        if (orderDirty != 0L) {
            MutableLiveData<Order> orderData;
            if (viewModel != null) {
                orderData = viewModel.order;
            } else {
                orderData = null;
            }
            // Observes orderData as local field 0, replacing whatever LiveData was observed
            // before; a null orderData just stops observing.
            updateLiveDataRegistration(0, orderData);
            if (orderData != null) {
                order = orderData.getValue();
            } else {
                order = null;
            }
            String retailEnable;
            int welfareDiscountType;
            int welfareType;
            // Without an order, strings and the menu list become null and numeric fields become 0.
            // Status 0 then counts as not unpaid and not 6, so the refund views end up hidden.
            if (order != null) {
                retailEnable = order.getRetailEnable();
                tradeNo = order.getTradeNo();
                welfareDiscountType = order.getWelfareDiscountType();
                welfareFrom = order.getWelfareFrom();
                headImgUrl = order.getHeadImgUrl();
                statusName = order.getStatusName();
                repastTypeName = order.getRepastTypeName();
                menuList = order.getMenuList();
                refundAmountCNY = order.getRefundAmountCNY();
                welfareTypeName = order.getWelfareTypeName();
                paymentMethodName = order.getPaymentMethodName();
                payTime = order.getPayTime();
                memberName = order.getMemberName();
                lastTwoName = order.getLastTwoName();
                welfareFoodName = order.getWelfareFoodName();
                welfareType = order.getWelfareType();
                shopName = order.getShopName();
                orderAmountCNY = order.getOrderAmountCNY();
                thirdTradeNo = order.getThirdTradeNo();
                discountAmount = order.getDiscountAmount();
                orderTime = order.getOrderTime();
                status = order.getStatus();
            } else {
                retailEnable = null;
                welfareDiscountType = 0;
                welfareType = 0;
                status = 0;
                tradeNo = null;
                welfareFrom = null;
                headImgUrl = null;
                statusName = null;
                repastTypeName = null;
                menuList = null;
                refundAmountCNY = null;
                welfareTypeName = null;
                paymentMethodName = null;
                payTime = null;
                memberName = null;
                lastTwoName = null;
                welfareFoodName = null;
                shopName = null;
                orderAmountCNY = null;
                thirdTradeNo = null;
                discountAmount = null;
                orderTime = null;
            }
            boolean orderNull = order == null;
            // Each condition records its outcome as one of a pair of bits in the local copy. Some
            // of these bits gate the lazy reads after this block.
            dirtyFlags |= orderNull ? 0x100000L : 0x80000L;
            // The literal goes first, so a null retailEnable simply gives false. A retailEnable of
            // "0" selects the first dish title.
            boolean retail = "0".equals(retailEnable);
            // A welfareDiscountType of 4 shows the food welfare layout and hides the discount
            // amount; any other value does the reverse.
            boolean notFoodWelfare = welfareDiscountType != 4;
            boolean foodWelfare = welfareDiscountType == 4;
            menuListNull = menuList == null;
            // A welfareType of 2 shows where the welfare came from, and a welfareType of 0 hides
            // the whole welfare layout.
            boolean welfareTypeTwo = welfareType == 2;
            boolean noWelfare = welfareType == 0;
            // Status 1 clears notUnpaid, which later forces the refund views visible. Status 6
            // swaps in the payable amount and label and hides the pay info card.
            notUnpaid = status != 1;
            statusSix = status == 6;
            // 8 and 0 are View.GONE and View.VISIBLE, so a missing order hides the whole detail
            // layout.
            detailVisibility = orderNull ? 8 : 0;
            dirtyFlags |= retail ? 0x40L : 0x20L;
            dirtyFlags |= notFoodWelfare ? 0x1000L : 0x800L;
            dirtyFlags |= foodWelfare ? 0x100L : 0x80L;
            dirtyFlags |= menuListNull ? 0x4000000L : 0x2000000L;
            dirtyFlags |= welfareTypeTwo ? 0x400000L : 0x200000L;
            dirtyFlags |= noWelfare ? 0x10L : 0x8L;
            dirtyFlags |= notUnpaid ? 0x400L : 0x200L;
            // For status 6, bit 0x40000 lets the payable amount be read below; otherwise 0x20000
            // lets the actual amount be read.
            if (statusSix) {
                dirtyFlags |= 0x10000L | 0x40000L | 0x10000000L;
            } else {
                dirtyFlags |= 0x8000L | 0x20000L | 0x8000000L;
            }
            foodWelfareVisibility = foodWelfare ? 0 : 8;
            welfareVisibility = noWelfare ? 8 : 0;
            payInfoVisibility = statusSix ? 8 : 0;
            // The dish title and amount label are fixed strings chosen by the conditions above,
            // not resources.
            dishTitle = retail ? "菜肴明细" : "商品明细";
            welfareFromVisibility = welfareTypeTwo ? 0 : 8;
            discountVisibility = notFoodWelfare ? 0 : 8;
            amountLabel = statusSix ? "应付金额" : "实付金额";
        } else {
            order = null;
            statusSix = false;
            menuList = null;
            tradeNo = null;
            foodWelfareVisibility = 0;
            welfareVisibility = 0;
            menuListNull = false;
            notUnpaid = false;
            status = 0;
            headImgUrl = null;
            lastTwoName = null;
            welfareFrom = null;
            dishTitle = null;
            statusName = null;
            discountVisibility = 0;
            repastTypeName = null;
            refundAmountCNY = null;
            welfareTypeName = null;
            paymentMethodName = null;
            detailVisibility = 0;
            payTime = null;
            welfareFromVisibility = 0;
            amountLabel = null;
            memberName = null;
            welfareFoodName = null;
            payInfoVisibility = 0;
            shopName = null;
            orderAmountCNY = null;
            thirdTradeNo = null;
            discountAmount = null;
            orderTime = null;
        }
        // These four values are evaluated only when the matching branch bit was set above, so
        // Order getters are called just for the case that needs them. Example: status 2 sets 0x400
        // and is not 3, so hideRefund is true. Status 3 gives false. Status 1 leaves 0x400 clear,
        // so it also gives false.
        boolean hideRefund = (dirtyFlags & 0x400L) != 0L && status != 3;
        // With status 6, shouldAmount comes from getShouldAmountCNY and later replaces amount;
        // with any other status, amount comes from getActualAmountCNY.
        String shouldAmount = (dirtyFlags & 0x40000L) != 0L && order != null ? order.getShouldAmountCNY() : null;
        // A non-null menu list counts as empty only at size 0. For example, a list of three dishes
        // keeps the bottom divider visible.
        boolean menuEmpty = (dirtyFlags & 0x2000000L) != 0L && (menuList != null ? menuList.size() : 0) == 0;
        String amount = (dirtyFlags & 0x20000L) != 0L && order != null ? order.getActualAmountCNY() : null;
        long amountDirty = dirtyFlags & 0x7L;
        int refundVisibility;
        int dishDividerVisibility;
        // Uses the same mask as orderDirty, so the flags from the block above are fresh whenever
        // this runs.
        if (amountDirty != 0L) {
            // refund views are only shown for status 1 and 3
            if (!notUnpaid) {
                hideRefund = false;
            }
            if (statusSix) {
                amount = shouldAmount;
            }
            // A null menu list hides the divider as if it were empty; bit 0x2000000 was clear in
            // that case, so menuEmpty was still false.
            if (menuListNull) {
                menuEmpty = true;
            }
            // Example: a null order gives status 0, hideRefund true and a null menu, so both
            // refund views and the bottom divider become GONE.
            dirtyFlags |= hideRefund ? 0x4000L : 0x2000L;
            dirtyFlags |= menuEmpty ? 0x1000000L : 0x800000L;
            refundVisibility = hideRefund ? 8 : 0;
            dishDividerVisibility = menuEmpty ? 8 : 0;
        } else {
            dishDividerVisibility = 0;
            amount = null;
            refundVisibility = 0;
        }
        // Every order-derived view is rewritten on any of the three triggers, even if only one
        // field changed.
        if ((dirtyFlags & 0x7L) != 0L) {
            this.welfareLayout.setVisibility(welfareVisibility);
            TextViewBindingAdapter.setText(this.welfareTypeText, welfareTypeName);
            this.discountAmountText.setVisibility(discountVisibility);
            org.galdara.widget.textview.TextViewBindingAdapters.setMoney(this.discountAmountText, discountAmount, true);
            // A new linear layout manager creator, no item click callback and no empty text are
            // passed to the recycler adapter on every pass.
            org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.LayoutManagerCreator layoutManager = org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear();
            org.galdara.item.Item.ItemClickListener itemCallback = null;
            String noText = null;
            org.galdara.widget.recyclerview.RecyclerBindingAdapters.bindRecyclerData(this.dishList, menuList, layoutManager, itemCallback, 0, 0, noText);
            this.dishDividerBottom.setVisibility(dishDividerVisibility);
            TextViewBindingAdapter.setText(this.dishTitleText, dishTitle);
            this.foodWelfareLayout.setVisibility(foodWelfareVisibility);
            this.welfareFromText.setVisibility(welfareFromVisibility);
            TextViewBindingAdapter.setText(this.welfareFromText, welfareFrom);
            // The avatar is drawn from headImgUrl, with the oval gradient drawable and lastTwoName
            // passed alongside; the other arguments are fixed.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.headImage, headImgUrl, R.drawable.shape_bg_oval_orange_gradient,
                    ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, lastTwoName, 18.0F, noText, 0, 0);
            this.detailLayout.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.foodNameText, welfareFoodName);
            TextViewBindingAdapter.setText(this.amountLabelText, amountLabel);
            TextViewBindingAdapter.setText(this.paymentMethodText, paymentMethodName);
            TextViewBindingAdapter.setText(this.orderTimeText, orderTime);
            TextViewBindingAdapter.setText(this.payTimeText, payTime);
            TextViewBindingAdapter.setText(this.thirdTradeNoText, thirdTradeNo);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.memberNameText, memberName, 0.0F);
            // amount is the actual or payable figure chosen above, so the amount text and its
            // label always come from the same status check.
            org.galdara.widget.textview.TextViewBindingAdapters.setMoney(this.amountText, amount, false);
            org.galdara.widget.textview.TextViewBindingAdapters.setMoney(this.orderAmountText, orderAmountCNY, false);
            TextViewBindingAdapter.setText(this.tradeNoText, tradeNo);
            this.payInfoCard.setVisibility(payInfoVisibility);
            // The refund amount and its label share refundVisibility, so they appear and disappear
            // together.
            this.refundAmountText.setVisibility(refundVisibility);
            org.galdara.widget.textview.TextViewBindingAdapters.setMoney(this.refundAmountText, refundAmountCNY, true);
            this.refundLabelText.setVisibility(refundVisibility);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.repastTypeText, repastTypeName, 0.0F);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.shopNameText, shopName, 0.0F);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.statusText, statusName, 0.0F);
        }
        // Bold styling never depends on data, so it runs only on full invalidation, including the
        // first pass from the constructor.
        if ((dirtyFlags & 0x4L) != 0L) {
            org.galdara.widget.textview.TextViewBindingAdapters.setBold(this.dishTitleText, true);
            org.galdara.widget.textview.TextViewBindingAdapters.setBold(this.payInfoTitleText, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
