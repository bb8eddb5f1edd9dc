/*
 * Binds a MineViewModel to the profile screen: a member pager or an empty card, a parents line for
 * the selected member, the visibility of several rows, and nine click targets. Four LiveData
 * fields (members, positionData, selectedMember, hasUnpayOrder) are observed in slots 0–3, and
 * their changes set dirty bits 1, 2, 4 and 8 through onFieldChange. Bits 16 (new view model) and
 * 32 (full rebind) are inside every mask. executeBindings snapshots the bits, adds branch bits
 * from the values it reads, then writes only the views whose inputs changed. Clicks come through
 * nine ClickListener objects with ids 1–9, and onItemClick routes each id to a view-model method.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.MineViewModel;
import org.galdara.item.Item;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.pager.ViewPagerBindingAdapters;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

public class MineBindingImpl extends MineBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression take indices 14–26, after the tagged views at 0–13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.member_empty, 14);
        sViewsWithIds.put(R.id.addIcon, 15);
        sViewsWithIds.put(R.id.addMember, 16);
        sViewsWithIds.put(R.id.billIcon, 17);
        sViewsWithIds.put(R.id.myBill, 18);
        sViewsWithIds.put(R.id.orderIcon, 19);
        sViewsWithIds.put(R.id.order, 20);
        sViewsWithIds.put(R.id.arrow, 21);
        sViewsWithIds.put(R.id.limitIcon, 22);
        sViewsWithIds.put(R.id.limit, 23);
        sViewsWithIds.put(R.id.couponIcon, 24);
        sViewsWithIds.put(R.id.coupon, 25);
        sViewsWithIds.put(R.id.collectionIcon, 26);
    }

    /**
     * Bits 1 members, 2 positionData, 4 selectedMember, 8 hasUnpayOrder, 16 view model, 32 full
     * rebind. Bits from 0x40 upward are set only inside executeBindings, to record which side of a
     * null, empty or boolean test was taken.
     */
    private long mDirtyFlags = -1L;
    /**
     * scrollView, cardView and nameText are held only by this class; the other views are fields of
     * MineBinding.
     */
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView nameText;
    /**
     * One ClickListener per source id; the number in each field name is its id in onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public MineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: 0–13 from tagged views and 14–26 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private MineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the LiveData slot count; the rest passes the base class its view fields by array
        // index.
        super(bindingComponent, root, 4,
                (TextView) bindings[1], (ImageView) bindings[15], (TextView) bindings[16], (ConstraintLayout) bindings[5],
                (ImageView) bindings[21], (ImageView) bindings[17], (ConstraintLayout) bindings[6], (ImageView) bindings[26], (TextView) bindings[25],
                (ImageView) bindings[24], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (RelativeLayout) bindings[12], (TextView) bindings[23]
                , (ImageView) bindings[22], (ConstraintLayout) bindings[9], (ImageView) bindings[14], (TextView) bindings[4], (TextView) bindings[18], (TextView) bindings[20]
                , (ImageView) bindings[19], (RelativeLayout) bindings[13], (ConstraintLayout) bindings[7], (ViewPager) bindings[2]);

        this.parentsText.setTag(null);
        this.alertView.setTag(null);
        this.addMemberView.setTag(null);
        this.insuranceView.setTag(null);
        this.memberSettingsView.setTag(null);
        this.orderView.setTag(null);
        this.billView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.nameText = (TextView) bindings[8];
        this.nameText.setTag(null);
        this.emptyText.setTag(null);
        this.couponView.setTag(null);
        this.collectionView.setTag(null);
        this.memberPager.setTag(null);
        setRootTag(root);
        // Each listener gets this binding as its callback and a source id from 1 to 9; the ids
        // must match the cases in onItemClick.
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        mCallback5 = new ClickListener(this, 5);
        mCallback9 = new ClickListener(this, 9);
        mCallback6 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets bit 32 so the first pass binds every view, including the one-time click and text
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask, so it alone makes each block in executeBindings run.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8, the view model, is accepted; other ids return false.
        if (8 == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes the next pass re-read every view-model field and move the four
            // observers to the new LiveData objects.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the updateLiveDataRegistration slots: 0 members, 1 positionData,
        // 2 selectedMember, 3 hasUnpayOrder.
        switch (localFieldId) {
            case 0:
                return onChangeMembers((MutableLiveData<List<Member>>) object, fieldId);
            case 1:
                return onChangeCount((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeMember((MutableLiveData<Member>) object, fieldId);
            case 3:
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMembers(MutableLiveData<List<Member>> object, int fieldId) {
        // Only fieldId 0, a new LiveData value, counts; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMember(MutableLiveData<Member> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean vMembersNotNull = false;
        Member vViewModelMemberGetValue = null;
        boolean vMemberNotNull = false;
        boolean vMemberNull = false;
        int vVisibleVisibility = 0;
        List vViewModelMembersGetValue = null;
        Item.ItemClickListener vViewModelItemClickListener = null;
        ViewPager.OnPageChangeListener vViewModelOnPageChangeListener = null;
        int vSafeUnboxVViewModelCountGetValue = 0;

        synchronized (this) {
            // Snapshot and clear under the lock; changes made during the pass set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel vViewModel = mViewModel;
        // field refs
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x33 covers members, positionData, view model and full rebind, because the pager
            // needs both the list and the position.
            if ((dirtyFlags & 0x33L) != 0) {
                MutableLiveData<List<Member>> vViewModelMembers = null;
                MutableLiveData<Integer> vViewModelCount = null;
                if (vViewModel != null) {
                    // read vViewModel.members
                    vViewModelMembers = vViewModel.members;
                    // read vViewModel.count
                    vViewModelCount = vViewModel.positionData;
                    // read vViewModel.itemClickListener
                    vViewModelItemClickListener = vViewModel.cardClickListener;
                    // read vViewModel.onPageChangeListener
                    vViewModelOnPageChangeListener = vViewModel.pageChangeListener;
                }
                // A null LiveData, as when no view model is set, clears that slot's observer.
                updateLiveDataRegistration(0, vViewModelMembers);
                updateLiveDataRegistration(1, vViewModelCount);

                if (vViewModelMembers != null) {
                    vViewModelMembersGetValue = vViewModelMembers.getValue();
                }
                Integer vViewModelCountGetValue = vViewModelCount != null ? vViewModelCount.getValue() : null;

                // The null test only feeds the card and pager visibility, so it runs only when
                // members, view model or full rebind is dirty (0x31); a position-only change skips
                // it.
                if ((dirtyFlags & 0x31L) != 0) {
                    vMembersNotNull = vViewModelMembersGetValue != null;
                    if (vMembersNotNull) {
                        dirtyFlags |= 0x200L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x100000L;
                    }
                }

                // A null position unboxes to 0.
                vSafeUnboxVViewModelCountGetValue = ViewDataBinding.safeUnbox(vViewModelCountGetValue);
            }
            // 0x34: selected member. Both null flags are kept because the parents text and the
            // insurance row branch on opposite sides of the same test.
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<Member> vViewModelMember = null;
                if (vViewModel != null) {
                    // read vViewModel.member
                    vViewModelMember = vViewModel.selectedMember;
                }
                updateLiveDataRegistration(2, vViewModelMember);
                if (vViewModelMember != null) {
                    vViewModelMemberGetValue = vViewModelMember.getValue();
                }

                vMemberNotNull = vViewModelMemberGetValue != null;
                vMemberNull = vViewModelMemberGetValue == null;

                if (vMemberNotNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                if (vMemberNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // 0x38: hasUnpayOrder. Null or false gives GONE and true gives VISIBLE, for both
            // nameText and collectionView.
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<Boolean> vViewModelVisible = null;
                if (vViewModel != null) {
                    // read vViewModel.visible
                    vViewModelVisible = vViewModel.hasUnpayOrder;
                }
                updateLiveDataRegistration(3, vViewModelVisible);
                boolean vVisible = ViewDataBinding.safeUnbox(vViewModelVisible != null ? vViewModelVisible.getValue() : null);
                dirtyFlags |= vVisible ? 0x8000L : 0x4000L;
                vVisibleVisibility = vVisible ? View.VISIBLE : View.GONE;
            }
        }

        boolean vMembersEmpty = false;
        boolean vMembersNotEmpty = false;
        // These bits are set only when the list was non-null in this pass. A list of 3 members
        // gives vMembersEmpty false and vMembersNotEmpty true; an empty list gives the reverse.
        if ((dirtyFlags & 0x200200L) != 0) {
            int vMembersSize = vViewModelMembersGetValue != null ? vViewModelMembersGetValue.size() : 0;
            vMembersEmpty = (dirtyFlags & 0x200L) != 0 && vMembersSize == 0;
            vMembersNotEmpty = (dirtyFlags & 0x200000L) != 0 && vMembersSize > 0;
        }

        String stringFormatParentsTvMemberMemberNameV = null;
        // Bit 0x400 means a non-null member; the parents string resource is formatted with its
        // memberName, which may itself be null.
        if ((dirtyFlags & 0x400L) != 0) {
            // read vViewModel.member.memberName
            String vMemberMemberName = vViewModelMemberGetValue != null ? vViewModelMemberGetValue.getMemberName() : null;
            stringFormatParentsTvMemberMemberNameV = String.format(parentsText.getResources().getString(R.string.parents), vMemberMemberName);
        }

        boolean vMemberIsShowStudentInsuranceV = false;
        // Only the exact string "1" shows the row; "0", any other value or null hides it.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read "1".equals(vViewModel.member.isShowStudentInsurance)
            vMemberIsShowStudentInsuranceV = "1".equals(vViewModelMemberGetValue != null ? vViewModelMemberGetValue.getIsShowStudentInsurance() : null);
        }

        int vCardVisibility = 0;
        int vPagerVisibility = 0;
        // With an empty list the card is VISIBLE and the pager INVISIBLE; with 3 members the card
        // is GONE and the pager VISIBLE. The pager uses INVISIBLE rather than GONE, so it keeps
        // its layout space.
        if ((dirtyFlags & 0x31L) != 0) {
            // without a member list neither the card nor the pager is shown
            if (!vMembersNotNull) {
                vMembersEmpty = false;
            }
            if (!vMembersNotNull) {
                vMembersNotEmpty = false;
            }
            dirtyFlags |= vMembersEmpty ? 0x2000L : 0x1000L;
            dirtyFlags |= vMembersNotEmpty ? 0x80L : 0x40L;
            vCardVisibility = vMembersEmpty ? View.VISIBLE : View.GONE;
            vPagerVisibility = vMembersNotEmpty ? View.VISIBLE : View.INVISIBLE;
        }

        int vInsuranceVisibility = 0;
        if ((dirtyFlags & 0x34L) != 0) {
            // A null member clears the parents text and hides the insurance row.
            if (vMemberNull) {
                stringFormatParentsTvMemberMemberNameV = null;
            }
            if (!vMemberNotNull) {
                vMemberIsShowStudentInsuranceV = false;
            }
            dirtyFlags |= vMemberIsShowStudentInsuranceV ? 0x20000L : 0x10000L;
            vInsuranceVisibility = vMemberIsShowStudentInsuranceV ? View.VISIBLE : View.GONE;
        } else {
            // The text is reset outside 0x34, but it is only applied under that same mask, so the
            // TextView keeps its current text.
            stringFormatParentsTvMemberMemberNameV = null;
        }

        // Runs only on a full rebind: padding, the empty-card text and every click handler are set
        // once.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.setFitsSystemWindowsPadding(this.parentsText, ViewDataBinding.safeUnbox(true));
            // Click ids as routed by onItemClick: cardView 1 and alertView 2 call openSettings,
            // addMemberView 3 openConsumeLimit, collectionView 4 openBillView, billView 5
            // openFavoriteNews, insuranceView 6 openSignCheckIDCard, memberSettingsView 7
            // openInsurance, orderView 8 openPaymentOrder, couponView 9 openMyCoupons.
            ViewBindingAdapters.setThrottledOnClick(this.alertView, mCallback2);
            ViewBindingAdapters.setThrottledOnClick(this.addMemberView, mCallback3);
            ViewBindingAdapters.setThrottledOnClick(this.insuranceView, mCallback6);
            ViewBindingAdapters.setThrottledOnClick(this.memberSettingsView, mCallback7);
            ViewBindingAdapters.setThrottledOnClick(this.orderView, mCallback8);
            ViewBindingAdapters.setThrottledOnClick(this.billView, mCallback5);
            ViewBindingAdapters.setThrottledOnClick(this.cardView, mCallback1);
            TextViewBindingAdapters.setTextWithAspectRatio(this.emptyText, emptyText.getResources().getString(R.string.alert_member_empty), 0.0f);
            ViewBindingAdapters.setThrottledOnClick(this.couponView, mCallback9);
            ViewBindingAdapters.setThrottledOnClick(this.collectionView, mCallback4);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // parentsText gets the formatted parents string, or null when no member is selected.
            TextViewBindingAdapters.setTextWithAspectRatio(this.parentsText, stringFormatParentsTvMemberMemberNameV, 0.0f);
            // The insurance row (memberSettingsView, which opens the insurance page) follows the
            // member's isShowStudentInsurance value, not the visible flag.
            this.memberSettingsView.setVisibility(vInsuranceVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both views come from the same member-list test and are written together.
            this.cardView.setVisibility(vCardVisibility);
            this.memberPager.setVisibility(vPagerVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // One hasUnpayOrder value drives both views.
            this.nameText.setVisibility(vVisibleVisibility);
            this.collectionView.setVisibility(vVisibleVisibility);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Reruns when members, position, view model or full rebind is dirty. The list, the
            // position (null becomes 0) and both listeners come from the view model; every other
            // argument is fixed.
            ViewPagerBindingAdapters.setupPager(this.memberPager, vViewModelMembersGetValue, 0.9f, 0.0f, vSafeUnboxVViewModelCountGetValue, vViewModelItemClickListener,
                    R.layout.layout_mine_member_item, -18, false, vViewModelOnPageChangeListener);
        }
    }

    /**
     * sourceId is the id the ClickListener was built with. The view model is read once, so the
     * null check and the call see the same reference, and a click with no view model does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel
        MineViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 7:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openInsurance();
                }
                break;
            case 8:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPaymentOrder();
                }
                break;
            case 5:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFavoriteNews();
                }
                break;
            case 9:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openMyCoupons();
                }
                break;
            case 6:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSignCheckIDCard();
                }
                break;
            case 1:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSettings();
                }
                break;
            case 2:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSettings();
                }
                break;
            case 3:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openConsumeLimit();
                }
                break;
            case 4:
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openBillView();
                }
                break;
        }
    }
}
