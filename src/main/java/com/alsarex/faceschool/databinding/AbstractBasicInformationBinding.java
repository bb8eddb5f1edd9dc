/*
 * Holds five views of the layout as public final fields and keeps the bound
 * BasicInformationViewModel in a protected @Bindable field for a subclass to set and bind. The
 * constructor forwards bindingComponent, root and localFieldCount to ViewDataBinding and stores
 * each view as given.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.information.BasicInformationViewModel;

/**
 * Base of the activity_basic_information binding: the views it finds by id or binds, and the bound
 * viewModel.
 */
public abstract class AbstractBasicInformationBinding extends ViewDataBinding {
    @NonNull public final View line2;
    @NonNull public final TextView tvHight;
    @NonNull public final TextView heightText;
    @NonNull public final TextView tvWeight;
    @NonNull public final TextView weightText;
    @Bindable protected BasicInformationViewModel viewModel;

    /**
     * localFieldCount sizes the observable-field slots a subclass may register. View arguments are
     * matched by position, so swapping two TextViews still compiles.
     */
    protected AbstractBasicInformationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View line2, TextView tvHight, TextView heightText, TextView tvWeight,
            TextView weightText) {
        super(bindingComponent, root, localFieldCount);
        this.line2 = line2;
        this.tvHight = tvHight;
        this.heightText = heightText;
        this.tvWeight = tvWeight;
        this.weightText = weightText;
    }
}
