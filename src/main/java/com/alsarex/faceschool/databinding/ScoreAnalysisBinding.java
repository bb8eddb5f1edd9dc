/*
 * Base binding for one score analysis item: it holds the bindable item, exposes no views and
 * leaves the binding logic to ScoreAnalysisBindingImpl.
 */
package com.alsarex.faceschool.databinding;

public abstract class ScoreAnalysisBinding extends android.databinding.ViewDataBinding {


    // variables
    @android.databinding.Bindable
    protected com.alsarex.faceschool.model.ExaminationResult.ScoreAnalysisItem mItem;

    protected ScoreAnalysisBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
