/*
 * Binds a payment account panel to a PaymentAccountInformationViewModel, observing two LiveData
 * fields. The first is the member, whose Alipay logon id is shown as text and decides which of two
 * layouts is visible. The second is an integer used as the status icon source. Changes to either
 * field, a new view model or a full invalidation set bits 0x1, 0x2, 0x4 or 0x8, and
 * executeBindings refreshes only the views tied to the set bits. Clicks on unbindText are handled
 * by a ClickListener built with this binding as its callback; onItemClick, the ClickCallback
 * method, calls startSign.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.order.PaymentAccountInformationViewModel;

public class PaymentAccountInformationBindingImpl extends PaymentAccountInformationBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the alert view has an id without a binding; it lands in slot 7 of the eight-slot
        // array.
        sViewsWithIds.put(R.id.alert, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView accountText;
    @NonNull
    private final android.support.constraint.ConstraintLayout accountLayout;
    @NonNull
    private final android.widget.TextView unbindText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PaymentAccountInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past slot 7, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentAccountInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the member LiveData as local field 0 and the bind state LiveData as
        // local field 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.statusIcon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText = (android.widget.TextView) bindings[2];
        this.accountText.setTag(null);
        this.accountLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.accountLayout.setTag(null);
        this.unbindText = (android.widget.TextView) bindings[6];
        this.unbindText.setTag(null);
        this.bindButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x8, which matches all three masks in executeBindings, so every view is
        // refreshed.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 8 is the only variable this layout accepts; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.order.PaymentAccountInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.order.PaymentAccountInformationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model re-registers both LiveData
            // fields on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 for the member,
        // 1 for the bind state.
        switch (localFieldId) {
            case 0 :
                return onMemberChanged((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
            case 1 :
                return onBindStateChanged((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 so the next pass refreshes only the container, the account text and the account
     * layout.
     */
    private boolean onMemberChanged(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> MemberData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x2 so the next pass refreshes only the status icon.
     */
    private boolean onBindStateChanged(android.arch.lifecycle.MutableLiveData<java.lang.Integer> BindStateData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change during the view writes
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentAccountInformationViewModel viewModel = this.viewModel;
        // Defaults to 0 so the icon call has a value even when the bind state block is skipped.
        // That call runs under the same 0xe mask, so it never sees the default instead of a fresh
        // read.
        int bindState = 0;
        String alipayLogonId;
        int containerVisibility;
        int accountLayoutVisibility;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is 0x1, 0x4 and 0x8, so a member change alone skips the bind state work.
            // Example: bit 0x1 alone matches 0xd and misses 0xe, so only the account views change.
            long memberDirty = dirtyFlags & 0xdL;
            if (memberDirty != 0L) {
                MutableLiveData<Member> memberData;
                if (viewModel != null) {
                    memberData = viewModel.memberData;
                } else {
                    memberData = null;
                }
                updateLiveDataRegistration(0, memberData);
                Member member;
                if (memberData != null) {
                    member = memberData.getValue();
                } else {
                    member = null;
                }
                String logonIdToCheck;
                if (member != null) {
                    alipayLogonId = member.getAlipayLogonId();
                    logonIdToCheck = member.getAlipayLogonId();
                } else {
                    logonIdToCheck = null;
                    alipayLogonId = null;
                }
                // TextUtils.isEmpty treats null and the empty string alike, so a missing member
                // counts as having no account.
                boolean empty = TextUtils.isEmpty(logonIdToCheck);
                if (empty) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                // without an Alipay account the binding prompt is shown instead of the account
                containerVisibility = empty ? 8 : 0;
                accountLayoutVisibility = empty ? 0 : 8;
            } else {
                alipayLogonId = null;
                containerVisibility = 0;
                accountLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData<Integer> bindStateData;
                if (viewModel != null) {
                    bindStateData = viewModel.backgroundRes;
                } else {
                    bindStateData = null;
                }
                updateLiveDataRegistration(1, bindStateData);
                // safeUnbox turns a null value, or a missing LiveData, into 0.
                bindState = ViewDataBinding.safeUnbox(bindStateData != null ? bindStateData.getValue() : null);
            }
        } else {
            alipayLogonId = null;
            containerVisibility = 0;
            accountLayoutVisibility = 0;
        }

        // The icon is rebound whenever the bind state, the view model or a full invalidation is
        // dirty.
        if ((dirtyFlags & 0xeL) != 0L) {
            org.galdara.widget.imageview.ImageViewBindings.bindSrc(this.statusIcon, bindState);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.container.setVisibility(containerVisibility);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.accountText, alipayLogonId, 0.0F);
            this.accountLayout.setVisibility(accountLayoutVisibility);
        }
        // Parts that never depend on data run only on full invalidation: the click listener on
        // unbindText and the button text read from the string resource.
        if ((dirtyFlags & 0x8L) != 0L) {
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.unbindText, mCallback2);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.bindButton, this.bindButton.getResources().getString(R.string.alert_binding), 0.0F);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {

        // The view model is read at click time. A click after it is replaced goes to the current
        // one, and a click after it is cleared to null does nothing.
        com.alsarex.faceschool.viewmodel.order.PaymentAccountInformationViewModel viewModel = this.viewModel;
        if ((viewModel) != (null)) {

            viewModel.startSign();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
