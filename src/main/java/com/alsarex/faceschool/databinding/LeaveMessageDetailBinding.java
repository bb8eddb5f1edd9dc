/*
 * Keeps typed references to nineteen views of a leave message detail screen, passed in by a
 * subclass constructor, plus a protected bindable view model. The views mix text views, constraint
 * layouts, plain divider views, one image view and one recycler view, each kept as the type it was
 * passed in as.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.LeaveMessageDetailViewModel;

/**
 * Base of the activity_leave_message_detail binding: the views it finds by id or binds, and the
 * bound mViewModel.
 */
public abstract class LeaveMessageDetailBinding extends ViewDataBinding {
    @NonNull public final TextView beginTimeLabel;
    @NonNull public final ConstraintLayout imageSection;
    /**
     * The three dividers are typed only as View, so only plain View methods such as visibility are
     * reachable without a cast.
     */
    @NonNull public final View divider1;
    @NonNull public final View divider7;
    @NonNull public final View divider8;
    @NonNull public final TextView endTimeLabel;
    @NonNull public final ImageView avatarImage;
    /**
     * imageGrid is the only RecyclerView; it needs an adapter and a layout manager attached before
     * it shows any item.
     */
    @NonNull public final RecyclerView imageGrid;
    @NonNull public final ConstraintLayout reasonLayout;
    @NonNull public final TextView memberNameText;
    @NonNull public final ConstraintLayout memberInfoLayout;
    @NonNull public final TextView reasonText;
    @NonNull public final TextView pictureLabel;
    @NonNull public final TextView statusText;
    @NonNull public final TextView reasonLabel;
    @NonNull public final ConstraintLayout tipLayout;
    @NonNull public final TextView actionButton;
    @NonNull public final TextView timeLabel;
    @NonNull public final TextView typeLabel;
    /**
     * No code here assigns mViewModel, so it stays null until a subclass or package code sets it.
     */
    @Bindable protected LeaveMessageDetailViewModel mViewModel;

    /**
     * Arguments are matched to fields by position, and many share a type (TextView,
     * ConstraintLayout, View), so swapping two of them compiles yet wires the wrong view.
     */
    protected LeaveMessageDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView beginTimeLabel, ConstraintLayout imageSection, View divider1, View divider7,
            View divider8, TextView endTimeLabel, ImageView avatarImage, RecyclerView imageGrid,
            ConstraintLayout reasonLayout, TextView memberNameText,
            ConstraintLayout memberInfoLayout, TextView reasonText, TextView pictureLabel,
            TextView statusText, TextView reasonLabel, ConstraintLayout tipLayout,
            TextView actionButton, TextView timeLabel, TextView typeLabel) {
        // localFieldCount goes to ViewDataBinding unchanged, before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.beginTimeLabel = beginTimeLabel;
        this.imageSection = imageSection;
        this.divider1 = divider1;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.endTimeLabel = endTimeLabel;
        this.avatarImage = avatarImage;
        this.imageGrid = imageGrid;
        this.reasonLayout = reasonLayout;
        this.memberNameText = memberNameText;
        this.memberInfoLayout = memberInfoLayout;
        this.reasonText = reasonText;
        this.pictureLabel = pictureLabel;
        this.statusText = statusText;
        this.reasonLabel = reasonLabel;
        this.tipLayout = tipLayout;
        this.actionButton = actionButton;
        this.timeLabel = timeLabel;
        this.typeLabel = typeLabel;
    }
}
