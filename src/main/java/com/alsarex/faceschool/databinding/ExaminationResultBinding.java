/*
 * Base binding for an examination result row. It exposes the status ImageView and the title
 * TextView as final fields set in the constructor, and holds the bindable ExaminationResult that a
 * subclass renders into them.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.ExaminationResult;

public abstract class ExaminationResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected ExaminationResult examinationResult;

    protected ExaminationResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       ImageView statusImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.statusImage = statusImage;
        this.titleText = titleText;
    }
}
