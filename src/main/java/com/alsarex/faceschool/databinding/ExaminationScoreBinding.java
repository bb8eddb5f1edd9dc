/*
 * Declares the view fields and the bindable ScoreInfo that a score layout's binding exposes: four
 * text views and one scoreInfo value. The constructor only stores the views it is given, after
 * passing the component, root and local field count up to ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ExaminationScoreBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView classRankView;

    @NonNull
    public final android.widget.TextView totalScoreView;

    @NonNull
    public final android.widget.TextView gradeTimeView;

    @NonNull
    public final android.widget.TextView examTitleView;

    /**
     * This is bindable state for a subclass to set and read when it binds the four views.
     */
    @Bindable
    protected com.alsarex.faceschool.model.ExaminationResult.ScoreInfo scoreInfo;

    /**
     * The views arrive already resolved by the caller, and the constructor assigns them as given.
     */
    protected ExaminationScoreBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView classRankView
        , android.widget.TextView totalScoreView
        , android.widget.TextView gradeTimeView
        , android.widget.TextView examTitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.classRankView = classRankView;
        this.totalScoreView = totalScoreView;
        this.gradeTimeView = gradeTimeView;
        this.examTitleView = examTitleView;
    }
}
