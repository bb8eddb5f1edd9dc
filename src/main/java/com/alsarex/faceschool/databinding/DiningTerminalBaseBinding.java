/*
 * Holds the dining terminal display's views and the mViewModel slot. ViewDataBinding receives the
 * root and observed-field count, and each view argument is then fixed in a public final field.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.information.DiningTerminalDisplayViewModel;

/**
 * Base of the activity_dining_terminal_display binding: the views it finds by id or binds, and the
 * bound mViewModel.
 */
public abstract class DiningTerminalBaseBinding extends ViewDataBinding {
    @NonNull public final CheckBox check;
    @NonNull public final CheckBox check2;
    @NonNull public final CheckBox check3;
    @NonNull public final View line;
    @NonNull public final LinearLayout rd;
    @NonNull public final TextView tvHeader;
    @NonNull public final TextView tvSchool;
    @Bindable protected DiningTerminalDisplayViewModel mViewModel;

    /**
     * The three CheckBox parameters share a type, as do the two TextView ones, so only their order
     * keeps check, check2 and check3 on the right boxes.
     */
    protected DiningTerminalBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CheckBox check, CheckBox check2, CheckBox check3, View line, LinearLayout rd,
            TextView tvHeader, TextView tvSchool) {
        super(bindingComponent, root, localFieldCount);
        this.check = check;
        this.check2 = check2;
        this.check3 = check3;
        this.line = line;
        this.rd = rd;
        this.tvHeader = tvHeader;
        this.tvSchool = tvSchool;
    }
}
