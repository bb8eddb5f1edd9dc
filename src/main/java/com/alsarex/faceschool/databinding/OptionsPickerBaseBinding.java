/*
 * Holds the views of an options picker layout: cancel and commit buttons, title, divider, the
 * picker container and three WheelView columns. The protected constructor stores each of them
 * once. No bindable variable is declared, so a subclass only wires up views and has nothing to
 * observe.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

public abstract class OptionsPickerBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView commitButton;
    @NonNull
    public final View divider;
    @NonNull
    public final WheelView options1;
    @NonNull
    public final WheelView options2;
    @NonNull
    public final WheelView options3;
    @NonNull
    public final LinearLayout pickerLayout;
    @NonNull
    public final TextView titleView;

    /**
     * OptionsPickerBinding2 fills options1 to options3 from the layout's options1 to options3 IDs
     * and passes a local field count of 0.
     */
    protected OptionsPickerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancelButton
        , TextView commitButton
        , View divider
        , WheelView options1
        , WheelView options2
        , WheelView options3
        , LinearLayout pickerLayout
        , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.commitButton = commitButton;
        this.divider = divider;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.pickerLayout = pickerLayout;
        this.titleView = titleView;
    }
}
