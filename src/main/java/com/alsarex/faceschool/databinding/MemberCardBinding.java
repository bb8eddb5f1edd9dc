/*
 * Binds one Member to a card. It shows the balance and meal-allowance amounts with their sections'
 * visibility, a status icon, the class, member and merchant names, an avatar, and a collect-status
 * label whose colour and background follow the collect status. setMember and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings copies those bits, reads the member,
 * and ORs in more bits that record which branch each derived value takes; later steps test those
 * bits to pick resources. The root gets mCallback1 as its click listener, and onItemClick passes
 * the view id and the member to the member's own listener.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.Member;
import org.galdara.item.Item.ItemClickListener;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;
import org.galdara.widget.binding.ViewBindingAdapters;

public class MemberCardBinding extends AbstractMemberItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout layoutMain;
    @NonNull
    private final ConstraintLayout layoutSub;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 1 marks a new member and bit 2 a full invalidation. All bits start set until the
     * constructor's invalidateAll narrows the flags to bit 2.
     */
    private long mDirtyFlags = -1L;

    public MemberCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 views are collected: slots 12 to 15 come from sViewsWithIds, and every other slot is
        // found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MemberCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching super constructor parameter. Reordering
        // slots or parameters breaks the casts or swaps which view gets which data.
        super(bindingComponent, root, 0, (TextView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[11], (TextView) bindings[8], (CardView) bindings[0], (ConstraintLayout) bindings[6], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[5], (View) bindings[13], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.statusIcon.setTag(null);
        this.statusView.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        this.numberView.setTag(null);
        this.scoreView.setTag(null);
        this.photoView.setTag(null);
        // layoutMain (slot 7) and layoutSub (slot 9) are kept here, not in the superclass. Their
        // visibility follows whether a balance or a meal allowance is present.
        this.layoutMain = (ConstraintLayout) bindings[7];
        this.layoutMain.setTag(null);
        this.layoutSub = (ConstraintLayout) bindings[9];
        this.layoutSub.setTag(null);
        this.ageView.setTag(null);
        this.genderView.setTag(null);
        this.phoneView.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 14, the id setMember reports through notifyPropertyChanged.
        if (14 == variableId) {
            this.setMember((Member) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMember(@Nullable Member Member) {
        this.member = Member;
        synchronized (this) {
            // Set under the lock so it cannot race with executeBindings zeroing the flags.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }


    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        Member member = this.member;
        if (member != null) {
            ItemClickListener listener = member.getOnClickListener();
            if (listener != null && view != null) {
                view.getId();
                listener.onClick2(view.getId(), member);
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlag;
        // Copy-and-clear under the lock; a setMember during this pass sets a new bit and schedules
        // another pass.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Member member = this.member;
        long memberDirty = dirtyFlag & 3L;
        boolean notCollected;
        boolean hasBalance;
        boolean notK12;
        boolean hasMealAllowance;
        String memberClassName;
        String memberAccount;
        String memberName;
        String memberLasttwoName;
        String collectStatusSimple;
        String mealAllowanceAccount;
        String merchantName;
        int layoutMainVisible;
        int layoutSubVisible;
        int collectStatusNum;

        if (memberDirty != 0L) {
            String memberIsK12;
            if (member != null) {
                memberClassName = member.getClassName();
                memberName = member.getMemberName();
                memberAccount = member.getBalanceAccount();
                memberLasttwoName = member.getLastTwoName();
                memberIsK12 = member.getIsK12();
                collectStatusSimple = member.getCollectStatusSimpleText();
                collectStatusNum = member.getCollectStatus();
                mealAllowanceAccount = member.getMealAllowanceAccount();
                merchantName = member.getMerchantName();
            } else {
                memberIsK12 = null;
                memberClassName = null;
                memberAccount = null;
                memberName = null;
                memberLasttwoName = null;
                collectStatusSimple = null;
                mealAllowanceAccount = null;
                merchantName = null;
                collectStatusNum = 0;
            }

            // 账户余额是否为空
            boolean memberAccountIsEmpty = TextUtils.isEmpty(memberAccount);
            // 是否k12
            boolean memberIsK12Flag = "1".equals(memberIsK12);
            // 是否采集
            notCollected = collectStatusNum == 0;
            // 饭餐补助是否为空
            boolean mealAllowanceIsEmpty = TextUtils.isEmpty(mealAllowanceAccount);

            // Status 0 marks bits 0x80 and 0x2000. Any other status marks 0x40 and 0x1000, and
            // those bits later choose between the collecting and the collected or uncollected
            // colour and background.
            if (memberDirty != 0L) {
                if (notCollected) {
                    dirtyFlag = dirtyFlag | 0x80L | 0x2000L;
                } else {
                    dirtyFlag = dirtyFlag | 0x40L | 0x1000L;
                }
            }

            hasBalance = !memberAccountIsEmpty;
            notK12 = !memberIsK12Flag;
            hasMealAllowance = !mealAllowanceIsEmpty;
            if ((dirtyFlag & 3L) != 0L) {
                if (hasBalance) {
                    dirtyFlag |= 8L | 2097152L;
                } else {
                    dirtyFlag |= 4L | 1048576L;
                }
            }

            if ((dirtyFlag & 3L) != 0L) {
                // Bit 0x800 is set for non-K12 members, meaning isK12 is anything but "1", null
                // included. That bit makes the step below read the mini-program avatar and test
                // whether it is empty.
                if (notK12) {
                    dirtyFlag |= 0x800L;
                } else {
                    dirtyFlag |= 0x400L;
                }
            }

            if ((dirtyFlag & 3L) != 0L) {
                dirtyFlag |= hasMealAllowance ? 8388608L : 4194304L;
            }

            // Each section is VISIBLE (0) only when its amount string is non-empty, otherwise GONE
            // (8). For example, an empty balance with an allowance of "5.00" hides layoutMain and
            // shows layoutSub.
            layoutMainVisible = hasBalance ? 0 : 8;
            layoutSubVisible = hasMealAllowance ? 0 : 8;
        } else {
            mealAllowanceAccount = null;
            merchantName = null;
            memberClassName = null;
            memberName = null;
            memberAccount = null;
            memberLasttwoName = null;
            collectStatusSimple = null;
            hasBalance = false;
            notK12 = false;
            notCollected = false;
            collectStatusNum = 0;
            hasMealAllowance = false;
            layoutSubVisible = 0;
            layoutMainVisible = 0;
        }

        String smallProgramAvatar;
        boolean isCollecting;
        boolean avatarMissing;
        // Runs for the non-K12 avatar lookup (0x800) and for nonzero statuses (0x40, 0x1000). On a
        // status-0 pass only the avatar part can apply, and isCollecting stays false.
        if ((dirtyFlag & 0x1840L) != 0L) {
            if ((dirtyFlag & 0x800L) != 0L) {
                if (member != null) {
                    smallProgramAvatar = member.getSmallProgramAvatar();
                } else {
                    smallProgramAvatar = null;
                }
                avatarMissing = TextUtils.isEmpty(smallProgramAvatar);
            } else {
                smallProgramAvatar = null;
                avatarMissing = false;
            }

            if ((dirtyFlag & 0x1040L) != 0L) {
                collectStatusNum = member != null ? member.getCollectStatus() : collectStatusNum;
                // Status 1 means collecting. Bits 0x100 and 0x40000 send the other nonzero
                // statuses on to the collected-or-uncollected choice below.
                isCollecting = collectStatusNum == 1;
                if ((dirtyFlag & 0x1000L) != 0L) {
                    if (isCollecting) {
                        dirtyFlag |= 0x200L;
                    } else {
                        dirtyFlag |= 0x100L;
                    }
                }

                if ((dirtyFlag & 0x40L) != 0L) {
                    if (isCollecting) {
                        dirtyFlag |= 0x80000L;
                    } else {
                        dirtyFlag |= 0x40000L;
                    }
                }
            } else {
                isCollecting = false;
            }
        } else {
            smallProgramAvatar = null;
            avatarMissing = false;
            isCollecting = false;
        }

        // the status icon shows when there is a balance or a meal allowance
        long iconDirty = dirtyFlag & 3L;
        int statusIconVisible;
        if (iconDirty != 0L) {
            if (hasBalance) {
                // Overwriting hasMealAllowance here leaves layoutSub alone only because
                // layoutSubVisible was computed earlier. Computing it after this line would show
                // layoutSub whenever there is a balance.
                hasMealAllowance = true;
            }
            if (iconDirty != 0L) {
                dirtyFlag |= hasMealAllowance ? 32L : 16L;
            }
            statusIconVisible = hasMealAllowance ? 0 : 8;
        } else {
            statusIconVisible = 0;
        }

        // non-k12 members without a mini program avatar fall back to member_avatar
        long avatarDirty = dirtyFlag & 3L;
        if (avatarDirty != 0L) {
            // K12 members never take the fallback. avatarMissing is forced false, so finalAvatar
            // is the mini-program avatar even when that avatar is empty.
            if (!notK12) {
                avatarMissing = false;
            }
            if (avatarDirty != 0L) {
                if (avatarMissing) {
                    dirtyFlag |= 0x2000000L;
                } else {
                    dirtyFlag |= 0x1000000L;
                }
            }
        } else {
            avatarMissing = false;
        }

        // Only the branch bit chosen above fetches its URL: 0x2000000 reads getMemberAvatar, and
        // 0x1000000 reads getSmallProgramAvatar again. K12 members skipped that earlier read
        // because 0x800 was not set.
        String memberAvatar = (dirtyFlag & 0x2000000L) != 0L && member != null ? member.getMemberAvatar() : null;
        if ((dirtyFlag & 0x1000000L) != 0L && member != null) {
            smallProgramAvatar = member.getSmallProgramAvatar();
        }

        int phoneViewTextColor;
        Drawable phoneViewBackgroundDrawable;
        if ((dirtyFlag & 0x40100L) != 0L) {
            // Status 2 means collected and gets color_collect_ed and shape_bg_collect_ed. Any
            // other status that is neither 0 nor 1 gets the uncollected resources.
            boolean isCollected = collectStatusNum == 2;
            if ((dirtyFlag & 0x100L) != 0L) {
                dirtyFlag |= isCollected ? 32768L : 16384L;
            }
            if ((dirtyFlag & 0x40000L) != 0L) {
                dirtyFlag |= isCollected ? 131072L : 65536L;
            }

            if ((dirtyFlag & 0x100L) != 0L) {
                phoneViewTextColor = getColorFromResource(this.phoneView,
                        isCollected ? R.color.color_collect_ed : R.color.color_collect_un);
            } else {
                phoneViewTextColor = 0;
            }
            phoneViewBackgroundDrawable = (dirtyFlag & 0x40000L) != 0L
                    ? isCollected ? getDrawableFromResource(this.phoneView, R.drawable.shape_bg_collect_ed)
                    : getDrawableFromResource(this.phoneView, R.drawable.shape_bg_collect_un) : null;
        } else {
            phoneViewBackgroundDrawable = null;
            phoneViewTextColor = 0;
        }

        // For collecting status (1) the colour becomes color_collect_ing. Status-0 passes lack
        // 0x1000 and get 0 here, which the step below replaces.
        if ((0x1000L & dirtyFlag) != 0L) {
            if (isCollecting) {
                phoneViewTextColor = getColorFromResource(this.phoneView, R.color.color_collect_ing);
            }
        } else {
            phoneViewTextColor = 0;
        }

        // The background follows the same pattern: status 1 gets shape_bg_collect_ing, and passes
        // without 0x40 set it to null.
        if ((0x40L & dirtyFlag) != 0L) {
            if (isCollecting) {
                phoneViewBackgroundDrawable = getDrawableFromResource(this.phoneView, R.drawable.shape_bg_collect_ing);
            }
        } else {
            phoneViewBackgroundDrawable = null;
        }

        long bindDirty = 3L & dirtyFlag;
        // finalAvatar is the mini-program avatar unless that avatar was judged missing, in which
        // case the member avatar is used. On passes without bit 1 or 2 it stays null and is not
        // bound.
        String finalAvatar = bindDirty != 0L ? !avatarMissing ? smallProgramAvatar : memberAvatar : null;
        int statusTextColor;
        if (bindDirty != 0L) {
            // Status 0 gets shape_bg_collect_un and color_collect_un here. Overall: status 0 is
            // uncollected, 1 collecting, 2 collected, and any other status uncollected.
            if (notCollected) {
                phoneViewBackgroundDrawable = getDrawableFromResource(this.phoneView, R.drawable.shape_bg_collect_un);
            }
            statusTextColor = notCollected ? getColorFromResource(this.phoneView, R.color.color_collect_un) : phoneViewTextColor;
        } else {
            phoneViewBackgroundDrawable = null;
            statusTextColor = 0;
        }

        // statusView shows the balance and numberView the meal allowance, both as money. scoreView
        // shows the class name, ageView the member name, genderView the merchant name, and
        // phoneView the collect-status text.
        if (bindDirty != 0L) {
            this.statusIcon.setVisibility(statusIconVisible);
            TextViewBindingAdapters.setMoney(this.statusView, memberAccount, false);
            TextViewBindingAdapters.setMoney(this.numberView, mealAllowanceAccount, false);
            TextViewBindingAdapters.setTextWithAspectRatio(this.scoreView, memberClassName, 0.0F);
            // The last-two-name string is passed to ImageViewBindings.bindImage together with the
            // avatar URL and an oval gradient drawable resource.
            ImageViewBindings.bindImage(this.photoView, finalAvatar, R.drawable.shape_bg_oval_orange_gradient, ViewDataBinding.safeUnbox(true), 0, false, memberLasttwoName, 18.0F, (String) null, 0, 0);
            this.layoutMain.setVisibility(layoutMainVisible);
            this.layoutSub.setVisibility(layoutSubVisible);
            TextViewBindingAdapters.setTextWithAspectRatio(this.ageView, memberName, 0.0F);
            TextViewBindingAdapters.setTextWithAspectRatio(this.genderView, merchantName, 0.0F);
            TextViewBindingAdapter.setText(this.phoneView, collectStatusSimple);
            ViewBindingAdapter.setBackground(this.phoneView, phoneViewBackgroundDrawable);
            this.phoneView.setTextColor(statusTextColor);
        }

        // The click listener is attached only on bit-2 passes (construction or invalidateAll), not
        // on each setMember. onItemClick reads the member at click time, so the listener does not
        // need to change per member.
        if ((dirtyFlag & 2L) != 0L) {
            ViewBindingAdapters.setThrottledOnClick(this.rootLayout, this.mCallback1);
        }

    }

    static {
        sIncludes = null;
        // Only four views are looked up by id, in slots 12 to 15; every other slot comes from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.amount_txt, 14);
        sViewsWithIds.put(R.id.cb_amount_txt, 15);
    }

}
