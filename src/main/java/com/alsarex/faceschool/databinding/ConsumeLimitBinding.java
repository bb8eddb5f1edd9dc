/*
 * Binds a consumption-limit settings screen to a ConsumeLimitViewModel. Five LiveData fields of
 * the view model are observed: single limit, day limit, limit switch state, member and
 * save-enabled. A change to any of them sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits and updates only the views whose inputs
 * changed, while two EditText watchers copy typed text back into the single and day limit
 * LiveData. Clicks and the switch arrive through ClickListener and CheckedChangeListener with a
 * numeric source id and are forwarded to the view model; nothing happens while the view model is
 * null.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.CheckedChangeListener;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.settings.ConsumeLimitViewModel;

import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Implements both callback interfaces so that the four listeners built in the constructor call
 * back into onItemClick and onCheckedChange, tagged with the source id each was created with.
 */
public class ConsumeLimitBinding extends BaseConsumeLimitBinding implements CheckedChangeListener.CheckedChangeCallback, ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views listed here are found by id rather than by binding tag; mapBindings places
        // them in slots 21–29 of the bindings array, after slots 0–20 used by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_empty, 21);
        sViewsWithIds.put(R.id.memberInfoLayout, 22);
        sViewsWithIds.put(R.id.merchantLimitInfo, 23);
        sViewsWithIds.put(R.id.merchantDivider, 24);
        sViewsWithIds.put(R.id.merchantLimitSingle, 25);
        sViewsWithIds.put(R.id.merchantLimitTotal, 26);
        sViewsWithIds.put(R.id.memberLimitInfo, 27);
        sViewsWithIds.put(R.id.divider, 28);
        sViewsWithIds.put(R.id.alert, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Shown only when viewModel.member is null and hidden when a member exists, the reverse of
     * scrollContainer.
     */
    @NonNull
    private final ConstraintLayout memberInfoPanel;
    /**
     * Two-way field: executeBindings writes viewModel.singleLimit into it, and singleLimitWatcher
     * copies edits back into that LiveData.
     */
    @NonNull
    private final EditText singleLimitInput;
    /**
     * Two-way field paired with viewModel.dayLimit the same way, through dayLimitWatcher.
     */
    @NonNull
    private final EditText dayLimitInput;
    @NonNull
    private final TextView limitHint;
    @NonNull
    private final ConstraintLayout limitContainer;
    /**
     * Its background and clickability follow viewModel.saveEnabled, and a tap calls
     * validateAndSave through saveClickListener.
     */
    @NonNull
    private final Button saveButton;
    /**
     * Visible only while viewModel.member holds a member.
     */
    @NonNull
    private final ScrollView scrollContainer;
    @NonNull
    private final TextView merchantNameText;
    @NonNull
    private final TextView singleLimitText;
    @NonNull
    private final TextView dayLimitText;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener2;
    /**
     * These listeners are created once in the constructor and attached only in the full-invalidate
     * block of executeBindings. They read this.viewModel at event time, so replacing the view
     * model needs no reattachment.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener saveClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener singleLimitWatcher = new InverseBindingListener() {
        // Fires when singleLimitInput's text changes and copies the text into
        // viewModel.singleLimit. Setting that LiveData marks slot 0 dirty, and the rebind writes
        // the same text back. TextViewBindingAdapter.setText leaves the field alone when the text
        // is unchanged, which keeps this from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.singleLimit.getValue()
            String viewModelSingleLimitGetValue = TextViewBindingAdapter.getTextString(singleLimitInput);
            // viewModel
            ConsumeLimitViewModel viewModel = ConsumeLimitBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.singleLimit
            MutableLiveData<String> viewModelSingleLimit = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null singleLimit LiveData, the typed text is dropped and
            // nothing is stored.
            if (viewModelJavaLangObjectNull) {



                viewModelSingleLimit = viewModel.singleLimit;

                // viewModel.singleLimit != null
                boolean viewModelSingleLimitJavaLangObjectNull = false;
                // viewModel.singleLimit != null
                viewModelSingleLimitJavaLangObjectNull = (viewModelSingleLimit) != (null);
                if (viewModelSingleLimitJavaLangObjectNull) {




                    viewModelSingleLimit.setValue(((java.lang.String) (viewModelSingleLimitGetValue)));
                }
            }
        }
    };
    /**
     * Mirrors singleLimitWatcher for dayLimitInput: the text goes into viewModel.dayLimit, which
     * is observed as slot 3, and is dropped if the view model or the LiveData is null.
     */
    private InverseBindingListener dayLimitWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dayLimit.getValue()
            String viewModelDayLimitGetValue = TextViewBindingAdapter.getTextString(dayLimitInput);
            // viewModel
            ConsumeLimitViewModel viewModel = ConsumeLimitBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dayLimit
            MutableLiveData<String> viewModelDayLimit = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDayLimit = viewModel.dayLimit;

                // viewModel.dayLimit != null
                boolean viewModelDayLimitJavaLangObjectNull = false;
                // viewModel.dayLimit != null
                viewModelDayLimitJavaLangObjectNull = (viewModelDayLimit) != (null);
                if (viewModelDayLimitJavaLangObjectNull) {




                    viewModelDayLimit.setValue(((java.lang.String) (viewModelDayLimitGetValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns 30 slots, which the private constructor
     * below unpacks.
     */
    public ConsumeLimitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ConsumeLimitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed field slots (0–4), one per LiveData that onFieldChange
        // handles; the cast slots become views held by the base class.
        super(bindingComponent, root, 5
            , (TextView) bindings[29]
            , (View) bindings[28]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[21]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[22]
            , (CardView) bindings[27]
            , (Switch) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (View) bindings[24]
            , (CardView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[7]
            , (TextView) bindings[26]
            , (TextView) bindings[15]
            );
        // Each setTag(null) clears the tag mapBindings used to locate the view, so the view's tag
        // is free again.
        this.avatarImage.setTag(null);
        this.helpButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberInfoPanel = (ConstraintLayout) bindings[1];
        this.memberInfoPanel.setTag(null);
        this.singleLimitInput = (EditText) bindings[14];
        this.singleLimitInput.setTag(null);
        this.dayLimitInput = (EditText) bindings[17];
        this.dayLimitInput.setTag(null);
        this.limitHint = (TextView) bindings[18];
        this.limitHint.setTag(null);
        this.limitContainer = (ConstraintLayout) bindings[19];
        this.limitContainer.setTag(null);
        this.saveButton = (Button) bindings[20];
        this.saveButton.setTag(null);
        this.scrollContainer = (ScrollView) bindings[3];
        this.scrollContainer.setTag(null);
        this.merchantNameText = (TextView) bindings[6];
        this.merchantNameText.setTag(null);
        this.singleLimitText = (TextView) bindings[8];
        this.singleLimitText.setTag(null);
        this.dayLimitText = (TextView) bindings[9];
        this.dayLimitText.setTag(null);
        this.memberEmptyView.setTag(null);
        this.limitSwitch.setTag(null);
        this.limitTitle.setTag(null);
        this.memberNameText.setTag(null);
        this.limitStatusText.setTag(null);
        this.limitTipText.setTag(null);
        this.memberLimitTitle.setTag(null);
        this.limitInfoText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new ClickListener(this, 2);
        // The source ids are 2 for the help button, 3 for the limit switch, 1 for the empty-member
        // view and 4 for the save button; onItemClick and onCheckedChange use them to decide what
        // to do.
        this.checkedChangeListener = new CheckedChangeListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        this.saveClickListener = new ClickListener(this, 4);
        // Must come after the listeners are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits of mDirtyFlags: 0x1 singleLimit, 0x2 limitEnabled, 0x4 member, 0x8
                // dayLimit, 0x10 saveEnabled, 0x20 view model replaced, 0x40 full invalidate.
                // Assigning 0x40 alone is enough because every mask executeBindings tests includes
                // 0x40. It also replaces the all-ones starting value the field initializer gave.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set; only executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value must be a ConsumeLimitViewModel or null,
        // otherwise the cast throws ClassCastException. Any other id returns false.
        if (8 == variableId) {
            setViewModel((ConsumeLimitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is part of every data mask, so the next pass re-reads all five LiveData and moves
     * each observer onto the new instance. A null view model is allowed: the limit views become
     * GONE, the save button gets the light background and is not clickable, and the scroll
     * container is hidden.
     */
    public void setViewModel(@Nullable ConsumeLimitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
     * singleLimit, 1 limitEnabled, 2 member, 3 dayLimit, 4 saveEnabled. Returning true makes the
     * base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSingleLimitChange((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onVisibleFlagChange((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onMemberChange((MutableLiveData<Member>) object, fieldId);
            case 3 :
                return onDayLimitChange((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onSaveEnabledChange((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0, the id LiveData value changes arrive with. Any other
     * fieldId returns false and causes no rebind; the handlers below follow the same rule.
     */
    private boolean onSingleLimitChange(MutableLiveData<String> ViewModelSingleLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is viewModel.limitEnabled and maps to bit 0x2.
     */
    private boolean onVisibleFlagChange(MutableLiveData<Boolean> ViewModelLimitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is viewModel.member and maps to bit 0x4.
     */
    private boolean onMemberChange(MutableLiveData<Member> ViewModelMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is viewModel.dayLimit and maps to bit 0x8.
     */
    private boolean onDayLimitChange(MutableLiveData<String> ViewModelDayLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is viewModel.saveEnabled and maps to bit 0x10.
     */
    private boolean onSaveEnabledChange(MutableLiveData<Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the values whose masks match the pending bits, then applies them to views in
     * blocks guarded by the same masks. Bits from 0x80 upward are set only on the local copy of
     * the flags and steer which avatar getter is read later in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a LiveData change that happens during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block in this pass uses the same
        // instance.
        ConsumeLimitViewModel viewModel = this.viewModel;
        java.lang.String viewModelSingleLimitGetValue = null;
        java.lang.String viewModelDayLimitGetValue = null;
        boolean viewModelLimitEnabledGetValue = false;
        int viewModelLimitEnabledFlag = 0;
        Member viewModelMember2 = null;
        java.lang.String viewModelMemberGetLastTwoName = null;
        java.lang.String viewModelMemberGetMerchantDayLimit = null;
        java.lang.String viewModelMemberGetMerchantName = null;
        java.lang.String viewModelMemberGetMerchantSingleLimit = null;
        java.lang.String viewModelMemberGetMemberName = null;
        int scrollContainerVisibility = 0;
        int memberInfoPanelVisibility = 0;
        boolean viewModelMemberNotK12 = false;
        Drawable saveButtonBackground = null;
        boolean viewModelSaveEnabledIsTrue = false;

        // 0x7f covers all seven bits; with none set, nothing is recomputed and every view block
        // below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines singleLimit (0x1), a new view model (0x20) and full invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    MutableLiveData<String> viewModelSingleLimit = null;
                    if (viewModel != null) {
                        // read viewModel.singleLimit
                        viewModelSingleLimit = viewModel.singleLimit;
                    }
                    // Moves observer slot 0 onto the current LiveData. Passing null when there is
                    // no view model drops the old observer, so a previous view model can no longer
                    // trigger rebinds.
                    updateLiveDataRegistration(0, viewModelSingleLimit);


                    if (viewModelSingleLimit != null) {
                        // read viewModel.singleLimit.getValue()
                        viewModelSingleLimitGetValue = viewModelSingleLimit.getValue();
                    }
            }
            // 0x62 adds limitEnabled (0x2). safeUnbox turns a null value into false, which makes
            // the seven limit views GONE and leaves the switch unchecked.
            if ((dirtyFlags & 0x62L) != 0) {
                    MutableLiveData<Boolean> viewModelLimitEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.limitEnabled
                        viewModelLimitEnabled = viewModel.limitEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelLimitEnabled);


                    // read viewModel.limitEnabled.getValue()
                    viewModelLimitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelLimitEnabled != null ? viewModelLimitEnabled.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelLimitEnabledGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.limitEnabled.getValue() ? View.VISIBLE : View.GONE
                viewModelLimitEnabledFlag = ((viewModelLimitEnabledGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x64 adds member (0x4). With no member, every getter result below stays null, and
            // those nulls are passed on to the views.
            if ((dirtyFlags & 0x64L) != 0) {
                    MutableLiveData<Member> viewModelMember = null;
                    if (viewModel != null) {
                        // read viewModel.member
                        viewModelMember = viewModel.member;
                    }
                    updateLiveDataRegistration(2, viewModelMember);


                    if (viewModelMember != null) {
                        // read viewModel.member.getValue()
                        viewModelMember2 = viewModelMember.getValue();
                    }


                    // Feeds the K12 test below. It stays null when there is no member, and null
                    // counts as not K12.
                    java.lang.String viewModelMemberIsK12 = null;
                    if (viewModelMember2 != null) {
                        viewModelMemberGetLastTwoName = viewModelMember2.getLastTwoName();
                        viewModelMemberGetMerchantDayLimit = viewModelMember2.getMerchantDayLimit();
                        viewModelMemberGetMerchantName = viewModelMember2.getMerchantName();
                        viewModelMemberGetMerchantSingleLimit = viewModelMember2.getMerchantSingleLimit();
                        viewModelMemberGetMemberName = viewModelMember2.getMemberName();
                        viewModelMemberIsK12 = viewModelMember2.getIsK12();
                    }


                    // read viewModel.member != null
                    boolean javaLangObjectNull = (viewModelMember2) != (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(javaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(!javaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.member != null ? View.VISIBLE : View.GONE
                scrollContainerVisibility = ((javaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.member != null ? View.GONE : View.VISIBLE
                memberInfoPanelVisibility = ((javaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read !"1".equals(viewModel.member.getIsK12())
                viewModelMemberNotK12 = !("1".equals(viewModelMemberIsK12));
                // Example: getIsK12() returning "1" gives viewModelMemberNotK12 false and sets
                // 0x80000. Any other value, including null, sets 0x100000, which makes the next
                // section fetch getSmallProgramAvatar.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelMemberNotK12) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            // 0x68 adds dayLimit (0x8); slot 3 is re-registered the same way slot 0 is.
            if ((dirtyFlags & 0x68L) != 0) {


                    MutableLiveData<String> viewModelDayLimit = null;
                    if (viewModel != null) {
                        // read viewModel.dayLimit
                        viewModelDayLimit = viewModel.dayLimit;
                    }
                    updateLiveDataRegistration(3, viewModelDayLimit);


                    if (viewModelDayLimit != null) {
                        // read viewModel.dayLimit.getValue()
                        viewModelDayLimitGetValue = viewModelDayLimit.getValue();
                    }
            }
            // 0x70 adds saveEnabled (0x10). A null value unboxes to false and selects the light
            // orange background.
            if ((dirtyFlags & 0x70L) != 0) {
                    MutableLiveData<Boolean> viewModelSaveEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnabled = viewModel.saveEnabled;
                    }
                    updateLiveDataRegistration(4, viewModelSaveEnabled);


                    java.lang.Boolean viewModelSaveEnabledGetValue = null;
                    if (viewModelSaveEnabled != null) {
                        // read viewModel.saveEnabled.getValue()
                        viewModelSaveEnabledGetValue = viewModelSaveEnabled.getValue();
                    }


                    boolean saveEnabled = ViewDataBinding.safeUnbox(viewModelSaveEnabledGetValue);
                    // Compares by identity with Boolean.TRUE, so the button is clickable only when
                    // getValue() returns that instance; null or false both disable clicks.
                    viewModelSaveEnabledIsTrue = viewModelSaveEnabledGetValue == java.lang.Boolean.TRUE;
                if((dirtyFlags & 0x70L) != 0) {
                    if(saveEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.saveEnabled.getValue() ? @drawable/shape_bg_round_orange : @drawable/shape_bg_round_orange_light
                saveButtonBackground = ((saveEnabled) ? (getDrawableFromResource(saveButton, R.drawable.shape_bg_round_orange)) : (getDrawableFromResource(saveButton, R.drawable.shape_bg_round_orange_light)));
            }

        }
        // non-K12 members without a mini-program avatar fall back to the member avatar
        java.lang.String viewModelMemberGetSmallProgramAvatar = null;
        boolean smallProgramAvatarEmpty = false;
        // Runs only when 0x100000 was set in this pass. TextUtils.isEmpty treats null and
        // zero-length text alike.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModelMember2 != null) {
                viewModelMemberGetSmallProgramAvatar = viewModelMember2.getSmallProgramAvatar();
            }
            smallProgramAvatarEmpty = TextUtils.isEmpty(viewModelMemberGetSmallProgramAvatar);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // K12 members never fall back: the flag is forced to false, so avatarUrl takes
            // getSmallProgramAvatar even when it is empty.
            if (!viewModelMemberNotK12) {
                smallProgramAvatarEmpty = false;
            }
            // 0x400 means read getMemberAvatar and 0x200 means read getSmallProgramAvatar; exactly
            // one of them is set here.
            if((dirtyFlags & 0x64L) != 0) {
                if(smallProgramAvatarEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            // Without a member-related bit, avatarUrl is never used, so the flag is only reset.
            smallProgramAvatarEmpty = false;
        }
        java.lang.String viewModelMemberGetMemberAvatar = null;
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModelMember2 != null) {
                viewModelMemberGetMemberAvatar = viewModelMember2.getMemberAvatar();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModelMember2 != null) {
                viewModelMemberGetSmallProgramAvatar = viewModelMember2.getSmallProgramAvatar();
            }
        }
        // Example: isK12 "0" with a null small avatar sets 0x100000, empty is true, 0x400 is set,
        // and avatarUrl is the member avatar. isK12 "1" sets 0x200, and avatarUrl is the small
        // avatar. With no member at all, every read is null and avatarUrl is null.
        java.lang.String avatarUrl = null;
        if ((dirtyFlags & 0x64L) != 0) {
            avatarUrl = ((smallProgramAvatarEmpty) ? (viewModelMemberGetMemberAvatar) : (viewModelMemberGetSmallProgramAvatar));
        }

        // The member-driven views are refreshed on the member, view model or full-invalidate bits.
        // Without a member every value here is null, the scroll container is GONE and
        // memberInfoPanel is VISIBLE.
        if ((dirtyFlags & 0x64L) != 0) {
            ImageViewBindings.bindImage(this.avatarImage, avatarUrl, R.drawable.shape_bg_oval_orange_gradient, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), 0, false, viewModelMemberGetLastTwoName, 18.0F, (java.lang.String) null, 0, 0);
            this.memberInfoPanel.setVisibility(memberInfoPanelVisibility);
            this.scrollContainer.setVisibility(scrollContainerVisibility);
            TextViewBindingAdapter.setText(this.merchantNameText, viewModelMemberGetMerchantName);
            TextViewBindingAdapters.setMoney(this.singleLimitText, viewModelMemberGetMerchantSingleLimit, false);
            TextViewBindingAdapters.setMoney(this.dayLimitText, viewModelMemberGetMerchantDayLimit, false);
            TextViewBindingAdapter.setText(this.memberNameText, viewModelMemberGetMemberName);
        }
        // Reached only through invalidateAll, never through setViewModel alone: this block
        // attaches the listeners and watchers and applies fixed text and bold styling once.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.helpButton, clickListener2);
            TextViewBindingAdapter.setTextWatcher(this.singleLimitInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, singleLimitWatcher);
            TextViewBindingAdapter.setTextWatcher(this.dayLimitInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dayLimitWatcher);
            ViewBindingAdapters.setThrottledOnClick(this.memberEmptyView, clickListener1);
            TextViewBindingAdapters.setTextWithAspectRatio(this.memberEmptyView, memberEmptyView.getResources().getString(R.string.alert_member_empty), 0.0F);
            // The switch gets only a change listener with no inverse listener. Its checked state
            // is pushed from limitEnabled below, and user toggles reach the view model only
            // through onLimitSwitchChanged.
            CompoundButtonBindingAdapter.setListeners(this.limitSwitch, checkedChangeListener, (InverseBindingListener)null);
            TextViewBindingAdapters.setBold(this.limitTitle, true);
            TextViewBindingAdapters.setBold(this.memberLimitTitle, true);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.singleLimitInput.setVisibility(viewModelLimitEnabledFlag);
            this.dayLimitInput.setVisibility(viewModelLimitEnabledFlag);
            this.limitHint.setVisibility(viewModelLimitEnabledFlag);
            this.limitContainer.setVisibility(viewModelLimitEnabledFlag);
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs, so a rebind with the same value does not fire onCheckedChange again.
            CompoundButtonBindingAdapter.setChecked(this.limitSwitch, viewModelLimitEnabledGetValue);
            this.limitStatusText.setVisibility(viewModelLimitEnabledFlag);
            this.limitTipText.setVisibility(viewModelLimitEnabledFlag);
            this.limitInfoText.setVisibility(viewModelLimitEnabledFlag);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Pushes the LiveData text into the field; the value is null when the view model or
            // the LiveData is null.
            TextViewBindingAdapter.setText(this.singleLimitInput, viewModelSingleLimitGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.dayLimitInput, viewModelDayLimitGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapter.setBackground(this.saveButton, saveButtonBackground);
            // Sets the listener and clickability together. While clickability is false, taps do
            // not reach validateAndSave.
            ViewBindingAdapter.setOnClick(this.saveButton, saveClickListener, viewModelSaveEnabledIsTrue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ConsumeLimitViewModel viewModel2 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        ConsumeLimitViewModel viewModel3 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel
        ConsumeLimitViewModel viewModelOpenIdCardCheck = null;

        // Each case reads the current view model and does nothing if it is null: 2 shows the limit
        // intro dialog, 1 opens the ID card check and 4 validates and saves. An unknown sourceId
        // does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel2 = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);




                if (viewModelJavaLangObjectNull2) {
                    // viewModel.showLimitIntroDialog()
                    viewModel2.showLimitIntroDialog();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModelOpenIdCardCheck = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModelOpenIdCardCheck) != (null);




                if (viewModelJavaLangObjectNull) {
                    // viewModel.openIdCardCheck()
                    viewModelOpenIdCardCheck.openIdCardCheck();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel3 = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);




                if (viewModelJavaLangObjectNull3) {
                    // viewModel.validateAndSave()
                    viewModel3.validateAndSave();
                }
                break;
            }
        }
    }
    /**
     * Only one CheckedChangeListener exists (id 3), so sourceId is not checked. The switch and its
     * new checked state go to onLimitSwitchChanged if a view model is set.
     */
    @Override
    public final void onCheckedChange(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ConsumeLimitViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLimitSwitchChanged(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
