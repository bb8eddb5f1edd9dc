/*
 * Binds one ClassNotice to a row layout. setNotice stores the notice and marks it dirty;
 * executeBindings, run later by the data-binding framework, copies title, content and time into
 * three TextViews and hides the divider for position 0. The long mDirtyFlags records pending work:
 * bit 0x1 for a new notice and 0x2 for a full invalidation. It is only read or written inside
 * synchronized(this). The constructor clears the layout tags and calls invalidateAll, so the first
 * bind pass covers every view.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.model.ClassNotice;

public class ClassNoticeBindingImpl extends ClassNoticeBinding {

    @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
        private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
        private final View divider;

    public ClassNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views into a five-slot array indexed by their binding tags.
        // This layout needs no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClassNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.noticeTitleText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.noticeContentText.setTag(null);
        this.noticeDateText.setTag(null);
        // The setTag(null) calls above remove the binding tags that mapBindings read. setRootTag
        // then links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which also discards the all-ones initial value. 0x2
            // alone still falls inside the 0x3 mask, so the next pass rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from the setter or from invalidateAll, means executeBindings has not
            // yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this layout accepts. Any other id returns false, which tells
        // the caller the variable was not bound here.
        if (12 == variableId) {
            setNotice((ClassNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(@Nullable ClassNotice Notice) {
        this.classNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 12 are told at once. The views change only when the rebind scheduled on
        // the next line runs executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable fields are registered and no field change ever
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setNotice that runs during this
        // pass then sets a fresh bit and schedules another rebind, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeTime = null;
        java.lang.String noticeTitle = null;
        java.lang.String noticeContent = null;
        com.alsarex.faceschool.model.ClassNotice notice = classNotice;
        int noticePosition = 0;
        boolean isFirstPosition = false;
        int dividerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null notice leaves the three strings null and the position 0. The text views
                // are cleared and the divider is hidden, as for the first row.
                if (notice != null) {
                    // read notice.time
                    noticeTime = notice.getTime();
                    // read notice.title
                    noticeTitle = notice.getTitle();
                    // read notice.content
                    noticeContent = notice.getContent();
                    // read notice.position
                    noticePosition = notice.getPosition();
                }

                // read notice.position == 0
                isFirstPosition = (noticePosition) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(isFirstPosition) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read notice.position == 0 ? View.GONE : View.VISIBLE
                if (isFirstPosition) {
                    // Otherwise dividerVisibility stays 0, which equals View.VISIBLE. For example,
                    // position 2 shows the divider and position 0 hides it.
                    dividerVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitleText, noticeTitle);
            this.divider.setVisibility(dividerVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeContentText, noticeContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeDateText, noticeTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
