/*
 * Keeps final references to the layout's views, including the editable reason field and the
 * picture RecyclerView, plus a bindable mViewModel slot. The protected constructor is the only
 * entry. It forwards the binding component, root and observed-field count to ViewDataBinding, then
 * stores each of the twenty-one view arguments in its field.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel;

/**
 * Base of the activity_publish_leave_message binding: the views it finds by id or binds, and the
 * bound mViewModel.
 */
public abstract class PublishLeaveMessageBinding extends ViewDataBinding {
    @NonNull public final TextView beginTimeLabel;
    @NonNull public final ConstraintLayout bottomLayout;
    /**
     * divider1 to divider8 are plain View references and appear in numeric order among the
     * constructor arguments.
     */
    @NonNull public final View divider1;
    @NonNull public final View divider2;
    @NonNull public final View divider3;
    @NonNull public final View divider4;
    @NonNull public final View divider5;
    @NonNull public final View divider6;
    @NonNull public final View divider7;
    @NonNull public final View divider8;
    @NonNull public final TextView endTimeLabel;
    @NonNull public final RecyclerView pictureRecyclerView;
    @NonNull public final TextView remainingCountView;
    @NonNull public final TextView submitButton;
    @NonNull public final TextView pictureLabel;
    @NonNull public final TextView publisherLabel;
    /**
     * reasonEditText is the one EditText among the fields, so it is the only view here typed for
     * text input.
     */
    @NonNull public final EditText reasonEditText;
    @NonNull public final TextView reasonLabel;
    @NonNull public final TextView studentLabel;
    @NonNull public final TextView timeLabel;
    @NonNull public final TextView typeLabel;
    @Bindable protected PublishLeaveMessageViewModel mViewModel;

    /**
     * With eight View and ten TextView parameters, swapped arguments of the same type still
     * compile, so the order must match the field assignments below.
     */
    protected PublishLeaveMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView beginTimeLabel, ConstraintLayout bottomLayout, View divider1, View divider2,
            View divider3, View divider4, View divider5, View divider6, View divider7,
            View divider8, TextView endTimeLabel, RecyclerView pictureRecyclerView,
            TextView remainingCountView, TextView submitButton, TextView pictureLabel,
            TextView publisherLabel, EditText reasonEditText, TextView reasonLabel,
            TextView studentLabel, TextView timeLabel, TextView typeLabel) {
        // super runs first, as Java requires, so the base class holds the root and field count
        // before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.beginTimeLabel = beginTimeLabel;
        this.bottomLayout = bottomLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.endTimeLabel = endTimeLabel;
        this.pictureRecyclerView = pictureRecyclerView;
        this.remainingCountView = remainingCountView;
        this.submitButton = submitButton;
        this.pictureLabel = pictureLabel;
        this.publisherLabel = publisherLabel;
        this.reasonEditText = reasonEditText;
        this.reasonLabel = reasonLabel;
        this.studentLabel = studentLabel;
        this.timeLabel = timeLabel;
        this.typeLabel = typeLabel;
    }
}
