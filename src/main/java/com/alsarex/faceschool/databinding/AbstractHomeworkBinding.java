/*
 * Holds eight views of the layout as public final fields (five TextViews, two ImageViews and one
 * plain View) and keeps the bound Homework in a protected @Bindable field for a subclass to set
 * and bind. The constructor forwards bindingComponent, root and localFieldCount to ViewDataBinding
 * and stores each view unchanged.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.Homework;

/**
 * Base of the item_homework binding: the views it finds by id or binds, and the bound homework.
 */
public abstract class AbstractHomeworkBinding extends ViewDataBinding {
    @NonNull public final TextView contentView;
    @NonNull public final View badgeView;
    @NonNull public final ImageView avatarView;
    @NonNull public final TextView subjectView;
    @NonNull public final ImageView statusIconView;
    @NonNull public final TextView teacherView;
    @NonNull public final TextView publishTimeView;
    @NonNull public final TextView titleView;
    /**
     * Nothing in this class assigns homework, so it stays null until a subclass sets it.
     */
    @Bindable protected Homework homework;

    /**
     * Views are matched by position only; a swapped order among the five TextView parameters
     * compiles and binds the wrong view.
     */
    protected AbstractHomeworkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView contentView, View badgeView, ImageView avatarView, TextView subjectView,
            ImageView statusIconView, TextView teacherView, TextView publishTimeView,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.badgeView = badgeView;
        this.avatarView = avatarView;
        this.subjectView = subjectView;
        this.statusIconView = statusIconView;
        this.teacherView = teacherView;
        this.publishTimeView = publishTimeView;
        this.titleView = titleView;
    }
}
