/*
 * Binds one Member to a list row with an avatar, name, limit-status text and a divider. setMember
 * stores the member, flags bit 0x1 and schedules a rebind. executeBindings later reads the member
 * once and pushes its values into the views through the platform TextView adapter and the
 * ImageViewBindings and TextViewBindingAdapters helpers. The status text color depends on whether
 * limitStatus is 1, and the divider is hidden for position 0. The constructor's invalidateAll
 * makes the first pass cover every view before any member is set.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;

import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class MemberBinding extends AbstractMemberBinding {

    @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
        private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
        private final View divider;

    public MemberBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five tagged slots: root 0, avatar 1, name 2, status text 3 and divider 4.
        // There are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the base class as avatar, memberName and limitStatusDesc. That is why
        // those fields can have their tags cleared right after super returns.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.memberName.setTag(null);
        this.limitStatusDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the all-ones start value. 0x2 lies inside the 0x3 mask, so the next
            // pass writes every view.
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
        // This layout's variable id is 14, unlike the 12 used by the notice and compare bindings.
        // Other ids return false.
        if (14 == variableId) {
            setMember((Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable Member Member) {
        // The member is stored before the flag is raised. The next executeBindings reads this
        // field after taking the flags, so it sees the new member.
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 14 hear of the change at once. The views update only when the scheduled
        // pass runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a concurrent setMember sets a new bit and is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comMemberName = null;
        java.lang.String comLimitStatusDesc = null;
        int comLimitStatus = 0;
        boolean limitStatusIsOne = false;
        java.lang.String comMemberAvatar = null;
        com.alsarex.faceschool.model.Member member = this.member;
        int comPosition = 0;
        java.lang.String comLastTwoName = null;
        boolean isFirstPosition = false;
        int dividerVisibility = 0;
        java.lang.String limitStatusColor = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null member gives null strings, limitStatus 0 and position 0. The status text
                // then takes the second color and the divider is hidden.
                if (member != null) {
                    // read com.limitStatusDesc
                    comLimitStatusDesc = member.getLimitStatusDesc();
                    // read com.limitStatus
                    comLimitStatus = member.getLimitStatus();
                    // read com.memberName
                    comMemberName = member.getMemberName();
                    // read com.memberAvatar
                    comMemberAvatar = member.getMemberAvatar();
                    // read com.lastTwoName
                    comLastTwoName = member.getLastTwoName();
                    // read com.position
                    comPosition = member.getPosition();
                }

                // read com.limitStatus == 1
                limitStatusIsOne = (comLimitStatus) == (1);
                // read com.position == 0
                isFirstPosition = (comPosition) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(limitStatusIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isFirstPosition) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read com.position == 0 ? View.GONE : View.VISIBLE
                dividerVisibility = (isFirstPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read com.limitStatus == 1 ? "#F86E21" : "#0F0F0F"
                limitStatusColor = (limitStatusIsOne) ? ("#F86E21") : ("#0F0F0F");
        }
        // For example, limitStatus 1 colors the status text with the first literal, and any other
        // value, including 0 from a null member, uses the second. Position 0 hides the divider and
        // position 3 shows it.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar receives memberAvatar, the drawable shape_bg_oval_orange_gradient and
            // lastTwoName, plus fixed arguments handled inside ImageViewBindings.
            // safeUnbox(Boolean.TRUE) yields a plain true.
            ImageViewBindings.bindImage(this.avatar, comMemberAvatar, R.drawable.shape_bg_oval_orange_gradient,
                    android.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), 0, false, comLastTwoName, 18.0F, (java.lang.String) null, 0, 0);
            this.divider.setVisibility(dividerVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, comMemberName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.limitStatusDesc, comLimitStatusDesc);
            // The color string chosen above is applied after the text is set.
            TextViewBindingAdapters.setTextColor(this.limitStatusDesc, limitStatusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
