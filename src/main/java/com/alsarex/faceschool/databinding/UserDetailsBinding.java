/*
 * Binds a user-details screen to a UserDetailsViewModel. One observed LiveData, the view model's
 * member, supplies the texts, images and several visibility switches. isContractSigned controls
 * the contract views, and ten click listeners route taps back to view-model navigation methods.
 * Changes set bits in mDirtyFlags under the object's monitor and request a rebind: 0x1 for a new
 * member value, 0x2 for a new view model and 0x4 for a full rebind. executeBindings then takes and
 * clears those bits at once and refreshes only the groups whose masks they hit. With no member
 * present, every member-derived value falls back to null, zero or false before it reaches the
 * views.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MediatorLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.information.UserDetailsViewModel;

/**
 * Implements ClickCallback so that the ten ClickListener objects, numbered 1 to 10, all arrive in
 * onItemClick.
 */
public class UserDetailsBinding extends UserDetailsBindingBase implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 18 to 36 of the 37-element bindings array hold views reachable only by id; the lower
     * slots hold the views the constructor casts and untags.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.tv_collect_state, 21);
        sViewsWithIds.put(R.id.line3, 22);
        sViewsWithIds.put(R.id.tv_user_img, 23);
        sViewsWithIds.put(R.id.line4, 24);
        sViewsWithIds.put(R.id.tv_header, 25);
        sViewsWithIds.put(R.id.img_gray_right, 26);
        sViewsWithIds.put(R.id.line5, 27);
        sViewsWithIds.put(R.id.tv_school, 28);
        sViewsWithIds.put(R.id.line30, 29);
        sViewsWithIds.put(R.id.tv_class, 30);
        sViewsWithIds.put(R.id.line6, 31);
        sViewsWithIds.put(R.id.tv_jinjilianxiren, 32);
        sViewsWithIds.put(R.id.line7, 33);
        sViewsWithIds.put(R.id.tv_sign, 34);
        sViewsWithIds.put(R.id.tv_show, 35);
        sViewsWithIds.put(R.id.vv, 36);
    }
    
    /**
     * Starts with every bit set, so a pending rebind is reported before the constructor's
     * invalidateAll narrows it to 0x4; it is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    
    private final ConstraintLayout layoutRoot;
    @NonNull
    
    private final TextView nameText;
    @NonNull
    
    private final TextView statusText;
    @NonNull
    
    private final TextView signText;
    @NonNull
    
    private final TextView collectStatusText;
    @NonNull
    
    private final ImageView avatarImage;
    @NonNull
    
    private final ImageView smallProgramAvatarImage;
    @NonNull
    
    private final TextView merchantNameText;
    @NonNull
    
    private final TextView classNameText;
    @NonNull
    
    private final TextView emergencyContactText;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    
    
    
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    
    /**
     * mapBindings walks the root view and returns 37 references that the private constructor
     * unpacks by index.
     */
    public UserDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private UserDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData slots this binding may register, matching the single
        // case in onFieldChange; the superclass receives its views by bindings index.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15], (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[18], (android.view.View) bindings[20]
            , (android.view.View) bindings[22], (android.view.View) bindings[29]
            , (android.view.View) bindings[24], (android.view.View) bindings[27]
            , (android.view.View) bindings[31], (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[36]);
        // Tags are cleared on both the superclass views and the views kept locally, and then the
        // root is tagged with this binding.
        this.contractIcon.setTag(null);
        this.paymentIcon.setTag(null);
        this.basicInfoIcon.setTag(null);
        this.emergencyIcon.setTag(null);
        this.k12Layout.setTag(null);
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[12];
        this.statusText.setTag(null);
        this.signText = (android.widget.TextView) bindings[17];
        this.signText.setTag(null);
        this.collectStatusText = (android.widget.TextView) bindings[2];
        this.collectStatusText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.smallProgramAvatarImage = (android.widget.ImageView) bindings[6];
        this.smallProgramAvatarImage.setTag(null);
        this.merchantNameText = (android.widget.TextView) bindings[7];
        this.merchantNameText.setTag(null);
        this.classNameText = (android.widget.TextView) bindings[8];
        this.classNameText.setTag(null);
        this.emergencyContactText = (android.widget.TextView) bindings[9];
        this.emergencyContactText.setTag(null);
        this.contractLayout.setTag(null);
        this.weightText.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.alsarex.faceschool.listener.ClickListener(this, 7);
        mCallback5 = new com.alsarex.faceschool.listener.ClickListener(this, 5);
        mCallback6 = new com.alsarex.faceschool.listener.ClickListener(this, 6);
        mCallback3 = new com.alsarex.faceschool.listener.ClickListener(this, 3);
        mCallback4 = new com.alsarex.faceschool.listener.ClickListener(this, 4);
        mCallback1 = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        mCallback2 = new com.alsarex.faceschool.listener.ClickListener(this, 2);
        mCallback10 = new com.alsarex.faceschool.listener.ClickListener(this, 10);
        mCallback8 = new com.alsarex.faceschool.listener.ClickListener(this, 8);
        mCallback9 = new com.alsarex.faceschool.listener.ClickListener(this, 9);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which every mask in executeBindings includes, so one
                // pass refreshes everything, including the click listeners that are set only under
                // this bit.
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
        // 8 is the only accepted variable id; any other id returns false without touching the
        // binding.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.information.UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.information.UserDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings call isContractSigned again and move the slot 0
            // registration to the new view model's member.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that variable 8 changed before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the member LiveData, is ever registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onMemberChanged((android.arch.lifecycle.MediatorLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed. Bit 0x1 then re-reads the member and refreshes
     * all member-derived views, but not the contract visibility, which only reacts to 0x6.
     */
    private boolean onMemberChanged(android.arch.lifecycle.MediatorLiveData<com.alsarex.faceschool.model.Member> ViewModelMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a change that lands mid-pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when there is no view model or member: null
        // texts and urls and a 0 placeholder resource.
        int viewModelContractSignedAgreementTypeViewModelContractSigned = 0;
        String memberBasicFlowWeightM = null;
        String viewModelMemberValueCollectStatusSimpleText = null;
        String viewModelMemberValueMemberName = null;
        UserDetailsViewModel viewModel = this.viewModel;
        int memberHeightViewModelMemberValueViewModelContractSigned = 0;
        String viewModelMemberValueLastTwoName = null;
        String viewModelMemberValueMemberAvatar = null;
        String memberAlipayLogonIdNullMemberAlipayLogonIdMemberNoRelated = null;
        String viewModelMemberValueMerchantName = null;
        int memberAgreementTypeVISIBILITYVISIBLEVISIBLEViewModelContractSignedVISIBLEGONE = 0;
        String viewModelMemberValueEmergencyContactNumber = null;
        String viewModelMemberValueClassName = null;
        int viewModelAvatarPlaceholderRes = 0;
        String viewModelMemberValueSmallProgramAvatar = null;
    
            if ((dirtyFlags & 0x7L) != 0) {
    
                    // isContractSigned is a plain method call, not LiveData, so contract
                    // visibility changes only with a new view model or a full rebind, never with a
                    // member update.
                    if ((dirtyFlags & 0x6L) != 0) {
    
                            boolean viewModelContractSigned = false;
                            if (viewModel != null) {
                                // read viewModel.isContractSigned()
                                viewModelContractSigned = viewModel.isContractSigned();
                            }
    
                            if (viewModelContractSigned) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                            // Signed shows the contract views; unsigned removes them from layout
                            // with GONE rather than leaving blank space.
                            viewModelContractSignedAgreementTypeViewModelContractSigned = viewModelContractSigned ? View.VISIBLE : View.GONE;
                    }
                    MediatorLiveData<Member> viewModelMember = null;
                    // The placeholder resource is read whenever this block runs, so it is
                    // refreshed on member changes as well.
                    if (viewModel != null) {
                        // read viewModel.avatarPlaceholderRes
                        viewModelAvatarPlaceholderRes = viewModel.getAvatarPlaceholderRes();
                        // read viewModel.member
                        viewModelMember = viewModel.member;
                    }
                    // Registering slot 0 here is what makes later member updates reach
                    // onMemberChanged; a null LiveData clears any earlier registration.
                    updateLiveDataRegistration(0, viewModelMember);
                    // read viewModel.member.getValue()
                    Member viewModelMemberValue = viewModelMember != null ? viewModelMember.getValue() : null;
    
                    int memberAgreementType = 0;
                    int memberWeight = 0;
                    int memberHeight = 0;
                    String memberIsK12 = null;
                    String viewModelMemberValueAlipayLogonId = null;
                    // With a null member every field keeps its default: agreement type 0, isK12
                    // and the strings null, height and weight 0.
                    if (viewModelMemberValue != null) {
                        memberAgreementType = viewModelMemberValue.getAgreementType();
                        viewModelMemberValueMemberAvatar = viewModelMemberValue.getMemberAvatar();
                        memberIsK12 = viewModelMemberValue.getIsK12();
                        memberWeight = viewModelMemberValue.getWeight();
                        viewModelMemberValueMemberName = viewModelMemberValue.getMemberName();
                        viewModelMemberValueMerchantName = viewModelMemberValue.getMerchantName();
                        viewModelMemberValueEmergencyContactNumber = viewModelMemberValue.getEmergencyContactNumber();
                        viewModelMemberValueAlipayLogonId = viewModelMemberValue.getAlipayLogonId();
                        memberHeight = viewModelMemberValue.getHeight();
                        viewModelMemberValueClassName = viewModelMemberValue.getClassName();
                        viewModelMemberValueLastTwoName = viewModelMemberValue.getLastTwoName();
                        viewModelMemberValueSmallProgramAvatar = viewModelMemberValue.getSmallProgramAvatar();
                        viewModelMemberValueCollectStatusSimpleText = viewModelMemberValue.getCollectStatusSimpleText();
                    }
    
                    // Three flags are derived: agreement type exactly 5, isK12 equal to "1" (null
                    // or any other text gives false) and a logon id that is null or empty.
                    boolean memberAgreementTypeAvatar5 = memberAgreementType == 5;
                    boolean viewModelMemberValueGetIsK12Equal1 = "1".equals(memberIsK12);
                    boolean memberAlipayLogonIdEmpty = TextUtils.isEmpty(viewModelMemberValueAlipayLogonId);
                    dirtyFlags |= memberAgreementTypeAvatar5 ? 0x400L : 0x200L;
                    dirtyFlags |= viewModelMemberValueGetIsK12Equal1 ? 0x100L : 0x80L;
                    dirtyFlags |= memberAlipayLogonIdEmpty ? 0x40L : 0x20L;
    
                    // the sign entry is hidden for agreement type 5
                    memberAgreementTypeVISIBILITYVISIBLEVISIBLEViewModelContractSignedVISIBLEGONE = memberAgreementTypeAvatar5 ? View.GONE : View.VISIBLE;
                    // the K12 section is hidden for K12 members
                    memberHeightViewModelMemberValueViewModelContractSigned = viewModelMemberValueGetIsK12Equal1 ? View.GONE : View.VISIBLE;
                    // Chooses one of two fixed labels for statusText depending on whether the
                    // logon id is empty; TextUtils.isEmpty counts null as empty.
                    memberAlipayLogonIdNullMemberAlipayLogonIdMemberNoRelated = memberAlipayLogonIdEmpty ? "\u672a\u5173\u8054" : "\u5df2\u5173\u8054";
                    // Builds the body-data line from two fixed labels with the integers inserted;
                    // for example, height 170 and weight 60 give the labels followed by 170cm and
                    // 60kg, and a missing member yields 0cm and 0kg.
                    memberBasicFlowWeightM = "\u8eab\u9ad8 " + memberHeight + "cm   \u4f53\u91cd " + memberWeight + "kg";
        }
        // statusText receives this visibility and, in the 0x7 block below, its text, so it can
        // hold a logon label while hidden.
        if ((dirtyFlags & 0x6L) != 0) {
    
            this.contractIcon.setVisibility(viewModelContractSignedAgreementTypeViewModelContractSigned);
            this.statusText.setVisibility(viewModelContractSignedAgreementTypeViewModelContractSigned);
            this.contractLayout.setVisibility(viewModelContractSignedAgreementTypeViewModelContractSigned);
        }
            // The listeners never change, so they are attached only on a full rebind; every one
            // goes through setThrottledOnClick.
            if ((dirtyFlags & 0x4L) != 0) {
    
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.contractIcon, this.mCallback6);
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.paymentIcon, this.mCallback4);
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.basicInfoIcon, this.mCallback2);
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.emergencyIcon, this.mCallback8);
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.statusText, this.mCallback5);
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.signText, this.mCallback10);
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.avatarImage, this.mCallback1);
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.emergencyContactText, this.mCallback3);
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.weightText, this.mCallback7);
                org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.bottomLayout, this.mCallback9);
            }
            if ((dirtyFlags & 0x7L) != 0) {
    
                // k12Layout is GONE only when isK12 is exactly "1"; a missing member leaves it
                // visible.
                this.k12Layout.setVisibility(memberHeightViewModelMemberValueViewModelContractSigned);
                org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.nameText, viewModelMemberValueMemberName, 0.0f);
                org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.statusText, memberAlipayLogonIdNullMemberAlipayLogonIdMemberNoRelated, 0.0f);
                // signText is GONE only for agreement type 5, so a missing member, whose type is
                // 0, shows it.
                this.signText.setVisibility(memberAgreementTypeVISIBILITYVISIBLEVISIBLEViewModelContractSignedVISIBLEGONE);
                org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.collectStatusText, viewModelMemberValueCollectStatusSimpleText, 0.0f);
                // The main avatar uses a fixed oval gradient placeholder and passes lastTwoName
                // with 18.0f; the small-program avatar below takes its placeholder from the view
                // model and passes no text.
                org.galdara.widget.imageview.ImageViewBindings.bindImage(this.avatarImage, viewModelMemberValueMemberAvatar, R.drawable.shape_bg_oval_orange_gradient, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, viewModelMemberValueLastTwoName, 18.0f, null, 0, 0);
                org.galdara.widget.imageview.ImageViewBindings.bindImage(this.smallProgramAvatarImage, viewModelMemberValueSmallProgramAvatar, viewModelAvatarPlaceholderRes, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, null, 18.0f, null, 0, 0);
                org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.merchantNameText, viewModelMemberValueMerchantName, 0.0f);
                org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.classNameText, viewModelMemberValueClassName, 0.0f);
                org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.emergencyContactText, viewModelMemberValueEmergencyContactNumber, 0.0f);
                org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.weightText, memberBasicFlowWeightM, 0.0f);
            }
    }
    // Listener Stub Implementations
        
        @Override
        public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
            // Pairs of ids share an action: 1 and 2 open member key info, 3 and 4 the emergency
            // contact, 5 and 6 the payment account, 7 and 8 basic information; 9 opens the dining
            // terminal. Each case does nothing while no view model is bound.
            switch(sourceId) {
                case 1: {
                    UserDetailsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openMemberKeyInfo();
                    }
                    break;
                }
                case 2: {
                    UserDetailsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openMemberKeyInfo();
                    }
                    break;
                }
                case 3: {
                    UserDetailsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openEmergencyContact();
                    }
                    break;
                }
                case 4: {
                    UserDetailsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openEmergencyContact();
                    }
                    break;
                }
                case 5: {
                    UserDetailsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openPaymentAccount();
                    }
                    break;
                }
                case 6: {
                    UserDetailsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openPaymentAccount();
                    }
                    break;
                }
                case 7: {
                    UserDetailsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openBasicInformation();
                    }
                    break;
                }
                case 8: {
                    UserDetailsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openBasicInformation();
                    }
                    break;
                }
                case 9: {
                    UserDetailsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openDiningTerminal();
                    }
                    break;
                }
                // Id 10 comes from signText, which is hidden for agreement type 5, and leads to
                // confirmDeleteUser.
                case 10: {
                    UserDetailsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.confirmDeleteUser();
                    }
                    break;
                }
            }
        }
}
