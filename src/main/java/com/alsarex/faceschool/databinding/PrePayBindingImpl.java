/*
 * Binds the pre-pay screen to a PrePayViewModel. Member data fills the avatar and name labels, a
 * limit string fills a warning label, the money input drives the pay button's look and
 * clickability, and two boolean LiveData values set a background color and a clearText flag on the
 * input. Five LiveData objects are observed through local slots 0 to 4, each owning one low bit of
 * dirtyFlags, while bit 0x20 marks a new view model and 0x40 a full invalidation. executeBindings
 * takes and clears these bits, reads only the sources whose masks match, derives extra bits for
 * the branches it picks, and writes only the affected views. Clicks and focus changes come back
 * through numbered callbacks that forward to the current view model.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.PrePayViewModel;

import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Bits of dirtyFlags: 0x1 is loading, 0x2 singleLimit, 0x4 memberLiveData, 0x8 moneyInput, 0x10
 * busy, 0x20 a new view model and 0x40 invalidateAll. executeBindings adds 0x80/0x100 for the
 * avatar source, 0x200/0x400 for highlight, 0x800/0x1000 for K12 and 0x2000/0x4000 for input
 * presence, but only in its local copy.
 */
public class PrePayBindingImpl extends PrePayBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback, com.alsarex.faceschool.listener.FocusChangeListener.FocusChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 14 hold views that are named by id but carry no expressions; they are only
        // handed to the base constructor.
        sViewsWithIds.put(R.id.bgAccount, 11);
        sViewsWithIds.put(R.id.info, 12);
        sViewsWithIds.put(R.id.custom_title, 13);
        sViewsWithIds.put(R.id.rmb, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final org.galdara.widget.textview.ClearEditText accountInput;
    @NonNull
    private final android.widget.TextView limitText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener payClickListener;
    @Nullable
    private final android.view.View.OnFocusChangeListener accountFocusListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    // status bit map
    private long dirtyFlags = 0xffffffffffffffffL;

    public PrePayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PrePayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, matching slots 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Views found through binding tags have their tags cleared; the four found by id keep
        // theirs.
        this.bgView.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.backButton.setTag(null);
        this.accountInput = (org.galdara.widget.textview.ClearEditText) bindings[7];
        this.accountInput.setTag(null);
        this.limitText = (android.widget.TextView) bindings[9];
        this.limitText.setTag(null);
        this.merchantName.setTag(null);
        this.memberName.setTag(null);
        this.payButton.setTag(null);
        this.bottomBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        payClickListener = new com.alsarex.faceschool.listener.ClickListener(this, 3);
        accountFocusListener = new com.alsarex.faceschool.listener.FocusChangeListener(this, 2);
        backClickListener = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that runs the one-time setup block in executeBindings, and
                // it also lies in every source mask, so all sources are reread.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the view model, is accepted; other ids return false.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.PrePayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.PrePayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 lies in every source mask but not in the setup mask 0x40, so swapping view
            // models rereads all LiveData and the watcher without reinstalling the listeners, the
            // font or the title.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is viewModel.loading (called accountHighlight here), 1 singleLimit, 2
        // memberLiveData, 3 moneyInput and 4 viewModel.busy (called inputEnabled here).
        switch (localFieldId) {
            case 0 :
                return onChangeAccountHighlight((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLimit((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMember((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
            case 3 :
                return onChangeInput((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInputEnabled((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountHighlight(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> AccountHighlight, int fieldId) {
        // As with each slot, only fieldId 0 marks the bit; true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLimit(android.arch.lifecycle.MutableLiveData<java.lang.String> Limit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMember(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> Member, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput(android.arch.lifecycle.MutableLiveData<java.lang.String> Input, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputEnabled(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> InputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so that changes arriving during binding are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        PrePayViewModel viewModel = this.viewModel;
        String viewModelAccountHighlightColor = null;
        Member viewModelMemberValue = null;
        boolean notK12 = false;
        Drawable payButtonBackground = null;
        boolean hasInput = false;
        String lastTwo = null;
        String limitMessage = null;
        TextWatcher viewModelMoneyWatcher = null;
        String memberMemberName = null;
        boolean viewModelInputEnabled = false;
        String memberMerchantName = null;

        // 0x7f covers every source bit and the two view model bits; the derived bits are only
        // added inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<Boolean> viewModelAccountHighlight = null;
                if (viewModel != null) {
                    // read viewModel.accountHighlight
                    viewModelAccountHighlight = viewModel.loading;
                }
                updateLiveDataRegistration(0, viewModelAccountHighlight);
                // safeUnbox turns a null value into false, so a missing view model or LiveData
                // gives the unhighlighted color.
                boolean accountHighlighted = ViewDataBinding.safeUnbox(viewModelAccountHighlight != null ? viewModelAccountHighlight.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (accountHighlighted) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // When highlighted, the first color string is used, otherwise the second; the
                // chosen string becomes bgView's background at the end.
                viewModelAccountHighlightColor = accountHighlighted ? "#F86E21" : "#e9e9e9";
            }

            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<String> viewModelSingleLimit = null;
                if (viewModel != null) {
                    // read viewModel.singleLimit
                    viewModelSingleLimit = viewModel.singleLimit;
                }
                updateLiveDataRegistration(1, viewModelSingleLimit);
                String viewModelSingleLimitValue = viewModelSingleLimit != null ? viewModelSingleLimit.getValue() : null;
                // alert_limit is used as a format string with the limit value as its argument;
                // that argument is null when the view model or LiveData is missing.
                limitMessage = String.format(limitText.getResources().getString(R.string.alert_limit), viewModelSingleLimitValue);
            }
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.moneyWatcher
                viewModelMoneyWatcher = viewModel.moneyWatcher;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<Member> viewModelMember = null;
                if (viewModel != null) {
                    // read viewModel.member
                    viewModelMember = viewModel.memberLiveData;
                }
                updateLiveDataRegistration(2, viewModelMember);
                if (viewModelMember != null) {
                    viewModelMemberValue = viewModelMember.getValue();
                }

                String memberIsK12 = null;
                // With no member value, all four strings stay null.
                if (viewModelMemberValue != null) {
                    lastTwo = viewModelMemberValue.getLastTwoName();
                    memberMerchantName = viewModelMemberValue.getMerchantName();
                    memberMemberName = viewModelMemberValue.getMemberName();
                    memberIsK12 = viewModelMemberValue.getIsK12();
                }
                // Only the exact string "1" counts as K12; a null member or a null flag makes
                // notK12 true.
                notK12 = !"1".equals(memberIsK12);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (notK12) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<String> viewModelMoneyInput = null;
                if (viewModel != null) {
                    // read viewModel.moneyInput
                    viewModelMoneyInput = viewModel.moneyInput;
                }
                updateLiveDataRegistration(3, viewModelMoneyInput);
                hasInput = !TextUtils.isEmpty(viewModelMoneyInput != null ? viewModelMoneyInput.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (hasInput) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                payButtonBackground = hasInput ? getDrawableFromResource(payButton, R.drawable.shape_bg_round_orange) : getDrawableFromResource(payButton, R.drawable.shape_bg_round_orange_light);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<Boolean> viewModelInputEnabledData = null;
                if (viewModel != null) {
                    // read viewModel.inputEnabled
                    viewModelInputEnabledData = viewModel.busy;
                }
                updateLiveDataRegistration(4, viewModelInputEnabledData);
                viewModelInputEnabled = ViewDataBinding.safeUnbox(viewModelInputEnabledData != null ? viewModelInputEnabledData.getValue() : null);
            }
        }
        // batch finished

        String memberSmallProgramAvatar = null;
        boolean smallProgramAvatarEmpty = false;
        // 0x1000 is set only on the non-K12 branch, so the small program avatar is read here only
        // for non-K12 members; for K12 members smallProgramAvatarEmpty stays false.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModelMemberValue != null) {
                memberSmallProgramAvatar = viewModelMemberValue.getSmallProgramAvatar();
            }
            smallProgramAvatarEmpty = TextUtils.isEmpty(memberSmallProgramAvatar);
        }
        // only a non-K12 member without a small program avatar falls back to the member avatar
        boolean useMemberAvatar = false;
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: a non-K12 member with an empty small program avatar gives true and bit
            // 0x100, so the member avatar is used. A non-K12 member with a small program avatar,
            // or any K12 member, gives false and bit 0x80, so the small program avatar is used.
            useMemberAvatar = notK12 && smallProgramAvatarEmpty;
            if (useMemberAvatar) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Only one of 0x80 and 0x100 is set in a member pass, so only one of these two reads the
        // member; with a null member the resulting URL is null.
        String memberMemberAvatar = (dirtyFlags & 0x100L) != 0 && viewModelMemberValue != null ? viewModelMemberValue.getMemberAvatar() : null;
        String smallAvatar = (dirtyFlags & 0x80L) != 0 && viewModelMemberValue != null ? viewModelMemberValue.getSmallProgramAvatar() : memberSmallProgramAvatar;
        // Outside a member pass the URL stays null, but then the avatar is not rebound either.
        String avatarUrl = (dirtyFlags & 0x64L) != 0 ? (useMemberAvatar ? memberMemberAvatar : smallAvatar) : null;

        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapters.setBackgroundColor(this.bgView, viewModelAccountHighlightColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The oval gradient drawable and the lastTwo text are passed to bindImage together
            // with the chosen URL.
            ImageViewBindings.bindImage(this.avatar, avatarUrl, R.drawable.shape_bg_oval_orange_gradient, true, 0, false, lastTwo, 18f, (String) null, 0, 0);
            TextViewBindingAdapter.setText(this.merchantName, memberMerchantName);
            TextViewBindingAdapter.setText(this.memberName, memberMemberName);
        }
        // One-time setup, run only after invalidateAll, since only that sets 0x40: back click,
        // focus listener, font, bottom bar padding and title.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.backButton, this.backClickListener);
            TextViewBindingAdapters.setOnFocus(this.accountInput, this.accountFocusListener);
            TextViewBindingAdapters.setSelfFont(this.accountInput, true);
            ViewBindingAdapters.setFitsSystemWindowsPadding(this.bottomBar, true);
            TextViewBindingAdapters.setTextWithAspectRatio(this.titleText, titleText.getResources().getString(R.string.activity_title_prepay), 0f);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // busy's value, false when null, is what is passed to clearText.
            TextViewBindingAdapters.clearText(this.accountInput, viewModelInputEnabled);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The watcher is reapplied whenever the view model changes, so the input uses the
            // current model's watcher.
            TextViewBindingAdapters.setTextWatcher(this.accountInput, viewModelMoneyWatcher);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapters.setTextWithAspectRatio(this.limitText, limitMessage, 0f);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapter.setBackground(this.payButton, payButtonBackground);
            // The clickable flag follows hasInput, so the pay button takes clicks only while the
            // money input is non-empty, and its background switches between the two orange shapes
            // to match.
            ViewBindingAdapter.setOnClick(this.payButton, this.payClickListener, hasInput);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        // Id 1 is the back button and calls showLoading, id 3 is the pay button and calls
        // checkMoneyAndPay; id 2 belongs to the focus listener, so here it and any other id do
        // nothing. A null view model makes both cases no-ops.
        switch(callbackId) {
            case 1: {
                PrePayViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showLoading();
                }
                break;
            }
            case 3: {
                PrePayViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.checkMoneyAndPay();
                }
                break;
            }
        }
    }
    @Override
    public final void onFocusChange2(int callbackId, View callbackArg, boolean callbackArgBool) {
        // Only one focus listener is created, so callbackId is not checked; the focus state goes
        // to setLoading, and loading is the same LiveData that picks bgView's color.
        PrePayViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setLoading(callbackArgBool);
        }
    }
}
