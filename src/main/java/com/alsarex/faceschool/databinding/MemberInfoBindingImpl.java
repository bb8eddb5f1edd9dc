/*
 * Fills a member row from a Member: name and detail text, a check icon shown only when the member
 * is selected, and an avatar whose URL is chosen between two avatar fields. setMember (or
 * setVariable with id 14) stores the member, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, reads the member once and updates
 * all four views together. Nothing is observed, so edits made inside the same Member instance show
 * only after setMember is called again or invalidateAll runs.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class MemberInfoBindingImpl extends MemberInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means member changed and 0x2 means full invalidate. Bits 0x4 to 0x80 are only set on
     * the local copy in executeBindings: 0x4/0x8 mark K12 or not, 0x10/0x20 unselected or
     * selected, and 0x40/0x80 the small-program or member avatar.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public MemberInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the avatar, 2 the name, 3 the detail text and 4 the check
        // icon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.detailInfoText.setTag(null);
        this.checkIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setMember(@Nullable Member member) {
        this.member = member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (14 == variableId) {
            setMember((com.alsarex.faceschool.model.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Member member = this.member;
        // 0x3 fires on either a new member or a full invalidate.
        long memberDirtyFlags = dirtyFlags & 0x3L;
        boolean useMemberAvatar = false;
        String memberMemberName;
        String memberDetailInfo;
        int checkIconVisibility;
        boolean memberNotK12;
        String memberLastTwoName;

        if (memberDirtyFlags != 0) {
            boolean memberSelected;
            String memberIsK12;
            if (member != null) {
                memberMemberName = member.getMemberName();
                memberDetailInfo = member.getDetailInfo();
                memberLastTwoName = member.getLastTwoName();
                memberIsK12 = member.getIsK12();
                memberSelected = member.getSelected();
            } else {
                memberIsK12 = null;
                memberMemberName = null;
                memberDetailInfo = null;
                memberLastTwoName = null;
                memberSelected = false;
            }
            if (memberDirtyFlags != 0) {
                dirtyFlags |= memberSelected ? 0x20L : 0x10L;
            }
            // Only the exact string "1" means K12, so a null member or a null flag counts as not
            // K12.
            boolean memberIsK12Equals1 = "1".equals(memberIsK12);
            // GONE rather than INVISIBLE, so an unselected row gives up the icon's space.
            checkIconVisibility = memberSelected ? View.VISIBLE : View.GONE;
            memberNotK12 = !memberIsK12Equals1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (memberNotK12) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            memberMemberName = null;
            memberDetailInfo = null;
            memberLastTwoName = null;
            memberNotK12 = false;
            checkIconVisibility = 0;
        }

        String smallProgramAvatar;
        boolean smallProgramAvatarEmpty;
        // The small-program avatar is read here only for non-K12 members.
        if ((dirtyFlags & 0x8L) != 0) {
            smallProgramAvatar = member != null ? member.getSmallProgramAvatar() : null;
            smallProgramAvatarEmpty = TextUtils.isEmpty(smallProgramAvatar);
        } else {
            smallProgramAvatar = null;
            smallProgramAvatarEmpty = false;
        }
        long avatarDirtyFlags = dirtyFlags & 0x3L;
        if (avatarDirtyFlags != 0) {
            // only non-K12 members without a small-program avatar fall back to the member avatar
            if (memberNotK12) {
                useMemberAvatar = smallProgramAvatarEmpty;
            }
            if (avatarDirtyFlags != 0) {
                if (useMemberAvatar) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        String memberAvatar = (dirtyFlags & 0x80L) != 0 && member != null ? member.getMemberAvatar() : null;
        // Falls back to the value read at the 0x8 step when the 0x40 branch was not taken.
        String memberSmallProgramAvatar = (dirtyFlags & 0x40L) != 0 && member != null ? member.getSmallProgramAvatar() : smallProgramAvatar;
        long bindingDirtyFlags = dirtyFlags & 0x3L;
        // Null when nothing is dirty, but in that case no view is bound below.
        String avatarUrl = bindingDirtyFlags != 0 ? !useMemberAvatar ? memberSmallProgramAvatar : memberAvatar : null;

        if (bindingDirtyFlags != 0) {
            TextViewBindingAdapters.setTextWithAspectRatio(this.detailInfoText, memberDetailInfo, 0.0F);
            this.checkIcon.setVisibility(checkIconVisibility);
            // Passes the chosen URL together with the drawable shape_bg_oval_orange_gradient, the
            // last-two-name text and 18f to bindImage.
            ImageViewBindings.bindImage(this.avatarImage, avatarUrl, R.drawable.shape_bg_oval_orange_gradient,
                    ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, memberLastTwoName, 18.0F, (String) null, 0, 0);
            TextViewBindingAdapters.setTextWithAspectRatio(this.nameText, memberMemberName, 0.0F);
        }
    }

}
