/*
 * Declares the abstract data binding base for the examination result detail layout. It keeps a
 * bindable ExaminationResultDetailViewModel reference and fourteen view references. A concrete
 * subclass resolves those views from the inflated root and passes them to the constructor. This
 * class only stores them as final fields, so callers can reach them directly; rebinding logic and
 * variable setters belong to subclasses.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.ExaminationResultDetailViewModel;

public abstract class ExaminationResultDetailBinding2 extends ViewDataBinding {

    // variables
    @Bindable
    protected ExaminationResultDetailViewModel mViewModel;

    // Non-binding properties
    @NonNull
    public final ConstraintLayout accountInfo;
    @NonNull
    public final TextView analysis;
    @NonNull
    public final View analysisSection;
    @NonNull
    public final TextView analysisTitle;
    @NonNull
    public final ConstraintLayout child;
    @NonNull
    public final TextView classAvg;
    @NonNull
    public final TextView classRanking;
    @NonNull
    public final TextView examinationName;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView personal;
    @NonNull
    public final TextView score;
    @NonNull
    public final ConstraintLayout totalScoreLayout;
    @NonNull
    public final TextView totalTitle;
    @NonNull
    public final TextView xLabel;

    /**
     * Each view argument is stored exactly as given, so the subclass must pass them already cast
     * to the declared types; localFieldCount is how many observable slots the subclass will
     * register through ViewDataBinding.
     */
    protected ExaminationResultDetailBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout accountInfo
        , TextView analysis
        , View analysisSection
        , TextView analysisTitle
        , ConstraintLayout child
        , TextView classAvg
        , TextView classRanking
        , TextView examinationName
        , ImageView image
        , TextView personal
        , TextView score
        , ConstraintLayout totalScoreLayout
        , TextView totalTitle
        , TextView xLabel
) {
        // ViewDataBinding must be set up first, because it takes the root view and sizes its
        // observer slots from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.accountInfo = accountInfo;
        this.analysis = analysis;
        this.analysisSection = analysisSection;
        this.analysisTitle = analysisTitle;
        this.child = child;
        this.classAvg = classAvg;
        this.classRanking = classRanking;
        this.examinationName = examinationName;
        this.image = image;
        this.personal = personal;
        this.score = score;
        this.totalScoreLayout = totalScoreLayout;
        this.totalTitle = totalTitle;
        this.xLabel = xLabel;
    }
}
