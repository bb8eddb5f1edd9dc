/*
 * Holds the view references and the view model slot for a settings-screen binding. The constructor
 * hands the binding component, root and observed-field count to ViewDataBinding, then copies each
 * view argument into a public final field, so every reference is fixed once construction ends.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.alsarex.faceschool.viewmodel.settings.SettngsViewModel;

/**
 * Base of the activity_settings binding: the views it finds by id or binds, and the bound
 * viewModel.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    @NonNull public final View line;
    @NonNull public final View line2;
    @NonNull public final View line4;
    @NonNull public final View line5;
    @NonNull public final View line6;
    @NonNull public final LinearLayout ll;
    @NonNull public final LinearLayout firstRow;
    @NonNull public final LinearLayout secondRow;
    @NonNull public final LinearLayout ll4;
    @NonNull public final LinearLayout thirdRow;
    @NonNull public final LinearLayout fourthRow;
    @NonNull public final LinearLayout fifthRow;
    @NonNull public final LinearLayout sixthRow;
    @Bindable protected SettngsViewModel viewModel;

    /**
     * The five View parameters and the eight LinearLayout parameters share types, so arguments
     * passed in the wrong order still compile but attach the wrong view to a field.
     */
    protected BaseSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View line, View line2, View line4, View line5, View line6, LinearLayout ll,
            LinearLayout firstRow, LinearLayout secondRow, LinearLayout ll4, LinearLayout thirdRow,
            LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow) {
        super(bindingComponent, root, localFieldCount);
        this.line = line;
        this.line2 = line2;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.ll = ll;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.ll4 = ll4;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
    }
}
