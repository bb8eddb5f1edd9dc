/*
 * Holds typed references to seven text views, passed in by a subclass constructor, and a bindable
 * studyNotice that is protected, so only subclasses or this package can assign it.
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
 * Base of the item_studynotice_leave_message binding: the views it finds by id or binds, and the
 * bound studyNotice.
 */
public abstract class LeaveApprovalItemBinding extends ViewDataBinding {
    /**
     * Each view field is public and final, set once in the constructor, so a view reached through
     * this binding never changes.
     */
    @NonNull public final TextView endTime;
    @NonNull public final TextView nameView;
    @NonNull public final TextView startTime;
    @NonNull public final TextView status;
    @NonNull public final TextView typeView;
    @NonNull public final TextView valueView;
    @NonNull public final TextView type;
    /**
     * Nothing here assigns studyNotice, so it stays null until a subclass or package code sets it.
     */
    @Bindable protected StudyNotice studyNotice;

    /**
     * All seven views are TextViews matched by position, so swapping two arguments compiles but
     * wires the wrong view.
     */
    protected LeaveApprovalItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView endTime, TextView nameView, TextView startTime, TextView status,
            TextView typeView, TextView valueView, TextView type) {
        super(bindingComponent, root, localFieldCount);
        this.endTime = endTime;
        this.nameView = nameView;
        this.startTime = startTime;
        this.status = status;
        this.typeView = typeView;
        this.valueView = valueView;
        this.type = type;
    }
}
