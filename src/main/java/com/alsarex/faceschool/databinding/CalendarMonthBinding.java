/*
 * Base for the calendar month binding: it holds the bindable CalendarMonth that the subclass
 * renders and passes the local field count up to ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.model.CalendarMonth;

public abstract class CalendarMonthBinding extends ViewDataBinding {

    @Bindable
    protected CalendarMonth calendarMonth;

    protected CalendarMonthBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
