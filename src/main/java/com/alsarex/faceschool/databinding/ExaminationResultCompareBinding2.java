/*
 * Abstract binding base for an examination-result compare layout: it holds four views supplied by
 * the subclass constructor and the bindable viewModel field that the subclass's setViewModel
 * writes.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel;

public abstract class ExaminationResultCompareBinding2 extends ViewDataBinding {

    protected ExaminationResultCompareBinding2(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView cancel, TextView commit, View divider, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.commit = commit;
        this.divider = divider;
        this.title = title;
    }

    /**
     * Protected so the implementation class can assign it and read it during executeBindings.
     */
    @Bindable
    protected ExaminationResultCompareViewModel viewModel;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView commit;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

}
