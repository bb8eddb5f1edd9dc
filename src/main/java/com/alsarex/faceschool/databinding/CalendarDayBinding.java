/*
 * Base for the calendar day binding: it holds the bindable CalendarDay that the subclass renders
 * and passes the local field count up to ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.model.CalendarDay;

public abstract class CalendarDayBinding extends ViewDataBinding {
    @Bindable
    protected CalendarDay calendarDay;

    protected CalendarDayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
