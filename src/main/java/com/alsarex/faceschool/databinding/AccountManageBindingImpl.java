/*
 * Keeps the account-management views in step with an AccountManageViewModel. setViewModel,
 * invalidateAll or a change in one of five LiveData fields sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits and refreshes the views that depend on
 * them. Member data fills the names, the two money cards and the avatar. hasPayMode and
 * balanceSufficient together choose between the pre-pay entry and the balance alert, and
 * hasPrepayingOrder sets a red point. Taps reach the view model through three ClickListeners and
 * onItemClick. After construction, every change to mDirtyFlags is made under synchronized(this).
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alsarex.faceschool.BR;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.AccountManageViewModel;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Also serves as the ClickCallback for its three ClickListener instances, so each tap arrives in
 * onItemClick with the source id its listener was built with.
 */
public class AccountManageBindingImpl extends AccountManageBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings finds these three views by id alone and places them at slots 13, 14 and 15 of
     * the bindings array. They go to the base class, and no code below sets their content.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.cash_title, 14);
        sViewsWithIds.put(R.id.supplement_title, 15);
    }

    /**
     * One bit per input: 0x1 balanceSufficient, 0x2 member, 0x4 balanceLimit, 0x8 hasPayMode, 0x10
     * hasPrepayingOrder, 0x20 the viewModel itself, 0x40 a full refresh. It starts with all bits
     * set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView avatarImage2;
    @NonNull
    private final android.support.v7.widget.CardView cardView2;
    @NonNull
    private final android.widget.TextView mealAllowanceText;
    @NonNull
    private final android.widget.TextView redPointText;
    @NonNull
    private final android.widget.TextView balanceText2;

    /**
     * Built once in the constructor with source ids 1, 3 and 2. The full refresh attaches them to
     * avatarImage2, phoneText and redPointText in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AccountManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 16-slot array. Tagged bound views land at
        // their tag index, and the id-only views land at the indexes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AccountManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes. It must cover every id passed
        // to updateLiveDataRegistration and handled in onFieldChange, which are 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that each bound view carried in the layout, which mapBindings used to
        // find it.
        this.balanceText.setTag(null);
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage2 = (android.widget.ImageView) bindings[1];
        this.avatarImage2.setTag(null);
        this.cardView2 = (android.support.v7.widget.CardView) bindings[11];
        this.cardView2.setTag(null);
        this.mealAllowanceText = (android.widget.TextView) bindings[12];
        this.mealAllowanceText.setTag(null);
        this.redPointText = (android.widget.TextView) bindings[7];
        this.redPointText.setTag(null);
        this.balanceText2 = (android.widget.TextView) bindings[9];
        this.balanceText2.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        // Schedules the first pass. With only 0x40 set, every block mask below (0x62, 0x64, 0x69,
        // 0x70 and 0x40) matches, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 lies inside every block mask, so on its own it
                // forces a complete pass that covers any other pending bit.
                mDirtyFlags = 0x40L;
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
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.AccountManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.AccountManageViewModel viewModel) {
        // Bit 0x20 is in every block mask, so a new view model makes the next pass re-read all
        // five LiveData fields and re-register observers on the new instances.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceSufficient((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMember((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
            case 2 :
                return onChangeViewModelBalanceText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasPrepayingOrder((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalanceSufficient(android.arch.lifecycle.MutableLiveData<Boolean> viewModelBalanceSufficient, int fieldId) {
        // LiveData changes arrive with BR._all, so only that field id sets a dirty bit. Any other
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMember(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> viewModelMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceText(android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelBalanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.arch.lifecycle.MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPrepayingOrder(android.arch.lifecycle.MutableLiveData<Boolean> viewModelHasPrepayingOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A change that arrives during the
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountManageViewModel viewModel = this.viewModel;
        // Defaults for the computed values. Each one is written to a view only under the same mask
        // that computed it.
        int viewModelPrePayVisibility = View.GONE;
        Member viewModelMemberValue = null;
        boolean viewModelLoadingValue = false;
        boolean viewModelMemberIsK12NotEmpty = false;
        int viewModelMemberMealAllowanceAccountVisibility = 0;
        String viewModelBalanceTextAlertBalance = null;
        int viewModelHasPrepayingOrderDrawable = 0;
        String viewModelMemberLastTwoName = null;
        String viewModelMemberMerchantName = null;
        String viewModelMemberMemberName = null;
        String viewModelMemberMealAllowanceAccount = null;
        int viewModelMemberBalanceAccountVisibility = 0;
        String viewModelMemberBalanceAccount = null;

        // 0x7f covers the seven input bits. The higher bits ORed into the local dirtyFlags below
        // never reach mDirtyFlags; they only steer later blocks of this pass, which read 0x1000,
        // 0x4000, 0x20000, 0x40000 and 0x1000000.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Member block. updateLiveDataRegistration stops observing any previous member
            // LiveData and observes the current one, which is null when there is no view model.
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<Member> viewModelMember = null;
                if (viewModel != null) {
                    // read viewModel.member
                    viewModelMember = viewModel.member;
                }
                updateLiveDataRegistration(1, viewModelMember);

                if (viewModelMember != null) {
                    // read viewModel.member.getValue()
                    viewModelMemberValue = viewModelMember.getValue();
                }
                String viewModelMemberIsK12 = null;
                if (viewModelMemberValue != null) {
                    viewModelMemberLastTwoName = viewModelMemberValue.getLastTwoName();
                    viewModelMemberMerchantName = viewModelMemberValue.getMerchantName();
                    viewModelMemberMemberName = viewModelMemberValue.getMemberName();
                    viewModelMemberIsK12 = viewModelMemberValue.getIsK12();
                    viewModelMemberBalanceAccount = viewModelMemberValue.getBalanceAccount();
                    viewModelMemberMealAllowanceAccount = viewModelMemberValue.getMealAllowanceAccount();
                }
                // read !"".equals(viewModel.member.getValue().isK12)
                viewModelMemberIsK12NotEmpty = !"".equals(viewModelMemberIsK12);
                // TextUtils.isEmpty treats null and "" alike, so a missing member sets both
                // account cards to GONE.
                boolean viewModelMemberBalanceAccountNotEmpty = !TextUtils.isEmpty(viewModelMemberBalanceAccount);
                boolean viewModelMemberMealAllowanceAccountNotEmpty = !TextUtils.isEmpty(viewModelMemberMealAllowanceAccount);

                // Bit 0x1000000 records that isK12 counted as not empty; it later enables the
                // small-program-avatar check.
                if (viewModelMemberIsK12NotEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                if (viewModelMemberBalanceAccountNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                if (viewModelMemberMealAllowanceAccountNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                viewModelMemberBalanceAccountVisibility = viewModelMemberBalanceAccountNotEmpty ? View.VISIBLE : View.GONE;
                viewModelMemberMealAllowanceAccountVisibility = viewModelMemberMealAllowanceAccountNotEmpty ? View.VISIBLE : View.GONE;
            }
            // Alert-text block. It observes viewModel.balanceLimit and formats that value into
            // R.string.alert_balance for balanceText2.
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<String> viewModelBalanceText = null;
                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel.balanceLimit;
                }
                updateLiveDataRegistration(2, viewModelBalanceText);

                String viewModelBalanceTextValue = viewModelBalanceText != null ? viewModelBalanceText.getValue() : null;
                viewModelBalanceTextAlertBalance = String.format(balanceText2.getResources().getString(R.string.alert_balance), viewModelBalanceTextValue);
            }
            // Pay-mode block. Its mask also holds 0x1, so a balanceSufficient change re-reads
            // hasPayMode, because the alert and pre-pay views depend on both values. A null
            // hasPayMode unboxes to false.
            if ((dirtyFlags & 0x69L) != 0) {
                MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.hasPayMode;
                }
                updateLiveDataRegistration(3, viewModelLoading);

                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // Bits 0x1000 and 0x4000 mean hasPayMode is true; together they form the 0x5000
                // mask that gates reading balanceSufficient below.
                if (viewModelLoadingValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // Red-point block: a true hasPrepayingOrder selects shape_bg_red_point, and false or
            // null gives 0.
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<Boolean> viewModelHasPrepayingOrder = null;
                if (viewModel != null) {
                    // read viewModel.hasPrepayingOrder
                    viewModelHasPrepayingOrder = viewModel.hasPrepayingOrder;
                }
                updateLiveDataRegistration(4, viewModelHasPrepayingOrder);

                boolean viewModelHasPrepayingOrderValue = ViewDataBinding.safeUnbox(viewModelHasPrepayingOrder != null ? viewModelHasPrepayingOrder.getValue() : null);
                if (viewModelHasPrepayingOrderValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read viewModel.hasPrepayingOrder.getValue()? R.drawable.shape_bg_red_point: 0
                viewModelHasPrepayingOrderDrawable = viewModelHasPrepayingOrderValue ? R.drawable.shape_bg_red_point : 0;
            }
        }

        Boolean viewModelBalanceSufficientValue = null;
        boolean viewModelBalanceInsufficient = false;
        // balanceSufficient is read and observed only in a pass where hasPayMode came out true.
        if ((dirtyFlags & 0x5000L) != 0) {
            MutableLiveData<Boolean> viewModelBalanceSufficient = null;
            if (viewModel != null) {
                // read viewModel.balanceSufficient
                viewModelBalanceSufficient = viewModel.balanceSufficient;
            }
            updateLiveDataRegistration(0, viewModelBalanceSufficient);

            if (viewModelBalanceSufficient != null) {
                // read viewModel.balanceSufficient.getValue()
                viewModelBalanceSufficientValue = viewModelBalanceSufficient.getValue();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // Example: hasPayMode true with a null balanceSufficient unboxes to false, so
                // viewModelBalanceInsufficient becomes true.
                viewModelBalanceInsufficient = !ViewDataBinding.safeUnbox(viewModelBalanceSufficientValue);
            }
        }

        String viewModelMemberSmallProgramAvatar = null;
        boolean viewModelMemberSmallProgramAvatarEmpty = false;
        // Reached only when isK12 counted as not empty in the member block. A null or empty
        // smallProgramAvatar then makes the member avatar the candidate.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModelMemberValue != null) {
                // read viewModel.member.getValue().smallProgramAvatar
                viewModelMemberSmallProgramAvatar = viewModelMemberValue.getSmallProgramAvatar();
            }
            viewModelMemberSmallProgramAvatarEmpty = TextUtils.isEmpty(viewModelMemberSmallProgramAvatar);
        }

        int viewModelBalanceAlertVisibility = 0;
        // Outcomes by hasPayMode then balanceSufficient. true/false shows phoneText (pre-pay) and
        // makes balanceText2 INVISIBLE. true/true sets phoneText GONE and shows balanceText2.
        // false with any balance gives GONE and INVISIBLE. The alert uses INVISIBLE, so it keeps
        // its space in the layout while hidden.
        if ((dirtyFlags & 0x69L) != 0) {
            // the pre-pay entry only shows while loading with an insufficient balance
            if (!viewModelLoadingValue) {
                viewModelBalanceInsufficient = false;
            }
            Boolean viewModelShowBalanceAlert = viewModelLoadingValue ? ViewDataBinding.safeUnbox(viewModelBalanceSufficientValue) : false;
            if (viewModelBalanceInsufficient) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            viewModelPrePayVisibility = viewModelBalanceInsufficient ? View.VISIBLE : View.GONE;
            boolean viewModelShowBalanceAlertValue = ViewDataBinding.safeUnbox(viewModelShowBalanceAlert);
            if (viewModelShowBalanceAlertValue) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            viewModelBalanceAlertVisibility = viewModelShowBalanceAlertValue ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            viewModelPrePayVisibility = View.VISIBLE;
        }

        // Example: isK12 "1" with smallProgramAvatar "" picks memberAvatar. isK12 "" forces the
        // empty flag false and picks smallProgramAvatar, whatever it holds. With no member, both
        // reads are skipped and the URL is null.
        if ((dirtyFlags & 0x62L) != 0) {
            // the member avatar is only used when isK12 is set and there is no small program avatar
            if (!viewModelMemberIsK12NotEmpty) {
                viewModelMemberSmallProgramAvatarEmpty = false;
            }
            if (viewModelMemberSmallProgramAvatarEmpty) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        else {
            viewModelMemberSmallProgramAvatarEmpty = false;
        }
        String viewModelMemberMemberAvatar = null;
        // Bits 0x40000 and 0x20000 are set only inside the member branch above, so these reads
        // happen only in a pass that also rebinds iconImage.
        if ((dirtyFlags & 0x40000L) != 0 && viewModelMemberValue != null) {
            // read viewModel.member.getValue().memberAvatar
            viewModelMemberMemberAvatar = viewModelMemberValue.getMemberAvatar();
        }
        if ((dirtyFlags & 0x20000L) != 0 && viewModelMemberValue != null) {
            viewModelMemberSmallProgramAvatar = viewModelMemberValue.getSmallProgramAvatar();
        }
        String viewModelMemberAvatarUrl = null;
        if ((dirtyFlags & 0x62L) != 0) {
            viewModelMemberAvatarUrl = viewModelMemberSmallProgramAvatarEmpty ? viewModelMemberMemberAvatar : viewModelMemberSmallProgramAvatar;
        }

        // Full-refresh bindings: bold money texts, the throttled click listeners and emailText's
        // fixed empty text. setViewModel alone (0x20) does not repeat them.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapters.setBold(this.balanceText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.setThrottledOnClick(this.avatarImage2, mCallback1);
            TextViewBindingAdapters.setBold(this.mealAllowanceText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.setThrottledOnClick(this.redPointText, mCallback2);
            ViewBindingAdapters.setThrottledOnClick(this.phoneText, mCallback3);
            TextViewBindingAdapters.setTextWithAspectRatio(this.emailText, "", 0.0F);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Runs with a null member too. Each value passed is then null, and both cards are
            // GONE.
            TextViewBindingAdapters.setMoney(this.balanceText, viewModelMemberBalanceAccount, false);
            this.cardView.setVisibility(viewModelMemberBalanceAccountVisibility);
            // Takes the avatar URL chosen above, the value of getLastTwoName, and fixed drawable
            // and size arguments.
            ImageViewBindings.bindImage(this.iconImage, viewModelMemberAvatarUrl, R.drawable.shape_bg_oval_orange_gradient, true, 0, false,
                    viewModelMemberLastTwoName, 18.0F, (String) null, 0, 0);
            this.cardView2.setVisibility(viewModelMemberMealAllowanceAccountVisibility);
            TextViewBindingAdapters.setMoney(this.mealAllowanceText, viewModelMemberMealAllowanceAccount, false);
            TextViewBindingAdapter.setText(this.statusText, viewModelMemberMerchantName);
            TextViewBindingAdapter.setText(this.actionText, viewModelMemberMemberName);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapters.setDrawables(this.redPointText, viewModelHasPrepayingOrderDrawable, 0, R.mipmap.icon_arrow_small, 0);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // Applied together, so the pre-pay entry and the balance alert follow the outcomes
            // computed above in the same pass.
            this.balanceText2.setVisibility(viewModelBalanceAlertVisibility);
            this.phoneText.setVisibility(viewModelPrePayVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapters.setTextWithAspectRatio(this.balanceText2, viewModelBalanceTextAlertBalance, 0.0F);
        }
    }

    @Override
    public final void onItemClick(int mSourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety

        switch(mSourceId) {
            // Source 3 comes from phoneText, the view whose visibility the pay-mode block sets.
            case 3: {
                AccountManageViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.goToPrePay();
                }
                break;
            }
            // Source 2 comes from redPointText.
            case 2: {
                AccountManageViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.openPrePayOrderList();
                }
                break;
            }
            // Source 1 comes from avatarImage2.
            case 1: {
                AccountManageViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.showLoading();
                }
                break;
            }
        }
    }
}
