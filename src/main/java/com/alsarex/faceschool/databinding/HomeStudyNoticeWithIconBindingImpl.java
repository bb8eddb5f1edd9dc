/*
 * Binds a HomeStudyNotice to a layout whose status text depends on the notice's LiveData of
 * HomeStudyNoticeListResponse. setNotice, or a change in that LiveData, sets dirty bits and
 * requests a rebind. executeBindings then reads hasRedMark and shows one of two fixed strings, the
 * first when the value equals 2. Taps on the title and on the body layout go through two throttled
 * listeners that share one handler, which passes a view id and the notice to notice.onClick.
 * synchronized(this) guards the shared dirty flags.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class HomeStudyNoticeWithIconBindingImpl extends HomeStudyNoticeWithIconBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {

        // title and icon carry no binding expressions, so they are looked up by id into slots 4
        // and 5.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.icon, 5);

    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutItem;
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutBody;
    @NonNull
    private final android.widget.TextView textStatus;
    /**
     * Callback ids 1 and 2 go on textTitle and layoutBody; onItemClick handles both ids the same
     * way.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags of the pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeStudyNoticeWithIconBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 come from tagged views and 4 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeStudyNoticeWithIconBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 1 and 4 fill imageIcon, textTitle and textSummary; textTitle comes from tagged
        // slot 1, so its tag is cleared below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutItem = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutItem.setTag(null);
        this.layoutBody = (android.support.constraint.ConstraintLayout) bindings[2];
        this.layoutBody.setTag(null);
        this.textStatus = (android.widget.TextView) bindings[3];
        this.textStatus.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        mCallback2 = new com.alsarex.faceschool.listener.ClickListener(this, 2);
        // Queues the first bind, which attaches both listeners and sets the status text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 and the 0x4 masks in executeBindings.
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
        // Any other variable id returns false.
        if (12 == variableId) {
            setNotice((com.alsarex.faceschool.model.HomeStudyNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(@Nullable com.alsarex.faceschool.model.HomeStudyNotice Notice) {
        this.notice = Notice;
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
                // Slot 0 is the notice's LiveData; other slots are not observed.
                return onResponseChanged((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.response.HomeStudyNoticeListResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onResponseChanged(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.response.HomeStudyNoticeListResponse> Response, int fieldId) {
        switch (fieldId) {
            // the whole value changed
            case 0: {
                synchronized(this) {
                        // Returning true after setting 0x1 lets the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so changes that arrive mid-pass set fresh
            // bits instead of being lost.
            mDirtyFlags = 0;
        }
        int responseHasRedMark = 0;
        com.alsarex.faceschool.model.HomeStudyNotice notice = this.notice;
        com.alsarex.faceschool.response.HomeStudyNoticeListResponse responseValue = null;
        boolean responseHasRedMarkEqual2 = false;
        java.lang.String textStatus = null;
        android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.response.HomeStudyNoticeListResponse> responseData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (notice != null) {
                    // read notice.data
                    responseData = notice.getData();
                }
                // Moves the observer onto the current LiveData, or drops it when the notice or its
                // data is null.
                updateLiveDataRegistration(0, responseData);


                if (responseData != null) {
                    // read notice.data.value
                    responseValue = responseData.getValue();
                }
            // Without a response, hasRedMark stays 0, which is not 2, so the second string is
            // used.
            if (responseValue != null) {
                // read notice.data.value.hasRedMark
                responseHasRedMark = responseValue.getHasRedMark();
            }


                // read (notice.data.value.hasRedMark) == (2)
                responseHasRedMarkEqual2 = (responseHasRedMark) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(responseHasRedMarkEqual2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if((dirtyFlags & 0x7L) != 0) {
                    // Example: a hasRedMark of 2 selects the first string; 0, 1 or any other value
                    // selects the second.
                    if(responseHasRedMarkEqual2) {

                            // read (responseHasRedMarkEqual2) ? (no message received yet) : (no new unread message)
                            textStatus = "\u8fd8\u6ca1\u6709\u6536\u5230\u6d88\u606f\u54e6~";
                    }
                    else {

                            // read (responseHasRedMarkEqual2) ? (no message received yet) : (no new unread message)
                            textStatus = "\u6ca1\u6709\u65b0\u7684\u672a\u8bfb\u6d88\u606f\u54e6~";
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners don't depend on data, so they are attached once, on the invalidateAll
            // pass.
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.layoutBody, mCallback2);
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.textTitle, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Set on every data pass, including when the notice is null, so a string is always
            // bound.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, textStatus);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // callbackArg_0.id
        int callbackArg0Id = 0;
        // callbackArg_0
        android.view.View callbackArg0 = null;
        // notice passed to notice.onClick(callbackArg_0.id)
        com.alsarex.faceschool.model.HomeStudyNotice noticeOnClickCallbackArgIdNotice = null;
        // notice != null
        boolean noticeJavaLangObjectNull = false;
        // notice
        com.alsarex.faceschool.model.HomeStudyNotice notice = this.notice;
        // notice != null && callbackArg_0 != null
        boolean noticeJavaLangObjectNullCallbackArgJavaLangObjectNull = false;
        // callbackArg_0 != null
        boolean callbackArgJavaLangObjectNull = false;


        // Callback ids other than 1 and 2 are ignored.
        switch (callbackId) {
            // the title and the body share the same handling
            case 1:
            case 2: {
                noticeJavaLangObjectNull = (notice) != (null);
                callbackArgJavaLangObjectNull = (callbackArg_0) != (null);
                noticeJavaLangObjectNullCallbackArgJavaLangObjectNull = noticeJavaLangObjectNull && callbackArgJavaLangObjectNull;
                // A null notice or a null view drops the tap; otherwise the id of the view handed
                // to the callback is passed along with the notice itself.
                if (noticeJavaLangObjectNullCallbackArgJavaLangObjectNull) {


                    callbackArg0 = callbackArg_0;

                        callbackArg0Id = callbackArg0.getId();
                    noticeOnClickCallbackArgIdNotice = notice;

                        noticeOnClickCallbackArgIdNotice.onClick(callbackArg0Id, noticeOnClickCallbackArgIdNotice);
                }
                break;
            }
        }
    }
}
