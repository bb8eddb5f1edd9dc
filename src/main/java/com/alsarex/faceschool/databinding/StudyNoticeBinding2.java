/*
 * Abstract data-binding base that keeps five TextView references and a StudyNotice for a concrete
 * subclass. The subclass constructor passes the views in, and this constructor stores them once as
 * final fields.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.StudyNotice;

/**
 * Base of the item_studynotice_homework binding: the views it finds by id or binds, and the bound
 * studyNotice.
 */
public abstract class StudyNoticeBinding2 extends ViewDataBinding {
    @NonNull public final TextView endTimeView;
    @NonNull public final TextView nameView;
    @NonNull public final TextView subjectView;
    @NonNull public final TextView typeView;
    @NonNull public final TextView valueView;
    /**
     * This field is protected and not final, and nothing here assigns it, so it stays null until a
     * subclass sets it.
     */
    @Bindable protected StudyNotice studyNotice;

    protected StudyNoticeBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView endTimeView, TextView nameView, TextView subjectView, TextView typeView,
            TextView valueView) {
        // The superclass must be set up first. localFieldCount is the number of observable slots
        // the subclass will register.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed in, so the subclass's argument order decides which
        // view fills each field.
        this.endTimeView = endTimeView;
        this.nameView = nameView;
        this.subjectView = subjectView;
        this.typeView = typeView;
        this.valueView = valueView;
    }
}
