/*
 * Fills one exam-style notice row from a StudyNotice supplied through setStudyNotice or
 * setVariable id 12. No field is observed, so the row changes only when a notice is set again or
 * invalidateAll runs. Each pass reads six getters, prefixes the subject, exam title and member
 * name with fixed literals, passes the time and title through unchanged, and sets the root top
 * margin from the item position.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class StudyNoticeItemBindingImpl extends StudyNoticeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // R.id.detail has no expression. It fills slot 6 and goes to the parent without being
        // bound.
        VIEWS_WITH_IDS.put(R.id.detail, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public StudyNoticeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the root, 1 to 5 are bound text views and 6 is the id-only
        // detail view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private StudyNoticeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing inside StudyNotice is observed. The slot
        // order must match the parent constructor. Slot 6 is the only view passed without a tag
        // cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.subjectView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the next pass recomputes every text and the margin.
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
     * A null notice is accepted. The next pass then shows the time and title as null and each
     * prefixed text as its prefix followed by "null".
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
        // Always returns false because no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notice set during this pass is picked up by
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studyNoticeSubject = null;
        com.alsarex.faceschool.model.StudyNotice studyNotice = this.studyNotice;
        float rootLayoutMarginTop = 0;
        java.lang.String studyNoticeMsgTitle = null;
        java.lang.String memberNameText = null;
        java.lang.String examTitleText = null;
        java.lang.String subjectText = null;
        java.lang.String studyNoticeExamTitle = null;
        java.lang.String studyNoticeMsgTime = null;
        java.lang.String studyNoticeMemberName = null;
        int viewPosition = 0;
        boolean viewPositionEquals00 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (studyNotice != null) {
                    // read studyNotice.msgTitle
                    studyNoticeMsgTitle = studyNotice.getMsgTitle();
                    // read studyNotice.subject
                    studyNoticeSubject = studyNotice.getSubject();
                    // read studyNotice.examTitle
                    studyNoticeExamTitle = studyNotice.getExamTitle();
                    // read studyNotice.msgTime
                    studyNoticeMsgTime = studyNotice.getMsgTime();
                    // read studyNotice.memberName
                    studyNoticeMemberName = studyNotice.getMemberName();
                    // read studyNotice.position
                    viewPosition = studyNotice.getPosition();
                }


                // These three prefixed texts are a fixed literal followed by the getter value. A
                // null value becomes the text "null" after the prefix.
                subjectText = "\u79d1\u76ee\uff1a" + studyNoticeSubject;


                examTitleText = "\u8003\u8bd5\u540d\u79f0\uff1a" + studyNoticeExamTitle;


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

        // typeView receives the prefixed exam title, timeView the raw msgTime and titleView the
        // raw msgTitle. All are rewritten together under mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            org.galdara.widget.binding.ViewBindingAdapters.setLayoutMarginTop(this.rootLayout, rootLayoutMarginTop);
            TextViewBindingAdapter.setText(this.nameView, memberNameText);
            TextViewBindingAdapter.setText(this.subjectView, subjectText);
            TextViewBindingAdapter.setText(this.timeView, studyNoticeMsgTime);
            TextViewBindingAdapter.setText(this.titleView, studyNoticeMsgTitle);
            TextViewBindingAdapter.setText(this.typeView, examTitleText);
        }
    }

}
