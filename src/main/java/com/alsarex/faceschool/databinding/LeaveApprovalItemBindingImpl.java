/*
 * Fills one leave-approval list row from a StudyNotice supplied through setStudyNotice or
 * setVariable id 12. Nothing inside the notice is observed (zero local fields), so the row
 * refreshes only when a notice is set again or invalidateAll runs. Each of these sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads every needed getter, builds the
 * prefixed name and publish-time texts, picks the top margin from the item position, and writes
 * the seven text views and the root margin together.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class LeaveApprovalItemBindingImpl extends LeaveApprovalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // These views have ids but no expressions. They fill slots 8 to 11 and go to the
        // superclass without being bound.
        VIEWS_WITH_IDS.put(R.id.type, 8);
        VIEWS_WITH_IDS.put(R.id.status, 9);
        VIEWS_WITH_IDS.put(R.id.startTime, 10);
        VIEWS_WITH_IDS.put(R.id.endTime, 11);
    }
    /**
     * Uses two bits: 0x1 for a new notice and 0x2 for a full invalidate. Any non-zero value counts
     * as pending, including the initial -1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView leaveTypeView;
    @NonNull
    private final android.widget.TextView approvalStatusView;
    @NonNull
    private final android.widget.TextView startTimeView;
    @NonNull
    private final android.widget.TextView endTimeView;

    public LeaveApprovalItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 to 7 are tagged views with expressions, and 8 to 11 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private LeaveApprovalItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing inside StudyNotice is observed. Of the
        // views passed to the parent, only nameView, typeView and valueView carry expressions, so
        // only their tags are cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leaveTypeView = (android.widget.TextView) bindings[4];
        this.leaveTypeView.setTag(null);
        this.approvalStatusView = (android.widget.TextView) bindings[5];
        this.approvalStatusView.setTag(null);
        this.startTimeView = (android.widget.TextView) bindings[6];
        this.startTimeView.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[7];
        this.endTimeView.setTag(null);
        this.nameView.setTag(null);
        this.typeView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the next pass rewrites every text and the margin.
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
        // 12 is the studyNotice variable id, the same id notified in setStudyNotice. Any other id
        // returns false.
        if (12 == variableId) {
            setStudyNotice((com.alsarex.faceschool.model.StudyNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null notice is accepted. The next pass then sets the plain texts to null, and Java string
     * concatenation turns each prefixed text into its prefix followed by "null".
     */
    public void setStudyNotice(@Nullable com.alsarex.faceschool.model.StudyNotice StudyNotice) {
        this.studyNotice = StudyNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because there are no observed local fields to report changes for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a notice set during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.model.StudyNotice studyNotice = this.studyNotice;
        float rootLayoutMarginTop = 0;
        java.lang.String studyNoticeApprovalStatusDesc = null;
        java.lang.String studyNoticeStartTime = null;
        java.lang.String studyNoticeMsgTitle = null;
        java.lang.String studyNoticeLeaveTypeDesc = null;
        java.lang.String memberNameText = null;
        java.lang.String publishTimeText = null;
        java.lang.String studyNoticeMsgTime = null;
        java.lang.String studyNoticeMemberName = null;
        java.lang.String studyNoticeEndTime = null;
        int viewPosition = 0;
        boolean viewPositionEquals00 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (studyNotice != null) {
                    // read studyNotice.approvalStatusDesc
                    studyNoticeApprovalStatusDesc = studyNotice.getApprovalStatusDesc();
                    // read studyNotice.startTime
                    studyNoticeStartTime = studyNotice.getStartTime();
                    // read studyNotice.msgTitle
                    studyNoticeMsgTitle = studyNotice.getMsgTitle();
                    // read studyNotice.leaveTypeDesc
                    studyNoticeLeaveTypeDesc = studyNotice.getLeaveTypeDesc();
                    // read studyNotice.msgTime
                    studyNoticeMsgTime = studyNotice.getMsgTime();
                    // read studyNotice.memberName
                    studyNoticeMemberName = studyNotice.getMemberName();
                    // read studyNotice.endTime
                    studyNoticeEndTime = studyNotice.getEndTime();
                    // read studyNotice.position
                    viewPosition = studyNotice.getPosition();
                }


                // A null msgTime still yields a string here, the prefix followed by "null", and
                // never null.
                publishTimeText = "\u53d1\u5e03\u4e8e" + studyNoticeMsgTime;


                memberNameText = "\u59d3\u540d\uff1a" + studyNoticeMemberName;


                // read (studyNotice.position) == (0)
                viewPositionEquals00 = (viewPosition) == (((int) 0));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewPositionEquals00) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (studyNotice.position) == (0) ? @dimen/order_item_divider_height : @dimen/order_item_divider_none
                rootLayoutMarginTop = ((viewPositionEquals00) ? (rootLayout.getResources().getDimension(R.dimen.order_item_divider_height)) : (rootLayout.getResources().getDimension(R.dimen.order_item_divider_none)));
        }

        // Uses the same 0x3 mask as the compute block, so any change rewrites every view together;
        // no single field is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            org.galdara.widget.binding.ViewBindingAdapters.setLayoutMarginTop(this.rootLayout, rootLayoutMarginTop);
            TextViewBindingAdapter.setText(this.leaveTypeView, studyNoticeLeaveTypeDesc);
            TextViewBindingAdapter.setText(this.approvalStatusView, studyNoticeApprovalStatusDesc);
            TextViewBindingAdapter.setText(this.startTimeView, studyNoticeStartTime);
            TextViewBindingAdapter.setText(this.endTimeView, studyNoticeEndTime);
            // nameView gets the prefixed name, typeView the prefixed publish time and valueView
            // the title. The four views from slots 4 to 7 receive the raw getter values.
            TextViewBindingAdapter.setText(this.nameView, memberNameText);
            TextViewBindingAdapter.setText(this.typeView, publishTimeText);
            TextViewBindingAdapter.setText(this.valueView, studyNoticeMsgTitle);
        }
    }

}
