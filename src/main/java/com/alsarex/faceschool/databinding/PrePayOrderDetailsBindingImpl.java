/*
 * Binds the pre-pay order details screen to a PrePayOrderDetailsViewModel. It observes the view
 * model's member and order LiveData and pushes their values into an avatar image, name and
 * merchant texts, and an order block of record type, amount, pay type, pay time and two trade
 * numbers. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, re-reads only the sections whose
 * masks are hit, and writes them to the views. The member section runs under mask 0xd and the
 * order section under 0xe, so a change to one LiveData leaves the other section's views untouched.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.PrePayOrder;
import com.alsarex.faceschool.viewmodel.order.PrePayOrderDetailsViewModel;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class PrePayOrderDetailsBindingImpl extends com.alsarex.faceschool.databinding.PrePayOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 11 to 22 of the bindings
     * array, so mapBindings can still place them for the base-class fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * These views carry bindings but are not exposed by id; each is taken from its fixed slot in
     * the bindings array.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers here must agree with the indices the private constructor reads; a mismatch
        // would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_info, 11);
        sViewsWithIds.put(R.id.record_type, 12);
        sViewsWithIds.put(R.id.divider_one, 13);
        sViewsWithIds.put(R.id.pay_money, 14);
        sViewsWithIds.put(R.id.divider_two, 15);
        sViewsWithIds.put(R.id.pay_type, 16);
        sViewsWithIds.put(R.id.divider_three, 17);
        sViewsWithIds.put(R.id.pay_time, 18);
        sViewsWithIds.put(R.id.divider_four, 19);
        sViewsWithIds.put(R.id.tradeNo, 20);
        sViewsWithIds.put(R.id.divider_five, 21);
        sViewsWithIds.put(R.id.thirdTradeNo, 22);
        sIncludes = null;
    }

    /**
     * mapBindings walks root and fills a 23-slot array (indices 0 to 22), which the private
     * constructor splits into fields.
     */
    public PrePayOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private PrePayOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, member and order, matching the two
        // updateLiveDataRegistration slots in executeBindings; each view is passed from the array
        // index mapBindings gave it.
        super(bindingComponent, root, 2, (android.view.View) bindings[21], (android.view.View) bindings[19],
                (android.view.View) bindings[13], (android.view.View) bindings[17], (android.view.View) bindings[15],
                (android.widget.ImageView) bindings[1], (android.support.constraint.ConstraintLayout) bindings[11],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[20]);
        // Tags on the bound views are cleared once they have been mapped.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        this.tradeNoView.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings fills every view; until then mDirtyFlags is -1,
        // so hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 lies in both the 0xd member mask and the 0xe
                // order mask, so one pass rebuilds both sections whatever bits were set before.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while any dirty bit is set; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled and routed to setViewModel; any other id returns false so
        // the caller knows the variable was not taken.
        if (8 == variableId) {
            setViewModel((PrePayOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PrePayOrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both section masks, so the next pass re-reads member and order from
            // the new view model and re-points both observer slots at its LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of the binding's own view model property, id 8, react to the swap.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the member LiveData and 1 the order LiveData, the same slots registered
        // in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMember((MutableLiveData<Member>) object, fieldId);
            case 1 :
                return onChangeOrder((MutableLiveData<PrePayOrder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMember(MutableLiveData<Member> MemberGet, int fieldId) {
        // Only fieldId 0 marks the member section dirty with bit 0x1; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(MutableLiveData<PrePayOrder> OrderGet, int fieldId) {
        // Same rule as onChangeMember, but with bit 0x2, which only the order mask 0xe contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        PrePayOrderDetailsViewModel viewModel = mViewModel;
        Member MemberGet;
        boolean isClass;
        String orderRecordType2;
        String orderPayMoney;
        boolean orderIsRecordType2;
        int orderVisibility;
        String orderRecordTypeStr;
        String memberMerchantName;
        String memberName;
        String memberLastTwoName;
        String orderTradeNo;
        String orderPayTypeStr;
        String orderPayTime;
        String orderThirdTradeNo;

        // 0xf is any of member change 0x1, order change 0x2, new view model 0x4 or invalidate 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            // Member section: 0xd is 0x1 | 0x4 | 0x8, so an order-only change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<Member> viewModelMember;
                if (viewModel != null) {
                    viewModelMember = viewModel.member;
                } else {
                    viewModelMember = null;
                }
                // Points observer slot 0 at whatever member LiveData the view model holds now, or
                // at none when it is null; later changes then arrive through onChangeMember.
                updateLiveDataRegistration(0, viewModelMember);
                if (viewModelMember != null) {
                    MemberGet = viewModelMember.getValue();
                } else {
                    MemberGet = null;
                }
                String memberIsK12;
                if (MemberGet != null) {
                    memberIsK12 = MemberGet.getIsK12();
                    memberMerchantName = MemberGet.getMerchantName();
                    memberName = MemberGet.getMemberName();
                    memberLastTwoName = MemberGet.getLastTwoName();
                } else {
                    memberIsK12 = null;
                    memberMerchantName = null;
                    memberName = null;
                    memberLastTwoName = null;
                }
                // isClass is true unless getIsK12 returns exactly "1": "1" gives false, while "0",
                // null or a null member give true.
                isClass = !"1".equals(memberIsK12);
                if ((dirtyFlags & 0xdL) != 0) {
                    // Records the choice as 0x8000 or 0x4000; only 0x8000 lets the next step read
                    // getSmallProgramAvatar.
                    if (isClass) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                // Placeholders only; member views are written under 0xd alone, so these values
                // never reach a view.
                isClass = false;
                MemberGet = null;
                memberMerchantName = null;
                memberName = null;
                memberLastTwoName = null;
            }
            // Order section: 0xe is 0x2 | 0x4 | 0x8, so a member-only change (0x1) skips it.
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<PrePayOrder> viewModelOrder;
                if (viewModel != null) {
                    viewModelOrder = viewModel.order;
                } else {
                    viewModelOrder = null;
                }
                // Same re-pointing as for the member, on slot 1, so order changes arrive through
                // onChangeOrder.
                updateLiveDataRegistration(1, viewModelOrder);
                PrePayOrder orderGet;
                if (viewModelOrder != null) {
                    orderGet = viewModelOrder.getValue();
                } else {
                    orderGet = null;
                }
                if (orderGet != null) {
                    orderRecordType2 = orderGet.getRecordType();
                    orderPayMoney = orderGet.getPayMoney();
                    orderRecordTypeStr = orderGet.getRecordTypeStr();
                    orderTradeNo = orderGet.getTradeNo();
                    orderPayTypeStr = orderGet.getPayTypeStr();
                    orderPayTime = orderGet.getPayTime();
                    orderThirdTradeNo = orderGet.getThirdTradeNo();
                } else {
                    orderRecordType2 = null;
                    orderPayMoney = null;
                    orderRecordTypeStr = null;
                    orderTradeNo = null;
                    orderPayTypeStr = null;
                    orderPayTime = null;
                    orderThirdTradeNo = null;
                }
                boolean orderGetNotNull = orderGet != null;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (orderGetNotNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Only the exact string "2" matches; null, "02" or " 2" give false.
                orderIsRecordType2 = "2".equals(orderRecordType2);
                // the order section is only shown once an order has been loaded
                orderVisibility = orderGetNotNull ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xeL) != 0) {
                    // 0x40 marks a record type other than "2"; the check against "3" further down
                    // runs only when this bit is set.
                    if (orderIsRecordType2) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                // Placeholders only; the order views are written solely under 0xe, which this
                // branch did not hit.
                orderVisibility = 0;
                orderIsRecordType2 = false;
                orderRecordType2 = null;
                orderPayMoney = null;
                orderRecordTypeStr = null;
                orderTradeNo = null;
                orderPayTypeStr = null;
                orderPayTime = null;
                orderThirdTradeNo = null;
            }
        } else {
            // Nothing observed changed, so every local gets a placeholder and every view write
            // below is skipped.
            orderVisibility = 0;
            orderIsRecordType2 = false;
            isClass = false;
            MemberGet = null;
            orderRecordType2 = null;
            orderPayMoney = null;
            orderRecordTypeStr = null;
            orderTradeNo = null;
            orderPayTypeStr = null;
            orderPayTime = null;
            memberMerchantName = null;
            memberName = null;
            memberLastTwoName = null;
            orderThirdTradeNo = null;
        }

        String memberSmallProgramAvatar;
        boolean memberBooleanMemberAvatarEmpty;
        // getSmallProgramAvatar is read only when isClass; TextUtils.isEmpty counts both null and
        // "" as empty.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (MemberGet != null) {
                memberSmallProgramAvatar = MemberGet.getSmallProgramAvatar();
            } else {
                memberSmallProgramAvatar = null;
            }
            memberBooleanMemberAvatarEmpty = TextUtils.isEmpty(memberSmallProgramAvatar);
        } else {
            memberSmallProgramAvatar = null;
            memberBooleanMemberAvatarEmpty = false;
        }

        // record types "2" and "3" are shown as a negative amount
        boolean orderBooleanIsConsume3 = (dirtyFlags & 0x40L) != 0 ? "3".equals(orderRecordType2) : false;
        String orderTextColor;
        String orderMoneyText;
        // Worked example: record type "3" with pay money "12.50" sets 0x40, matches "3", and gives
        // colour #F86E21 and text "-¥12.50", while type "1" gives #666666 and "¥12.50".
        if ((dirtyFlags & 0xeL) != 0) {
            if (orderIsRecordType2) {
                // Type "2" never reaches the "3" comparison because 0x40 is clear, so it is forced
                // into the same case here.
                orderBooleanIsConsume3 = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (orderBooleanIsConsume3) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            orderTextColor = orderBooleanIsConsume3 ? "#F86E21" : "#666666";
            // The pay money string is concatenated as given, with no formatting or rounding
            // applied.
            orderMoneyText = (orderBooleanIsConsume3 ? "-¥" : "¥") + orderPayMoney;
        } else {
            orderMoneyText = null;
            orderTextColor = null;
            orderBooleanIsConsume3 = false;
        }

        // non-K12 members without a mini-program avatar fall back to the member avatar
        if ((dirtyFlags & 0xdL) != 0) {
            // When getIsK12 is "1" (isClass false), the empty check is forced off, so the avatar
            // choice below always takes getSmallProgramAvatar.
            if (!isClass) {
                memberBooleanMemberAvatarEmpty = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // 0x2000 selects getMemberAvatar and 0x1000 selects getSmallProgramAvatar for the
                // lines that follow.
                if (memberBooleanMemberAvatarEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            memberBooleanMemberAvatarEmpty = false;
        }
        // Each candidate is read only when its bit is set; with a null member both stay null.
        String memberMemberAvatar = (dirtyFlags & 0x2000L) != 0 && MemberGet != null ? MemberGet.getMemberAvatar() : null;
        // With 0x1000 the value is re-read from the member; otherwise it falls back to the value
        // read under 0x8000, which avatarUrl then ignores.
        String smallProgramAvatar = (dirtyFlags & 0x1000L) != 0 && MemberGet != null ? MemberGet.getSmallProgramAvatar() : memberSmallProgramAvatar;
        // Example: getIsK12 "0", empty getSmallProgramAvatar and getMemberAvatar "a.png" give
        // isClass true, empty true, bit 0x2000, and avatarUrl "a.png".
        String avatarUrl = (dirtyFlags & 0xdL) != 0 ? (memberBooleanMemberAvatarEmpty ? memberMemberAvatar : smallProgramAvatar) : null;

        // Member views are written only under 0xd; with no member they receive nulls.
        if ((dirtyFlags & 0xdL) != 0) {
            // Besides the URL, the image binding gets getLastTwoName and a drawable resource; the
            // remaining arguments are fixed constants.
            ImageViewBindings.bindImage(this.avatarImage, avatarUrl, R.drawable.shape_bg_oval_orange_gradient,
                    ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, memberLastTwoName, 18.0F, (String) null, 0, 0);
            TextViewBindingAdapters.setTextWithAspectRatio(this.mboundView3, memberMerchantName, 0.0F);
            TextViewBindingAdapters.setTextWithAspectRatio(this.nameText, memberName, 0.0F);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, orderThirdTradeNo);
            this.mboundView4.setVisibility(orderVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, orderRecordTypeStr);
            TextViewBindingAdapters.setTextColor(this.mboundView6, orderTextColor);
            TextViewBindingAdapter.setText(this.mboundView6, orderMoneyText);
            // mboundView6 gets its colour, then its text, then setMoney with the consume flag, in
            // that order.
            TextViewBindingAdapters.setMoney(this.mboundView6, (String) null, orderBooleanIsConsume3);
            TextViewBindingAdapter.setText(this.mboundView7, orderPayTypeStr);
            TextViewBindingAdapter.setText(this.mboundView8, orderPayTime);
            TextViewBindingAdapter.setText(this.tradeNoView, orderTradeNo);
        }
    }
}
