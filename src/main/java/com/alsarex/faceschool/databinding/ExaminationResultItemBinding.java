/*
 * Binds one ExaminationResult to a result row whose text views are split between
 * ExaminationResultItemBase and this class. setExaminationResult, or setVariable with id 12,
 * stores the result, marks dirtyFlags bit 0x1 and requests a rebind, and invalidateAll marks bit
 * 0x2. executeBindings snapshots and clears the flags under the instance lock. When either bit is
 * set, it reads the result once and writes ranking, total score, prefixed grade time and title,
 * plus a top margin on the root chosen by position.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class ExaminationResultItemBinding extends ExaminationResultItemBase {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // R.id.totalScore and R.id.classRank are found by id and placed in slots 5 and 6 of the
        // 7-slot array.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.totalScore, 5);
        viewsWithIds.put(R.id.classRank, 6);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Shows the result's ranking string.
     */
    @NonNull
    private final android.widget.TextView rankView;

    public ExaminationResultItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots span indices 0 through 6, the highest being the classRank slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private ExaminationResultItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five text views go to the base class, and this class keeps the root in slot 0 and the
        // ranking view in slot 4. A view of the wrong type in any slot fails its cast here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankView = (android.widget.TextView) bindings[4];
        this.rankView.setTag(null);
        this.totalScoreView.setTag(null);
        this.gradeTimeView.setTag(null);
        this.examTitleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough for a full refresh because executeBindings treats it like
            // 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is routed to the examination result, and the value must be an ExaminationResult or
        // null. Other ids return false.
        if (12 == variableId) {
            setExaminationResult((com.alsarex.faceschool.model.ExaminationResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExaminationResult(@Nullable com.alsarex.faceschool.model.ExaminationResult ExaminationResult) {
        // The result is stored before the flag, so the next pass reads it.
        this.examinationResult = ExaminationResult;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners hear about id 12, and the views are updated only on the next executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, because the base was given a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset run under the lock, so a setter that races with binding keeps its
        // bit for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String examinationResultTotalScore = null;
        java.lang.String examinationResultExamTitle = null;
        java.lang.String examinationResultRanking = null;
        java.lang.String examinationResultGradeTime = null;
        int examinationResultPosition = 0;
        com.alsarex.faceschool.model.ExaminationResult examinationResult = this.examinationResult;
        java.lang.String stringFormatGradeTimeGradeTime = null;

        float dynamicrootLayoutDimenorderItemDividerHeightDimension = 0;
        boolean examinationResultPositionInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null result every string stays null and position stays 0. Java concatenation
            // then turns the grade-time line into the fixed prefix followed by the word "null".
            if (examinationResult != null) {
                // read examinationResult.totalScore
                examinationResultTotalScore = examinationResult.getTotalScore();
                // read examinationResult.examTitle
                examinationResultExamTitle = examinationResult.getExamTitle();
                // read examinationResult.gradeTime
                examinationResultGradeTime = examinationResult.getGradeTime();
                // read examinationResult.ranking
                examinationResultRanking = examinationResult.getRanking();
                // read examinationResult.position
                examinationResultPosition = examinationResult.getPosition();
            }
            // read ("发布于") + (examinationResult.gradeTime)
            stringFormatGradeTimeGradeTime = ("发布于") + (examinationResultGradeTime);


            // read examinationResult.position == 0
            examinationResultPositionInt0 = (examinationResultPosition) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (examinationResultPositionInt0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read examinationResult.position == 0 ? @dimen/order_item_divider_height : @dimen/order_item_divider_none
            dynamicrootLayoutDimenorderItemDividerHeightDimension = examinationResultPositionInt0 ? rootLayout.getResources().getDimension(R.dimen.order_item_divider_height) : rootLayout.getResources().getDimension(R.dimen.order_item_divider_none);
        }
        // Example: position 0 gives rootLayout a top margin of order_item_divider_height, and
        // position 1 or above gives order_item_divider_none.
        if ((dirtyFlags & 0x3L) != 0) {

            org.galdara.widget.binding.ViewBindingAdapters.setLayoutMarginTop(this.rootLayout, dynamicrootLayoutDimenorderItemDividerHeightDimension);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, examinationResultRanking);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalScoreView, examinationResultTotalScore);
            // This view receives the prefixed string built above, not the raw gradeTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gradeTimeView, stringFormatGradeTimeGradeTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.examTitleView, examinationResultExamTitle);
        }
    }
    // dirty flags: 0x1 examinationResult changed, 0x2 rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;
}
