/*
 * Holds the views and view model slot of the examination result detail layout. The constructor
 * passes the binding component, root and observed-field count to ViewDataBinding, then stores each
 * of eighteen view arguments in a public final field. The fields never change after construction,
 * so code holding the binding can reach any of these views directly without findViewById.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.ExaminationResultDetailViewModel;

/**
 * Base of the layout_examination_result_detail_multi binding: the views it finds by id or binds,
 * and the bound viewModel.
 */
public abstract class ExaminationResultDetailBindingBase extends ViewDataBinding {
    @NonNull public final ConstraintLayout accountInfo;
    @NonNull public final TextView analysis;
    @NonNull public final View analysisSection;
    @NonNull public final TextView analysisTitle;
    @NonNull public final View cardSection;
    @NonNull public final TextView cardTitle;
    @NonNull public final CardView cardView;
    @NonNull public final ConstraintLayout child;
    @NonNull public final TextView classAvg;
    @NonNull public final TextView classRanking;
    @NonNull public final TextView examinationName;
    @NonNull public final ImageView image;
    @NonNull public final TextView personal;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView score;
    @NonNull public final ConstraintLayout totalScoreLayout;
    @NonNull public final TextView totalTitle;
    @NonNull public final TextView xLabel;
    @Bindable protected ExaminationResultDetailViewModel viewModel;

    /**
     * Ten TextView, three ConstraintLayout and two View parameters repeat their types, so a
     * swapped argument still compiles but binds the wrong view. The argument order must follow
     * this parameter list.
     */
    protected ExaminationResultDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout accountInfo, TextView analysis, View analysisSection,
            TextView analysisTitle, View cardSection, TextView cardTitle, CardView cardView,
            ConstraintLayout child, TextView classAvg, TextView classRanking,
            TextView examinationName, ImageView image, TextView personal,
            RecyclerView recyclerView, TextView score, ConstraintLayout totalScoreLayout,
            TextView totalTitle, TextView xLabel) {
        // localFieldCount sets how many observed fields ViewDataBinding tracks, so every local
        // field id registered later must be below it.
        super(bindingComponent, root, localFieldCount);
        this.accountInfo = accountInfo;
        this.analysis = analysis;
        this.analysisSection = analysisSection;
        this.analysisTitle = analysisTitle;
        this.cardSection = cardSection;
        this.cardTitle = cardTitle;
        this.cardView = cardView;
        this.child = child;
        this.classAvg = classAvg;
        this.classRanking = classRanking;
        this.examinationName = examinationName;
        this.image = image;
        this.personal = personal;
        this.recyclerView = recyclerView;
        this.score = score;
        this.totalScoreLayout = totalScoreLayout;
        this.totalTitle = totalTitle;
        this.xLabel = xLabel;
    }
}
