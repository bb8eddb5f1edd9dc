/*
 * Holds the public icon, course number and subject views, plus the bindable ClassSchedule model
 * that ClassScheduleBinding writes in its setter and reads in executeBindings; the views are
 * handed over once, through the constructor.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.ClassSchedule;

public abstract class ClassScheduleBindingBase extends android.databinding.ViewDataBinding
    {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView courseNumText;
    @NonNull
    public final TextView subjectText;

    @android.databinding.Bindable
    protected ClassSchedule classSchedule;

    protected ClassScheduleBindingBase(DataBindingComponent bindingComponent,
                              View root,
                              int localFieldCount,
                              ImageView icon, TextView courseNumText, TextView subjectText
                              ) {
        // localFieldCount goes unchanged to ViewDataBinding; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
            this.icon = icon;
            this.courseNumText = courseNumText;
            this.subjectText = subjectText;
        }

}
