/*
 * Holds the views and the bound examination result for a result list item. The constructor passes
 * the root and observed-field count to ViewDataBinding, then fixes the five TextView arguments in
 * public final fields.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.ExaminationResult;

/**
 * Base of the item_examination_result binding: the views it finds by id or binds, and the bound
 * examinationResult.
 */
public abstract class ExaminationResultItemBase extends ViewDataBinding {
    @NonNull public final TextView classRank;
    @NonNull public final TextView totalScoreView;
    @NonNull public final TextView gradeTimeView;
    @NonNull public final TextView examTitleView;
    @NonNull public final TextView totalScore;
    @Bindable protected ExaminationResult examinationResult;

    /**
     * All five views are TextViews, so any reordering of the arguments compiles but ties each
     * field to the wrong view.
     */
    protected ExaminationResultItemBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView classRank, TextView totalScoreView, TextView gradeTimeView,
            TextView examTitleView, TextView totalScore) {
        super(bindingComponent, root, localFieldCount);
        this.classRank = classRank;
        this.totalScoreView = totalScoreView;
        this.gradeTimeView = gradeTimeView;
        this.examTitleView = examTitleView;
        this.totalScore = totalScore;
    }
}
