/*
 * Abstract data-binding base that holds six TextView references and a StudyNotice for a concrete
 * subclass. The subclass passes the views into the constructor, and they stay fixed for the
 * binding's lifetime because the fields are final.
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
 * Base of the item_studynotice_examination_result binding: the views it finds by id or binds, and
 * the bound studyNotice.
 */
public abstract class StudyNoticeItemBinding extends ViewDataBinding {
    @NonNull public final TextView detail;
    @NonNull public final TextView nameView;
    @NonNull public final TextView subjectView;
    @NonNull public final TextView timeView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView typeView;
    @Bindable protected StudyNotice studyNotice;

    protected StudyNoticeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView detail, TextView nameView, TextView subjectView, TextView timeView,
            TextView titleView, TextView typeView) {
        // The superclass call comes first. localFieldCount sizes the slots the subclass uses for
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        // The views are stored in the order the subclass passes them. A swapped argument would
        // silently bind text to the wrong view.
        this.detail = detail;
        this.nameView = nameView;
        this.subjectView = subjectView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.typeView = typeView;
    }
}
