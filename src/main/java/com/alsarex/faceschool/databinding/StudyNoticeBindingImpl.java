/*
 * Fills one study-notice row from a StudyNotice supplied through setStudyNotice or setVariable id
 * 12. The notice is read through its getters only during executeBindings and is never observed, so
 * edits inside it appear only after a new set or invalidateAll. Each pass builds four prefixed
 * strings (subject, publish time, name, end time), passes the title through unchanged, and picks a
 * top margin for the root from the item position.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class StudyNoticeBindingImpl extends StudyNoticeBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * There are no id-only views, so every slot holds a tagged view that is bound below.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public StudyNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 is the root layout and 1 to 5 are the text views handed to the
        // parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private StudyNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing inside StudyNotice is observed. The slot
        // order must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.endTimeView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.subjectView.setTag(null);
        this.typeView.setTag(null);
        this.valueView.setTag(null);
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
     * A null notice is accepted. The next pass then shows the plain title as null and each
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
        com.alsarex.faceschool.model.StudyNotice studyNotice = this.studyNotice;
        float rootLayoutMarginTop = 0;
        java.lang.String studyNoticeMsgTitle = null;
        java.lang.String endTimeText = null;
        java.lang.String studyNoticeMsgTime = null;
        java.lang.String memberNameText = null;
        java.lang.String publishTimeText = null;
        java.lang.String subjectText = null;
        java.lang.String studyNoticeSubject = null;
        java.lang.String studyNoticeEndTime = null;
        java.lang.String studyNoticeMemberName = null;
        int viewPosition = 0;
        boolean viewPositionEquals00 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (studyNotice != null) {
                    // read studyNotice.msgTitle
                    studyNoticeMsgTitle = studyNotice.getMsgTitle();
                    // read studyNotice.subject
                    studyNoticeSubject = studyNotice.getSubject();
                    // read studyNotice.msgTime
                    studyNoticeMsgTime = studyNotice.getMsgTime();
                    // read studyNotice.memberName
                    studyNoticeMemberName = studyNotice.getMemberName();
                    // read studyNotice.endTime
                    studyNoticeEndTime = studyNotice.getEndTime();
                    // read studyNotice.position
                    viewPosition = studyNotice.getPosition();
                }


                // Each of the four prefixed texts is a fixed literal followed by the getter value.
                // A null getter value becomes the text "null" after the prefix.
                subjectText = "\u79d1\u76ee\uff1a" + studyNoticeSubject;


                publishTimeText = "\u53d1\u5e03\u4e8e" + studyNoticeMsgTime;


                memberNameText = "\u59d3\u540d\uff1a" + studyNoticeMemberName;


                endTimeText = "\u622a\u6b62\u65f6\u95f4\uff1a" + studyNoticeEndTime;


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

        // Uses the same 0x3 mask as the compute block, so any change rewrites the root margin and
        // all five texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeView, endTimeText);
            org.galdara.widget.binding.ViewBindingAdapters.setLayoutMarginTop(this.rootLayout, rootLayoutMarginTop);
            TextViewBindingAdapter.setText(this.nameView, memberNameText);
            TextViewBindingAdapter.setText(this.subjectView, subjectText);
            TextViewBindingAdapter.setText(this.typeView, publishTimeText);
            TextViewBindingAdapter.setText(this.valueView, studyNoticeMsgTitle);
        }
    }

}
