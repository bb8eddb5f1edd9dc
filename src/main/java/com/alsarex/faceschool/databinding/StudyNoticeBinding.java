/*
 * Binds a StudyNotice model to a notice row: title and time text, an icon image loaded from a URL,
 * and a divider whose visibility depends on the notice position. setStudyNotice marks dirty bit
 * 0x1 and invalidateAll marks 0x2. executeBindings snapshots and clears the bits under the lock.
 * When either bit is set, it reads the four getters once and pushes all four values to the views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.model.StudyNotice;

public class StudyNoticeBinding extends AbstractStudyNoticeBinding  {

    /**
     * With no includes and no id-only views, mapBindings locates all five views by their binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;

    public StudyNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index map: root at 0, divider at 1, icon at 2, title at 3 and time at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudyNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 without losing work, because
                // 0x2 selects the same full bind under the 0x3 mask.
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
        // Only variable id 12 maps to setStudyNotice; any other id returns false.
        if (12 == variableId) {
            setStudyNotice((StudyNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false.
        return false;
    }

    public void setStudyNotice(@Nullable StudyNotice StudyNotice) {
        this.studyNotice = StudyNotice;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, before
            // notifyPropertyChanged tells observers of property 12 and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dividerViewVisibleInvisibleGone = 0;
        java.lang.String StudyNoticeMsgTitle = null;
        com.alsarex.faceschool.model.StudyNotice studyNotice = this.studyNotice;
        java.lang.String StudyNoticeMsgIcon = null;
        java.lang.String StudyNoticeMsgTime = null;
        int studyNoticePosition = 0;
        boolean positionEq = false;

        // A null notice leaves the strings null and position at 0, so the divider is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (studyNotice != null) {
                    // read studyNotice.msgTitle
                    StudyNoticeMsgTitle = studyNotice.getMsgTitle();
                    // read studyNotice.msgTime
                    StudyNoticeMsgTime = studyNotice.getMsgTime();
                    // read studyNotice.msgIcon
                    StudyNoticeMsgIcon = studyNotice.getMsgIcon();
                    // read studyNotice.position
                    studyNoticePosition = studyNotice.getPosition();
                }


                // read studyNotice.position == 0
                positionEq = (studyNoticePosition) == (0);
            // Records the branch in the local copy of the flags only; mDirtyFlags was already
            // zeroed.
            if((dirtyFlags & 0x3L) != 0) {
                if(positionEq) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read studyNotice.position == 0 ? View.GONE : View.VISIBLE
                dividerViewVisibleInvisibleGone = ((studyNoticePosition) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: position 0 gives View.GONE, so the first row shows no divider; position 1 or
        // higher, or a negative position, gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, StudyNoticeMsgTitle);
            // The icon string is passed as a URL to the imageview library's bindImage, with the
            // remaining arguments fixed.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.iconView, StudyNoticeMsgIcon, 0, false, 0, false, (java.lang.String) null, 0.0f, (java.lang.String) null, 0, 0);
            this.dividerView.setVisibility(dividerViewVisibleInvisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, StudyNoticeMsgTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studyNotice
        flag 1 (0x2L): null
        flag 2 (0x4L): studyNotice.position == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): studyNotice.position == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
