/*
 * Binds a leave-message detail view model to its views. The leave message drives the avatar,
 * names, times, reason and approval list, while a button-text LiveData, an action flag and an
 * image list drive the rest. The four LiveData fields use registration slots 0–3 and set dirty
 * bits 0x1–0x8; setting the view model sets 0x10 and invalidateAll sets 0x20. executeBindings
 * takes and clears the bits, recomputes only the groups whose mask matches, re-registers the
 * LiveData it read, then writes the views. Action-button clicks and image-grid index changes are
 * forwarded to the view model, and are dropped while it is null.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.listener.IndexedChangeListener;
import com.alsarex.faceschool.model.Image;
import com.alsarex.faceschool.model.LeaveMessage;
import com.alsarex.faceschool.viewmodel.school.LeaveMessageDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class LeaveMessageDetailBindingImpl extends LeaveMessageDetailBinding implements ClickListener.ClickCallback, IndexedChangeListener.IndexedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids for slots 16–25, found by id. Slots 0–15 have no entry here and are tagged views
        // whose tags the constructor resets after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberInfoLayout, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.typeLabel, 18);
        sViewsWithIds.put(R.id.beginTimeLabel, 19);
        sViewsWithIds.put(R.id.endTimeLabel, 20);
        sViewsWithIds.put(R.id.timeLabel, 21);
        sViewsWithIds.put(R.id.reasonLabel, 22);
        sViewsWithIds.put(R.id.divider7, 23);
        sViewsWithIds.put(R.id.pictureLabel, 24);
        sViewsWithIds.put(R.id.divider8, 25);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView imageRecycler;
    @NonNull
    private final TextView tvLeaveDays;
    @NonNull
    private final TextView tvLeaveType;
    @NonNull
    private final TextView tvBeginTime;
    @NonNull
    private final TextView tvEndTime;
    @NonNull
    private final TextView tvSchoolClass;
    // listeners
    @Nullable
    private final org.galdara.item.Item.ItemClickListener mImageItemListener;
    @Nullable
    private final View.OnClickListener mActionClickListener;

    /**
     * mapBindings fills a 26-slot array (indexes 0–25), which the private constructor unpacks by
     * index.
     */
    public LeaveMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private LeaveMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per LiveData slot registered in executeBindings: 0
        // leaveMessage, 1 buttonText, 2 actionEnabled, 3 images.
        super(bindingComponent, root, 4
                , (TextView) bindings[19], (ConstraintLayout) bindings[14], (View) bindings[17], (View) bindings[23], (View) bindings[25], (TextView) bindings[20], (ImageView) bindings[1], (RecyclerView) bindings[12], (ConstraintLayout) bindings[11], (TextView) bindings[15], (ConstraintLayout) bindings[16], (TextView) bindings[2], (TextView) bindings[24], (TextView) bindings[10], (TextView) bindings[22], (ConstraintLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[21], (TextView) bindings[18]);
        this.avatarImage.setTag(null);
        this.imageGrid.setTag(null);
        this.imageSection.setTag(null);
        this.memberNameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // imageRecycler (slot 13) shows the approval info, while the base class's imageGrid (slot
        // 12) shows the images.
        this.imageRecycler = (RecyclerView) bindings[13];
        this.imageRecycler.setTag(null);
        this.reasonLayout.setTag(null);
        this.reasonText.setTag(null);
        this.statusText.setTag(null);
        this.tipLayout.setTag(null);
        this.tvBeginTime = (TextView) bindings[6];
        this.tvBeginTime.setTag(null);
        this.tvEndTime = (TextView) bindings[7];
        this.tvEndTime.setTag(null);
        this.tvLeaveDays = (TextView) bindings[8];
        this.tvLeaveDays.setTag(null);
        this.tvLeaveType = (TextView) bindings[5];
        this.tvLeaveType.setTag(null);
        this.tvSchoolClass = (TextView) bindings[3];
        this.tvSchoolClass.setTag(null);
        this.actionButton.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mImageItemListener = new IndexedChangeListener(this, 1);
        // Callback id 1 is for image-grid index changes and id 2 is for the action button. Neither
        // callback method reads its id, since each interface has this one listener.
        mActionClickListener = new ClickListener(this, 2);
        // Marks a full rebind, so the first pass fills every view and installs the action button's
        // click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((LeaveMessageDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 is in all four masks, so a new view model makes every LiveData be re-read and
     * re-registered. With null, all texts are cleared, tipLayout and imageSection go GONE, and
     * reasonLayout goes GONE because a missing reason counts as empty.
     */
    public void setViewModel(@Nullable LeaveMessageDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLeaveMessage((MutableLiveData<LeaveMessage>) object, fieldId);
            case 1:
                return onChangeStatusLiveData((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeImageList((MutableLiveData<ArrayList<Image>>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x1, which is inside mask 0x31 only, so just the message-derived views
     * refresh.
     */
    private boolean onChangeLeaveMessage(MutableLiveData<LeaveMessage> ViewModelLeaveMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x2, in mask 0x32 only, which updates nothing but the action button's text.
     */
    private boolean onChangeStatusLiveData(MutableLiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x4, in mask 0x34 only, which updates nothing but tipLayout's visibility.
     */
    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> ViewModelActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x8, in mask 0x38 only, which rebinds imageGrid and imageSection's
     * visibility.
     */
    private boolean onChangeImageList(MutableLiveData<ArrayList<Image>> ViewModelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock first, so changes made during this pass
        // set new bits and cause another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelActionEnabledVisibility = 0;
        String viewModelLeaveMessageGetLeaveTypeDesc = null;
        LeaveMessage viewModelLeaveMessageGetValue = null;
        int viewModelReasonEmptyAndroidVisibilityGONEViewVISIBLE = 0;
        String viewModelLeaveMessageGetEndTime = null;
        String viewModelLeaveMessageGetLastTwoName = null;
        String viewModelButtonText = null;
        String viewModelLeaveMessageGetStartTime = null;
        String viewModelLeaveMessageGetMemberName = null;
        List viewModelLeaveMessageGetApprovalInfo = null;
        String viewModelLeaveMessageGetPersonalizedAvatar = null;
        String viewModelLeaveMessageGetLeaveDays = null;
        String viewModelLeaveMessageSchoolClass = null;
        String viewModelLeaveMessageGetReason = null;
        String viewModelLeaveMessageGetColor = null;
        String viewModelLeaveMessageGetApprovalStatusDesc = null;
        String viewModelLeaveMessageGetMerchantName = null;
        String viewModelLeaveMessageGetClassName = null;
        boolean viewModelReasonEmpty = false;
        boolean viewModelImagesIsNull = false;
        boolean viewModelImagesEmpty = false;
        int viewModelImagesEmptyVisibility = 0;
        boolean viewModelActionEnabledBoolean = false;
        LeaveMessageDetailViewModel viewModel = mViewModel;
        MutableLiveData<LeaveMessage> viewModelLeaveMessage = null;
        ArrayList viewModelImagesGetValue = null;
        MutableLiveData<String> viewModelStatusLiveData = null;
        MutableLiveData<ArrayList<Image>> viewModelImages = null;
        MutableLiveData<Boolean> viewModelActionEnabled = null;

        // 0x3f covers all six input bits. Each nested mask is one LiveData bit plus 0x10 (view
        // model) and 0x20 (full rebind).
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.leaveMessage
                    viewModelLeaveMessage = viewModel.leaveMessage;
                }

                // Runs even when the LiveData is null, so slot 0 follows whatever leaveMessage the
                // view model now holds.
                updateLiveDataRegistration(0, viewModelLeaveMessage);

                if (viewModelLeaveMessage != null) {
                    // read ViewModel.leaveMessage.getValue()
                    viewModelLeaveMessageGetValue = viewModelLeaveMessage.getValue();
                }

                // A null leave message leaves every field null, and tvSchoolClass is then
                // cleared.
                if (viewModelLeaveMessageGetValue != null) {
                    // read ViewModel.leaveMessage.getValue().approvalInfo
                    viewModelLeaveMessageGetApprovalInfo = viewModelLeaveMessageGetValue.getApprovalInfo();
                    // read ViewModel.leaveMessage.getValue().approvalStatusDesc
                    viewModelLeaveMessageGetApprovalStatusDesc = viewModelLeaveMessageGetValue.getApprovalStatusDesc();
                    // read ViewModel.leaveMessage.getValue().lastTwoName
                    viewModelLeaveMessageGetLastTwoName = viewModelLeaveMessageGetValue.getLastTwoName();
                    // read ViewModel.leaveMessage.getValue().memberName
                    viewModelLeaveMessageGetMemberName = viewModelLeaveMessageGetValue.getMemberName();
                    // read ViewModel.leaveMessage.getValue().color
                    viewModelLeaveMessageGetColor = viewModelLeaveMessageGetValue.getColor();
                    // read ViewModel.leaveMessage.getValue().personalizedAvatar
                    viewModelLeaveMessageGetPersonalizedAvatar = viewModelLeaveMessageGetValue.getPersonalizedAvatar();
                    // read ViewModel.leaveMessage.getValue().leaveDays
                    viewModelLeaveMessageGetLeaveDays = viewModelLeaveMessageGetValue.getLeaveDays();
                    // read ViewModel.leaveMessage.getValue().startTime
                    viewModelLeaveMessageGetStartTime = viewModelLeaveMessageGetValue.getStartTime();
                    // read ViewModel.leaveMessage.getValue().className
                    viewModelLeaveMessageGetClassName = viewModelLeaveMessageGetValue.getClassName();
                    // read ViewModel.leaveMessage.getValue().merchantName
                    viewModelLeaveMessageGetMerchantName = viewModelLeaveMessageGetValue.getMerchantName();
                    // read ViewModel.leaveMessage.getValue().leaveTypeDesc
                    viewModelLeaveMessageGetLeaveTypeDesc = viewModelLeaveMessageGetValue.getLeaveTypeDesc();
                    // read ViewModel.leaveMessage.getValue().reason
                    viewModelLeaveMessageGetReason = viewModelLeaveMessageGetValue.getReason();
                    // read ViewModel.leaveMessage.getValue().endTime
                    viewModelLeaveMessageGetEndTime = viewModelLeaveMessageGetValue.getEndTime();
                }

                // read ViewModel.leaveMessage.getValue().merchantName + " " + ViewModel.leaveMessage.getValue().className
                viewModelLeaveMessageSchoolClass = viewModelLeaveMessageGetValue != null ? viewModelLeaveMessageGetMerchantName + " " + viewModelLeaveMessageGetClassName : null;

                // read ViewModel.leaveMessage.getValue().reason.isEmpty()
                viewModelReasonEmpty = TextUtils.isEmpty(viewModelLeaveMessageGetReason);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelReasonEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read ViewModel.leaveMessage.getValue().reason.isEmpty() ? View.GONE : View.VISIBLE
                viewModelReasonEmptyAndroidVisibilityGONEViewVISIBLE = ((viewModelReasonEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // With no view model, or a null value, the button text is set to null.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.buttonText
                    viewModelStatusLiveData = viewModel.buttonText;
                }

                updateLiveDataRegistration(1, viewModelStatusLiveData);

                if (viewModelStatusLiveData != null) {
                    // read ViewModel.buttonText.getValue()
                    viewModelButtonText = viewModelStatusLiveData.getValue();
                }
            }
            // safeUnbox maps a null LiveData or a null value to false, which hides tipLayout.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.actionEnabled
                    viewModelActionEnabled = viewModel.actionEnabled;
                }

                updateLiveDataRegistration(2, viewModelActionEnabled);

                // read ViewModel.actionEnabled.getValue()
                viewModelActionEnabledBoolean = ViewDataBinding.safeUnbox(viewModelActionEnabled != null ? viewModelActionEnabled.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelActionEnabledBoolean) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read ViewModel.actionEnabled.getValue() ? View.VISIBLE : View.GONE
                viewModelActionEnabledVisibility = ((viewModelActionEnabledBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // viewModelImagesIsNull is true both for a missing LiveData and for a null list.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.images
                    viewModelImages = viewModel.images;
                }

                updateLiveDataRegistration(3, viewModelImages);

                if (viewModelImages != null) {
                    // read ViewModel.images.getValue()
                    viewModelImagesGetValue = viewModelImages.getValue();
                }

                // read ViewModel.images.getValue() == null
                viewModelImagesIsNull = (viewModelImagesGetValue) == (null);
                // Records the null check in local bit 0x100 (list present) or 0x200 (null). Only
                // 0x100 is read below, where it guards the size() call.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelImagesIsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // read ViewModel.images.getValue().size() == 0
        viewModelImagesEmpty = (dirtyFlags & 0x100L) != 0 && (viewModelImagesGetValue != null ? viewModelImagesGetValue.size() : 0) == 0;
        // A null list or a list of size 0 counts as empty. Example: null sets 0x200 and then empty
        // = true; an empty list sets 0x100 and size 0 gives true; a list of 3 gives false.
        // imageSection is VISIBLE only in the last case.
        if ((dirtyFlags & 0x38L) != 0) {

            // read ViewModel.images.getValue() == null ? true : ViewModel.images.getValue().size() == 0
            if (viewModelImagesIsNull) {
                viewModelImagesEmpty = true;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelImagesEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read (ViewModel.images.getValue() == null ? true : ViewModel.images.getValue().size() == 0) ? View.GONE : View.VISIBLE
            viewModelImagesEmptyVisibility = ((viewModelImagesEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // The images go to imageGrid through createGrid(5) together with mImageItemListener, the
        // listener built with this binding as its callback; a null list is passed on as is.
        if ((dirtyFlags & 0x38L) != 0) {
            org.galdara.widget.recyclerview.RecyclerBindingAdapters.bindRecyclerData(this.imageGrid, viewModelImagesGetValue, org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createGrid(5), mImageItemListener, 0, 0, (String) null);
            this.imageSection.setVisibility(viewModelImagesEmptyVisibility);
        }
        // All message-derived views update together whenever 0x1, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x31L) != 0) {
            // Binds personalizedAvatar with the gradient-oval drawable and lastTwoName; a null
            // message passes null for both strings.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.avatarImage, viewModelLeaveMessageGetPersonalizedAvatar, R.drawable.shape_bg_oval_orange_gradient, ViewDataBinding.safeUnbox(true), 0, false, viewModelLeaveMessageGetLastTwoName, 18.0f, (String) null, 0, 0);
            // The approval info list is bound with a linear layout manager and no item listener,
            // so its rows report no clicks here.
            org.galdara.widget.recyclerview.RecyclerBindingAdapters.bindRecyclerData(this.imageRecycler, viewModelLeaveMessageGetApprovalInfo, org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear(), (org.galdara.item.Item.ItemClickListener) null, 0, 0, (String) null);
            // Example: a reason of "" or null hides reasonLayout, while "fever" shows it and
            // reasonText shows the same string.
            this.reasonLayout.setVisibility(viewModelReasonEmptyAndroidVisibilityGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.statusText, viewModelLeaveMessageGetApprovalStatusDesc);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextColor(this.statusText, viewModelLeaveMessageGetColor);
            TextViewBindingAdapter.setText(this.tvBeginTime, viewModelLeaveMessageGetStartTime);
            TextViewBindingAdapter.setText(this.tvEndTime, viewModelLeaveMessageGetEndTime);
            TextViewBindingAdapter.setText(this.tvLeaveDays, viewModelLeaveMessageGetLeaveDays);
            TextViewBindingAdapter.setText(this.tvLeaveType, viewModelLeaveMessageGetLeaveTypeDesc);
            // Example: merchantName "North School" and className "Class 3" give "North School
            // Class 3". A null part prints as null under Java string concatenation.
            TextViewBindingAdapter.setText(this.tvSchoolClass, viewModelLeaveMessageSchoolClass);
            TextViewBindingAdapter.setText(this.memberNameText, viewModelLeaveMessageGetMemberName);
            TextViewBindingAdapter.setText(this.reasonText, viewModelLeaveMessageGetReason);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // tipLayout is visible only while actionEnabled holds true.
            this.tipLayout.setVisibility(viewModelActionEnabledVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelButtonText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on a full rebind; setViewModel and the LiveData changes never set
            // 0x20.
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.actionButton, mActionClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int callbackId, View item) {
        // localize variables for thread safety
        LeaveMessageDetailViewModel viewModel = mViewModel;
        // ViewModel != null
        if (viewModel != null) {
            // ViewModel.onActionClick()
            viewModel.onActionClick();
        }
    }

    /**
     * The tapped item is cast to Image, so imageGrid must hold Image items or the cast throws
     * ClassCastException. The position is passed on unchanged, and nothing happens while no view
     * model is set.
     */
    @Override
    public final void onIndexChange(int callbackId, int index, org.galdara.item.Item item) {
        // localize variables for thread safety
        LeaveMessageDetailViewModel viewModel = mViewModel;
        // ViewModel != null
        if (viewModel != null) {
            viewModel.openImagePager(index, (Image) item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ViewModel.leaveMessage
        0x2L: ViewModel.buttonText
        0x4L: ViewModel.actionEnabled
        0x8L: ViewModel.images
        0x10L: ViewModel
        0x20L: full rebind
        0x40L / 0x80L: ViewModel.leaveMessage.getValue().reason empty false / true
        0x100L / 0x200L: ViewModel.images.getValue() == null false / true
        0x400L / 0x800L: ViewModel.actionEnabled.getValue() false / true
        0x1000L / 0x2000L: image list empty false / true
    flag mapping end*/
}
