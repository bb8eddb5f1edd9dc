/*
 * Holds the views and the view model variable for the subject-compare layout, so code can reach
 * the title, the subject label, the cancel and commit buttons and the divider directly. A subclass
 * maps these views out of the inflated layout and passes them to the protected constructor, which
 * stores each one once.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel;

public abstract class CompareResultBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView subjectView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView commitButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    protected ExaminationResultCompareViewModel viewModel;

    /**
     * localFieldCount is the number of observable values the subclass watches;
     * CompareResultBinding passes 2.
     */
    protected CompareResultBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView subjectView
        , TextView cancelButton
        , TextView commitButton
        , View divider
        , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.subjectView = subjectView;
        this.cancelButton = cancelButton;
        this.commitButton = commitButton;
        this.divider = divider;
        this.titleView = titleView;
    }
}
