/*
 * Binds a form layout to a PublishLeaveMessageViewModel. executeBindings observes ten LiveData
 * fields of the view model in slots 0 to 9, and each change sets one bit in mDirtyFlags, so only
 * the dirty values are copied into the views. Two inverse listeners write edited text back into
 * the applicant and reason LiveData. Six callback objects created in the constructor route taps to
 * view-model methods through onItemClick and onIndexChange. The constructor ends with
 * invalidateAll, so the first executeBindings pass attaches every listener and reads every value.
 * setViewModel later swaps the observed LiveData without re-attaching the listeners.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.listener.IndexedChangeListener;
import com.alsarex.faceschool.model.Image;
import com.alsarex.faceschool.model.LeaveType;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel;

import java.util.List;

import org.galdara.item.Item;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.ClearEditText;

public class PublishLeaveMessageBindingImpl extends PublishLeaveMessageBinding implements ClickListener.ClickCallback, IndexedChangeListener.IndexedChangeCallback {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes 12 to 28 in the array that mapBindings fills. These views
     * carry ids but no bound expressions, so they reach the base-class fields only through the
     * constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.studentLabel, 12);
        sViewsWithIds.put(R.id.divider1, 13);
        sViewsWithIds.put(R.id.publisherLabel, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.typeLabel, 16);
        sViewsWithIds.put(R.id.divider3, 17);
        sViewsWithIds.put(R.id.beginTimeLabel, 18);
        sViewsWithIds.put(R.id.divider4, 19);
        sViewsWithIds.put(R.id.endTimeLabel, 20);
        sViewsWithIds.put(R.id.divider5, 21);
        sViewsWithIds.put(R.id.timeLabel, 22);
        sViewsWithIds.put(R.id.divider6, 23);
        sViewsWithIds.put(R.id.reasonLabel, 24);
        sViewsWithIds.put(R.id.divider7, 25);
        sViewsWithIds.put(R.id.pictureLabel, 26);
        sViewsWithIds.put(R.id.divider8, 27);
        sViewsWithIds.put(R.id.bottomLayout, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * memberView through leaveDaysView sit in slots 1 to 6 and 10. Each of them receives text,
     * data or a listener in executeBindings, unlike the id-only views.
     */
    @NonNull
    private final TextView memberView;
    @NonNull
    private final RecyclerView processRecyclerView;
    @NonNull
    private final ClearEditText contentEditText;
    @NonNull
    private final TextView leaveTypeView;
    @NonNull
    private final TextView beginTimeView;
    @NonNull
    private final TextView endTimeView;
    @NonNull
    private final TextView leaveDaysView;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener beginTimeClickCallback;
    /**
     * Each ClickListener carries a fixed source id. onItemClick switches on that id, so ids and
     * case labels must stay in step.
     */
    @Nullable
    private final android.view.View.OnClickListener endTimeClickCallback;
    @Nullable
    private final android.view.View.OnClickListener memberClickCallback;
    /**
     * Uses source id 5 and reports to onIndexChange rather than onItemClick, passing an index and
     * an item.
     */
    @Nullable
    private final Item.ItemClickListener imageActionCallback;
    @Nullable
    private final android.view.View.OnClickListener leaveTypeClickCallback;
    @Nullable
    private final android.view.View.OnClickListener submitClickCallback;
    // listeners
    private InverseBindingListener contentEditTexttrimTextAttrChanged = new InverseBindingListener() {
        // Runs when contentEditText's text changes. It reads the current text and stores it in
        // viewModel.applicant, and does nothing while the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.applicant.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEditText);
            // The field is read once into a local, so the null check and the write both use the
            // same instance even if setViewModel runs meanwhile.
            PublishLeaveMessageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelApplicant = viewModel.applicant;
                if (viewModelApplicant != null) {
                    // Setting the LiveData fires its observer, which sets bit 0x80 and schedules a
                    // rebind that writes the same text back. TextViewBindingAdapter.setText leaves
                    // the view alone when the text is unchanged, so the round trip does not reset
                    // the cursor.
                    viewModelApplicant.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener reasonEditTexttrimTextAttrChanged = new InverseBindingListener() {
        // Same round trip for reasonEditText and viewModel.reason. Its change sets bit 0x40, which
        // also recomputes the remaining-count text and visibility.
        @Override
        public void onChange() {
            // Inverse of viewModel.reason.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(reasonEditText);
            PublishLeaveMessageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelReason = viewModel.reason;
                if (viewModelReason != null) {
                    viewModelReason.setValue(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and collects 29 slots before the private constructor casts them.
     * The slots are the root at 0, the tagged bound views at 1 to 11, and the ids from
     * sViewsWithIds at 12 to 28.
     */
    public PublishLeaveMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PublishLeaveMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed LiveData slots, indexes 0 to 9, shared by
        // updateLiveDataRegistration and onFieldChange. The remaining arguments must follow the
        // base class's parameter order exactly, because each cast picks its slot by position.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (EditText) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tag removes the marker that mapBindings used to find each bound view.
        this.pictureRecyclerView.setTag(null);
        this.remainingCountView.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberView = (android.widget.TextView) bindings[1];
        this.memberView.setTag(null);
        this.processRecyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.processRecyclerView.setTag(null);
        this.contentEditText = (org.galdara.widget.textview.ClearEditText) bindings[2];
        this.contentEditText.setTag(null);
        this.leaveTypeView = (android.widget.TextView) bindings[3];
        this.leaveTypeView.setTag(null);
        this.beginTimeView = (android.widget.TextView) bindings[4];
        this.beginTimeView.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[5];
        this.endTimeView.setTag(null);
        this.leaveDaysView = (android.widget.TextView) bindings[6];
        this.leaveDaysView.setTag(null);
        this.reasonEditText.setTag(null);
        // setRootTag records this binding on the root view, so it can be found again from that
        // view.
        setRootTag(root);
        // listeners
        beginTimeClickCallback = new ClickListener(this, 3);
        this.endTimeClickCallback = new ClickListener(this, 4);
        this.memberClickCallback = new ClickListener(this, 1);
        this.imageActionCallback = new IndexedChangeListener(this, 5);
        this.leaveTypeClickCallback = new ClickListener(this, 2);
        this.submitClickCallback = new ClickListener(this, 6);
        // Called last, after every callback field is set, because the first executeBindings pass
        // attaches these callbacks to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x800 alone selects every section of
                // executeBindings, since every mask there includes it, and this also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any LiveData change, view-model change or full invalidation is still
        // waiting for executeBindings to clear the flags.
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
        // 8 is the only variable id this binding accepts, the same one setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the state unchanged and returns false,
        // telling the caller that the variable was not applied.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel viewModel) {
        // Bit 0x400 appears in every section mask of executeBindings. A new view model therefore
        // re-reads all ten LiveData fields and moves the observers onto them, and a null view
        // model unregisters them all and clears the bound text.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot n maps to bit
        // 1<<n. For example, a reason change arrives as slot 6 and sets 0x40. Returning true lets
        // the base class schedule a rebind, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeginTime((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProcesses((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Process>>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedLeaveType((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.LeaveType>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedMember((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
            case 4 :
                return onChangeViewModelLeaveDays((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImages((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Image>>) object, fieldId);
            case 6 :
                return onChangeViewModelReason((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelApplicant((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEndTime((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSubmitEnabled((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeginTime(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelBeginTime, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcesses(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Process>> ViewModelProcesses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLeaveType(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.LeaveType> ViewModelSelectedLeaveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMember(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> ViewModelSelectedMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeaveDays(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelLeaveDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImages(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Image>> ViewModelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReason(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplicant(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelApplicant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both the submit background and whether submitButton accepts clicks.
     */
    private boolean onChangeViewModelSubmitEnabled(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that lands while the views are
        // updating then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. A missing view model or an unset LiveData therefore
        // reaches the views as null text or null list data.
        java.util.List<com.alsarex.faceschool.model.Image> viewModelImagesValue = null;
        java.lang.String viewModelContentValue = null;
        java.lang.String viewModelBeginTimeValue = null;
        java.util.List<com.alsarex.faceschool.model.Process> viewModelProcessesValue = null;
        com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel viewModel = mViewModel;
        java.lang.String viewModelReasonValue = null;
        int remainingCountVisibility = 0;
        java.lang.String remainingCountText = null;
        boolean submitEnabled = false;
        java.lang.String viewModelMemberNameValue = null;
        java.lang.String viewModelLeaveDaysValue = null;
        com.alsarex.faceschool.model.LeaveType viewModelSelectedLeaveTypeValue = null;
        java.lang.String viewModelEndTimeValue = null;
        Drawable submitButtonBackground = null;
        java.lang.String viewModelTypeNameValue = null;
        com.alsarex.faceschool.model.Member viewModelSelectedMemberValue = null;

        // 0xfff covers the ten LiveData bits plus 0x400 (view model replaced) and 0x800 (full
        // invalidation). Each inner mask is one LiveData bit plus those two; for example, 0xc01 =
        // 0x800 | 0x400 | 0x1 for startTime.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                MutableLiveData<String> viewModelBeginTime = null;
                if (viewModel != null) {
                    viewModelBeginTime = viewModel.startTime;
                }
                // Moves the observer in slot 0 onto the current LiveData and drops it from any
                // earlier one. Passing null only unregisters.
                updateLiveDataRegistration(0, viewModelBeginTime);
                if (viewModelBeginTime != null) {
                    viewModelBeginTimeValue = viewModelBeginTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                MutableLiveData<List<com.alsarex.faceschool.model.Process>> viewModelProcesses = null;
                if (viewModel != null) {
                    viewModelProcesses = viewModel.processes;
                }
                updateLiveDataRegistration(1, viewModelProcesses);
                if (viewModelProcesses != null) {
                    viewModelProcessesValue = viewModelProcesses.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                MutableLiveData<LeaveType> viewModelSelectedLeaveType = null;
                if (viewModel != null) {
                    viewModelSelectedLeaveType = viewModel.selectedLeaveType;
                }
                updateLiveDataRegistration(2, viewModelSelectedLeaveType);
                if (viewModelSelectedLeaveType != null) {
                    viewModelSelectedLeaveTypeValue = viewModelSelectedLeaveType.getValue();
                }
                // The type name stays null when no leave type is selected, which clears
                // leaveTypeView.
                if (viewModelSelectedLeaveTypeValue != null) {
                    viewModelTypeNameValue = viewModelSelectedLeaveTypeValue.getTypeName();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                MutableLiveData<Member> viewModelSelectedMember = null;
                if (viewModel != null) {
                    viewModelSelectedMember = viewModel.selectedMember;
                }
                updateLiveDataRegistration(3, viewModelSelectedMember);
                if (viewModelSelectedMember != null) {
                    viewModelSelectedMemberValue = viewModelSelectedMember.getValue();
                }
                // Likewise, no selected member leaves memberView with null text.
                if (viewModelSelectedMemberValue != null) {
                    viewModelMemberNameValue = viewModelSelectedMemberValue.getMemberName();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                MutableLiveData<String> viewModelLeaveDays = null;
                if (viewModel != null) {
                    viewModelLeaveDays = viewModel.leaveDays;
                }
                updateLiveDataRegistration(4, viewModelLeaveDays);
                if (viewModelLeaveDays != null) {
                    viewModelLeaveDaysValue = viewModelLeaveDays.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                MutableLiveData<List<Image>> viewModelImages = null;
                if (viewModel != null) {
                    viewModelImages = viewModel.images;
                }
                updateLiveDataRegistration(5, viewModelImages);
                if (viewModelImages != null) {
                    viewModelImagesValue = viewModelImages.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                MutableLiveData<String> viewModelReason = null;
                if (viewModel != null) {
                    viewModelReason = viewModel.reason;
                }
                updateLiveDataRegistration(6, viewModelReason);
                if (viewModelReason != null) {
                    viewModelReasonValue = viewModelReason.getValue();
                }
                // A null reason counts as length 0. For example, 40 characters give "60" with the
                // view GONE, and 120 characters give "-20" with it VISIBLE. Exactly 100 gives "0"
                // and stays GONE, since the test is strictly greater than 100.
                int reasonLength = 0;
                if (viewModelReasonValue != null) {
                    reasonLength = viewModelReasonValue.length();
                }
                boolean reasonTooLong = reasonLength > 100;
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (reasonTooLong) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // remaining count is only shown once the reason exceeds 100 characters
                remainingCountText = "" + (100 - reasonLength);
                remainingCountVisibility = reasonTooLong ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                MutableLiveData<String> viewModelApplicant = null;
                if (viewModel != null) {
                    viewModelApplicant = viewModel.applicant;
                }
                updateLiveDataRegistration(7, viewModelApplicant);
                if (viewModelApplicant != null) {
                    // The applicant value goes into contentEditText, the same view whose inverse
                    // listener writes back to applicant.
                    viewModelContentValue = viewModelApplicant.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                MutableLiveData<String> viewModelEndTime = null;
                if (viewModel != null) {
                    viewModelEndTime = viewModel.endTime;
                }
                updateLiveDataRegistration(8, viewModelEndTime);
                if (viewModelEndTime != null) {
                    viewModelEndTimeValue = viewModelEndTime.getValue();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                MutableLiveData<Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(9, viewModelSubmitEnabled);
                java.lang.Boolean viewModelSubmitEnabledValue = null;
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledValue = viewModelSubmitEnabled.getValue();
                }
                // Only a value identical to Boolean.TRUE enables submit. A null or false value
                // selects the light drawable, and the button is then set unclickable further down.
                submitEnabled = viewModelSubmitEnabledValue == Boolean.TRUE;
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (submitEnabled) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                submitButtonBackground = submitEnabled
                        ? getDrawableFromResource(this.submitButton, R.drawable.shape_bg_round_orange)
                        : getDrawableFromResource(this.submitButton, R.drawable.shape_bg_round_orange_light);
            }
        }
        // Images fill a grid with imageActionCallback attached, so item actions reach
        // onIndexChange.
        if ((dirtyFlags & 0xc20L) != 0) {
            RecyclerBindingAdapters.bindRecyclerData(this.pictureRecyclerView, viewModelImagesValue, LayoutManagerFactory.createGrid(5), imageActionCallback, 0, 0, (String) null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Visibility, count text and the reason text come from the same section, so all three
            // are applied under its mask together.
            this.remainingCountView.setVisibility(remainingCountVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remainingCountView, remainingCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEditText, viewModelReasonValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, submitButtonBackground);
            // setOnClick attaches submitClickCallback and sets clickable from submitEnabled. While
            // submit is disabled, taps therefore never reach submitLeaveMessage.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.submitButton, submitClickCallback, submitEnabled);
        }
        // Runs only on full invalidation. The callbacks are final fields that do not depend on the
        // view model, so attaching them in the first pass is enough, and setViewModel does not
        // re-attach them.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.memberView, memberClickCallback);
            // The before, on and after hooks are null, so only the inverse listener watches this
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditTexttrimTextAttrChanged);
            ViewBindingAdapters.setThrottledOnClick(this.leaveTypeView, leaveTypeClickCallback);
            ViewBindingAdapters.setThrottledOnClick(this.beginTimeView, beginTimeClickCallback);
            ViewBindingAdapters.setThrottledOnClick(this.endTimeView, endTimeClickCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonEditTexttrimTextAttrChanged);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberView, viewModelMemberNameValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The process list gets a linear layout manager and no item listener, so taps on its
            // rows reach no callback here.
            RecyclerBindingAdapters.bindRecyclerData(this.processRecyclerView, viewModelProcessesValue, LayoutManagerFactory.createLinear(), (Item.ItemClickListener) null, 0, 0, (String) null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEditText, viewModelContentValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leaveTypeView, viewModelTypeNameValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.beginTimeView, viewModelBeginTimeValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, viewModelEndTimeValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leaveDaysView, viewModelLeaveDaysValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed in the constructor: 1 member dialog, 2 leave-type
        // dialog, 3 start date, 4 end date, 6 submit. A tap before a view model is set does
        // nothing, and an unmatched id falls through the switch with no effect.
        com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.showMemberDialog();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.showLeaveTypeDialog();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.showStartDatePicker();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.showEndDatePicker();
                }
                break;
            }
            // There is no case 5 here, because that id belongs to imageActionCallback and arrives
            // at onIndexChange.
            case 6: {
                if (viewModel != null) {
                    viewModel.submitLeaveMessage();
                }
                break;
            }
        }
    }
    /**
     * Passes the index and item of an image-grid action to onImageAction. sourceId is not checked,
     * since imageActionCallback is the only IndexedChangeListener here. The item is cast to Image,
     * so it must come from the images list bound to pictureRecyclerView.
     */
    @Override
    public final void onIndexChange(int sourceId , int callbackArg_0, org.galdara.item.Item callbackArg_1) {
        com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onImageAction(callbackArg_0, ((com.alsarex.faceschool.model.Image) callbackArg_1));
        }
    }
}
