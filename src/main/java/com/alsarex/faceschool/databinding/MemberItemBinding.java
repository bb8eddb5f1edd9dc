/*
 * Renders a member row: an avatar ImageView, a name TextView whose color follows the selected
 * state, and a badge shown only for a selected member. setMember stores the model, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2 instead. executeBindings takes the flags under
 * the lock, then adds local bits 0x4 to 0x200 to its copy to steer which getters run. It then
 * picks the avatar URL and writes all four view properties whenever 0x1 or 0x2 was set. The local
 * bits never reach mDirtyFlags.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class MemberItemBinding extends MemberItemBindingBase  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final ConstraintLayout mboundView0;
    
    public MemberItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at 0, avatarImage at 1, nameText at 2 and selectedBadge
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.selectedBadge.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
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
        switch (variableId) {
            case 14 :
                setMember((com.alsarex.faceschool.model.Member) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }
    
    public void setMember(@Nullable com.alsarex.faceschool.model.Member member) {
        this.member = member;
        synchronized(this) {
            // Bit 0x1 is enough to redo every view below, since each view update tests the mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.model.Member member = this.member;
        java.lang.String memberMemberNameJavaLangString = null;
        java.lang.String memberLastTwoNameJavaLangString = null;
        java.lang.String memberIsK12JavaLangString = null;
        java.lang.String memberSmallProgramAvatarJavaLangString = null;
        java.lang.String memberMemberAvatarJavaLangString = null;
        java.lang.String avatarUrlJavaLangString = null;
        java.lang.String textViewStringCOLOR_GRAY_FF666666StringCOLOR_ORANGE = null;
        int selectedBadgeVISIBLEViewGONEViewVISIBLEViewMemberGetSelectedViewGONEViewVISIBLE = 0;
        boolean memberSelected = false;
        boolean equalsMemberIsK12 = false;
        boolean notK12Member = false;
        boolean smallProgramAvatarEmpty = false;
        boolean useMemberAvatar = false;
    
        // With a null member every string stays null and memberSelected stays false, so the badge
        // hides and the name gets "#333333".
        if ((dirtyFlags & 0x3L) != 0) {
    
    
                if (member != null) {
                    // read member.MemberName
                    memberMemberNameJavaLangString = member.getMemberName();
                    // read member.LastTwoName
                    memberLastTwoNameJavaLangString = member.getLastTwoName();
                    // read member.IsK12
                    memberIsK12JavaLangString = member.getIsK12();
                    // read member.Selected
                    memberSelected = member.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These branch bits are set on the local copy only; they record which side of the
                // selected test was taken.
                if(memberSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
    
    
                // read "1".equals(member.IsK12)
                equalsMemberIsK12 = "1".equals(memberIsK12JavaLangString);
                // read member.Selected ? "#F86E21" : "#333333"
                textViewStringCOLOR_GRAY_FF666666StringCOLOR_ORANGE = ((memberSelected) ? ("#F86E21") : ("#333333"));
                // read member.Selected ? View.VISIBLE : View.GONE
                selectedBadgeVISIBLEViewGONEViewVISIBLEViewMemberGetSelectedViewGONEViewVISIBLE = ((memberSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Only the exact string "1" counts as K12; null or any other value, including
                // "01", makes notK12Member true.
                notK12Member = !equalsMemberIsK12;
            if((dirtyFlags & 0x3L) != 0) {
                // For a K12 member, bit 0x4 is set instead and the SmallProgramAvatar emptiness
                // check below is skipped.
                if(notK12Member) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x8L: the member is not a K12 member, so the small program avatar decides which avatar is shown
        if ((dirtyFlags & 0x8L) != 0) {
    
    
                if (member != null) {
                    // read member.SmallProgramAvatar
                    memberSmallProgramAvatarJavaLangString = member.getSmallProgramAvatar();
                }
                // TextUtils.isEmpty is true for null as well as for "", so a missing small program
                // avatar counts as empty.
                smallProgramAvatarEmpty = TextUtils.isEmpty(memberSmallProgramAvatarJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
    
    
                // useMemberAvatar can become true only for a non-K12 member; a K12 member keeps
                // false and always gets the small program avatar.
                if (notK12Member) {
                    useMemberAvatar = smallProgramAvatarEmpty;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x200 selects the MemberAvatar read below and bit 0x100 the
                // SmallProgramAvatar read; exactly one of them is set.
                if(useMemberAvatar) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if(member != null) {
                // read member.MemberAvatar
                memberMemberAvatarJavaLangString = member.getMemberAvatar();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // For a non-K12 member this rereads the value already fetched under 0x8; for a K12
            // member it is the first read.
            if(member != null) {
                // read member.SmallProgramAvatar
                memberSmallProgramAvatarJavaLangString = member.getSmallProgramAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Examples: IsK12 "1" gives SmallProgramAvatar; IsK12 "0" with SmallProgramAvatar
                // "" gives MemberAvatar; IsK12 "0" with a non-empty SmallProgramAvatar gives that
                // value. A null member ends with a null URL.
                avatarUrlJavaLangString = ((useMemberAvatar) ? (memberMemberAvatarJavaLangString) : (memberSmallProgramAvatarJavaLangString));
        }
        if ((dirtyFlags & 0x3L) != 0) {
    
            // The avatar URL is passed together with R.drawable.shape_bg_oval_orange_gradient,
            // Boolean.TRUE unboxed to true, the member's LastTwoName and 16.0F.
            ImageViewBindings.bindImage(this.avatarImage, avatarUrlJavaLangString, R.drawable.shape_bg_oval_orange_gradient, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), 0, false, memberLastTwoNameJavaLangString, 16.0F, (java.lang.String)null, 0, 0);
            this.selectedBadge.setVisibility(selectedBadgeVISIBLEViewGONEViewVISIBLEViewMemberGetSelectedViewGONEViewVISIBLE);
    
            TextViewBindingAdapter.setText(this.nameText, memberMemberNameJavaLangString);
            // Selected members get "#F86E21" and all others "#333333", passed as a string to
            // TextViewBindingAdapters.setTextColor.
            TextViewBindingAdapters.setTextColor(this.nameText, textViewStringCOLOR_GRAY_FF666666StringCOLOR_ORANGE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
