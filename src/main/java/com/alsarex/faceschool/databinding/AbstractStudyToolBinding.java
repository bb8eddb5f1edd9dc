/*
 * Base for a study-tool item binding with an icon ImageView, a card ConstraintLayout and a
 * bindable StudyTool model; it has the same view fields as the menu-item base and differs only in
 * the model type.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.alsarex.faceschool.model.StudyTool;

public abstract class AbstractStudyToolBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.support.constraint.ConstraintLayout cardLayout;
    // variables
    @Bindable
    protected StudyTool studyTool;

    protected AbstractStudyToolBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.support.constraint.ConstraintLayout cardLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.cardLayout = cardLayout;
    }
}
