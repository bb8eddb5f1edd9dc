/*
 * Base for a notice row binding that holds title and time TextViews and an icon ImageView as final
 * fields, plus a bindable StudyNotice model; the constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding, then stores the views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.alsarex.faceschool.model.StudyNotice;

public abstract class AbstractStudyNoticeBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView timeView;
    // variables
    @Bindable
    protected StudyNotice studyNotice;

    protected AbstractStudyNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , android.widget.TextView timeView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.timeView = timeView;
    }
}
