/*
 * Holds the public day-time and week-name views and the bindable ClassScheduleDay model that
 * ClassScheduleDayBinding sets and reads during executeBindings.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.ClassScheduleDay;

public abstract class ClassScheduleDayBindingBase extends android.databinding.ViewDataBinding
    {
    @NonNull
    public final TextView dayTimeText;
    @NonNull
    public final TextView weekNameText;

    @android.databinding.Bindable
    protected ClassScheduleDay classScheduleDay;

    protected ClassScheduleDayBindingBase(DataBindingComponent bindingComponent,
                              View root,
                              int localFieldCount,
                              TextView dayTimeText, TextView weekNameText
                              ) {
        // localFieldCount goes unchanged to ViewDataBinding; the subclass passes 0, so no model
        // fields are tracked.
        super(bindingComponent, root, localFieldCount);
            this.dayTimeText = dayTimeText;
            this.weekNameText = weekNameText;
        }

}
