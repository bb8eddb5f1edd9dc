/*
 * Binds a HomeOrder to a layout that shows either a result list or a status text. setOrder, or a
 * change in the order's LiveData of TodayMealsResponse, sets dirty bits and requests a rebind.
 * executeBindings reads hasRedMark and resultList from that response. A hasRedMark of 1 shows the
 * RecyclerView and divider filled with the list; any other value shows the text instead, and the
 * text has one of two strings, chosen by whether hasRedMark is 2. A tap on layoutList and an item
 * callback from the list both call order.onClick(0, order). synchronized(this) guards the dirty
 * flags shared by setters, LiveData callbacks and the bind pass.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class HomeOrderBindingImpl2 extends HomeOrderBinding2 implements com.alsarex.faceschool.listener.ClickListener.ClickCallback , com.alsarex.faceschool.listener.IndexedChangeListener.IndexedChangeCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {

        // icon_arrow carries no binding expression, so it is looked up by id into slot 6 for the
        // base-class iconArrow field.
        sViewsWithIds.put(R.id.icon_arrow, 6);

    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutCard;
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutList;
    @NonNull
    private final android.widget.TextView textMessage;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    // listeners
    @Nullable
    private final org.galdara.item.Item.ItemClickListener mCallback2;
    /**
     * Callback id 1, attached to layoutList; its calls arrive in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags of the pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeOrderBindingImpl2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 are tagged views and 6 is icon_arrow from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeOrderBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 2 and 5 become iconArrow, iconNotice and iconDivider; one local field, the
        // order's LiveData, is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.iconNotice.setTag(null);
        this.layoutCard = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutCard.setTag(null);
        this.layoutList = (android.support.constraint.ConstraintLayout) bindings[1];
        this.layoutList.setTag(null);
        this.textMessage = (android.widget.TextView) bindings[3];
        this.textMessage.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.iconDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.alsarex.faceschool.listener.IndexedChangeListener(this, 2);
        mCallback1 = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        // Queues the first bind, which runs both the data bindings and the one-time icon and
        // listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 data mask and the 0x4 one-time mask in
                // executeBindings.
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
        // Any other variable id returns false, meaning this layout has no such variable.
        if (12 == variableId) {
            setOrder((com.alsarex.faceschool.model.HomeOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.alsarex.faceschool.model.HomeOrder Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the order's LiveData registered in executeBindings; other slots are
                // not observed.
                return onResultChanged((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.response.TodayMealsResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onResultChanged(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.response.TodayMealsResponse> Result, int fieldId) {
        switch (fieldId) {
            // the whole value changed
            case 0: {
                synchronized(this) {
                        // Setting 0x1 and returning true lets the base class schedule a rebind for
                        // the new response.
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
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes arriving during the pass
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resultHasRedMark = 0;
        com.alsarex.faceschool.model.HomeOrder order = this.order;
        boolean resultHasRedMarkEqual2 = false;
        java.lang.String textMessageAndroidStringNoMoreMessage = null;
        com.alsarex.faceschool.response.TodayMealsResponse resultValue = null;
        int textMessageViewGONEViewGONE = 0;
        boolean resultHasRedMarkEqual1 = false;
        int textMessageViewGONEViewGONE1 = 0;
        java.util.List resultResultList = null;
        android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.response.TodayMealsResponse> resultData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (order != null) {
                    // read order.data
                    resultData = order.getData();
                }
                // Moves the observer onto the current LiveData, or drops it when the order or its
                // data is null.
                updateLiveDataRegistration(0, resultData);


                if (resultData != null) {
                    // read order.data.value
                    resultValue = resultData.getValue();
                }
            // With no response, resultList stays null and hasRedMark stays 0, which matches
            // neither 1 nor 2, so the text shows the second string and the list is hidden.
            if (resultValue != null) {
                // read order.data.value.resultList
                resultResultList = resultValue.getResultList();
                // read order.data.value.hasRedMark
                resultHasRedMark = resultValue.getHasRedMark();
            }


                // read (order.data.value.hasRedMark) == (2)
                resultHasRedMarkEqual2 = (resultHasRedMark) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(resultHasRedMarkEqual2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (order.data.value.hasRedMark) == (1)
                resultHasRedMarkEqual1 = (resultHasRedMark) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(resultHasRedMarkEqual1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                if((dirtyFlags & 0x7L) != 0) {
                    // A hasRedMark of 2 picks the first string and every other value picks the
                    // second; the text is visible only when hasRedMark is not 1.
                    if(resultHasRedMarkEqual2) {

                            // read ((order.data.value.hasRedMark) == (2)) ? (no message received yet) : (no new unread message)
                            textMessageAndroidStringNoMoreMessage = "\u8fd8\u6ca1\u6709\u6536\u5230\u6d88\u606f\u54e6~";
                    }
                    else {

                            // read ((order.data.value.hasRedMark) == (2)) ? (no message received yet) : (no new unread message)
                            textMessageAndroidStringNoMoreMessage = "\u6ca1\u6709\u65b0\u7684\u672a\u8bfb\u6d88\u606f\u54e6~";
                    }
                }


                // Example: a hasRedMark of 1 makes the RecyclerView and divider VISIBLE and the
                // text GONE; 0, 2 or any other value reverses all three.
                textMessageViewGONEViewGONE1 = (resultHasRedMarkEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                textMessageViewGONEViewGONE = (resultHasRedMarkEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Neither the notice icon nor the list listener depends on data, so both are set only
            // on the invalidateAll pass; bindImage gets a null URL together with the
            // icon_home_order mipmap.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.iconNotice, (java.lang.String)null, 0, true, 0, false, (java.lang.String)null, 0f, (java.lang.String)null, R.mipmap.icon_home_order, 0);
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.layoutList, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.textMessage.setVisibility(textMessageViewGONEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, textMessageAndroidStringNoMoreMessage);
            this.recyclerView.setVisibility(textMessageViewGONEViewGONE1);
            // Runs on every data pass with the manager from createLinear() and item listener
            // mCallback2; resultList is null whenever there is no response.
            org.galdara.widget.recyclerview.RecyclerBindingAdapters.bindRecyclerData(this.recyclerView, resultResultList, org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear(), mCallback2, 0
                , 10
                , (java.lang.String)null);
            this.iconDivider.setVisibility(textMessageViewGONEViewGONE1);
        }
    }
    // callback impls
    @Override
    public final void onIndexChange(int callbackId, int index, org.galdara.item.Item item) {
        // order
        com.alsarex.faceschool.model.HomeOrder order = this.order;
        // order != null
        boolean orderJavaLangObjectNull = false;



        // The index and item are ignored, so any list item callback acts like a tap on layoutList;
        // nothing happens while order is null.
        orderJavaLangObjectNull = (order) != (null);
        if (orderJavaLangObjectNull) {



            order.onClick(0, order);
        }
    }
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // order
        com.alsarex.faceschool.model.HomeOrder order = this.order;
        // order != null
        boolean orderJavaLangObjectNull = false;



        // Makes the same call as onIndexChange, so a tap on layoutList and a list item callback
        // reach order.onClick identically.
        orderJavaLangObjectNull = (order) != (null);
        if (orderJavaLangObjectNull) {



            order.onClick(0, order);
        }
    }
}
