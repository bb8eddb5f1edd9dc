/*
 * Base binding class for a homework-management layout. It holds the bindable
 * HomeworkManageViewModel and the four views a subclass resolves from the layout: the root
 * ConstraintLayout and the name, summary and action text views. Subclasses pass the views to the
 * constructor, which stores them in public final fields that callers read directly. The view model
 * field is protected, so only subclasses or code in the same package can assign it.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.HomeworkManageViewModel;

public abstract class AbstractHomeworkManageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView actionView;
    protected AbstractHomeworkManageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, TextView nameView, TextView summaryView, TextView actionView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.summaryView = summaryView;
        this.actionView = actionView;
    }

    @Bindable
    protected HomeworkManageViewModel homeworkManageViewModel;
}
