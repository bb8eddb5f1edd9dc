/*
 * Holds the views of a consumption statistics layout as public final fields, plus a protected
 * bindable SchoolConsumeStatistics model. Because the class is abstract, a subclass supplies the
 * views through the protected constructor, which forwards the slot count to ViewDataBinding and
 * stores each view once. The class itself binds no data.
 */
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

public abstract class SchoolConsumeStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView billText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View contentDivider;
    @NonNull
    public final TextView monthTab;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final TextView weekTab;
    @Bindable
    protected SchoolConsumeStatistics statistics;

    /**
     * localFieldCount sets how many observable slots ViewDataBinding keeps for this binding. Each
     * view argument is stored as passed, with no null check, in the field of the same name.
     */
    protected SchoolConsumeStatisticsBinding(DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconImage,
            TextView billText,
            ConstraintLayout headerLayout,
            View headerDivider,
            ImageView avatarImage,
            ImageView secondImage,
            ImageView thirdImage,
            ConstraintLayout contentLayout,
            View contentDivider,
            TextView monthTab,
            View footerDivider,
            ConstraintLayout summaryLayout,
            ConstraintLayout rightLayout,
            TextView weekTab) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.billText = billText;
        this.headerLayout = headerLayout;
        this.headerDivider = headerDivider;
        this.avatarImage = avatarImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.contentLayout = contentLayout;
        this.contentDivider = contentDivider;
        this.monthTab = monthTab;
        this.footerDivider = footerDivider;
        this.summaryLayout = summaryLayout;
        this.rightLayout = rightLayout;
        this.weekTab = weekTab;
    }

}
