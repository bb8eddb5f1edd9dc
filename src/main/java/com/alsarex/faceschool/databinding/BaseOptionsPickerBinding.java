/*
 * Holds the views of an options picker layout for a concrete subclass: three wheel views, cancel,
 * commit and delete text views, a title, a divider and the layout that wraps the wheels. The
 * subclass finds each view in the inflated layout and passes it to the protected constructor. The
 * constructor stores each view in a public final field, so callers reach views through the binding
 * instead of looking them up by id.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

public abstract class BaseOptionsPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView commitButton;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final View divider;
    @NonNull
    public final WheelView options1Picker;
    @NonNull
    public final WheelView options2Picker;
    @NonNull
    public final WheelView options3Picker;
    @NonNull
    public final LinearLayout optionsPickerLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Views are matched by position, not by name, so a subclass must pass them in this exact
     * order. The local field count goes to ViewDataBinding and sets how many observer slots the
     * subclass can register.
     */
    protected BaseOptionsPickerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView cancel, TextView commit, TextView delete, View divider, WheelView options1, WheelView options2
        , WheelView options3, LinearLayout optionspicker, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancel;
        this.commitButton = commit;
        this.deleteButton = delete;
        this.divider = divider;
        this.options1Picker = options1;
        this.options2Picker = options2;
        this.options3Picker = options3;
        this.optionsPickerLayout = optionspicker;
        this.titleText = title;
    }

}
