package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.SchoolConsumeStatistics;

/**
 * Base class that holds the statistics layout's views. A subclass passes in the views located from
 * the layout and implements the binding.
 */
public abstract class SchoolConsumeStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View contentDivider;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final TextView footerText;
    @Bindable
    protected SchoolConsumeStatistics statistics;

    /**
     * Views are matched by position. Any reordering here must be mirrored in every subclass's
     * super call.
     */
    protected SchoolConsumeStatisticsBinding(DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconImage,
            TextView titleText,
            ConstraintLayout headerLayout,
            View headerDivider,
            ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage,
            ConstraintLayout contentLayout,
            View contentDivider,
            TextView contentText,
            View footerDivider,
            ConstraintLayout leftLayout,
            ConstraintLayout rightLayout,
            TextView footerText) {
        // localFieldCount is the number of observable slots the subclass registers, and it is
        // passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.headerDivider = headerDivider;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.contentLayout = contentLayout;
        this.contentDivider = contentDivider;
        this.contentText = contentText;
        this.footerDivider = footerDivider;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.footerText = footerText;
    }

}
