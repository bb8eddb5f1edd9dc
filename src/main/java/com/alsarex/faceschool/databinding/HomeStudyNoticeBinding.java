/*
 * Abstract binding base that exposes a title and a summary TextView and holds the bindable
 * HomeStudyNotice; a subclass supplies the views and does the binding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class HomeStudyNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.TextView textSummary;
    @Bindable
    protected com.alsarex.faceschool.model.HomeStudyNotice notice;

    /**
     * The views are stored as given, and localFieldCount goes to the base class for observable
     * fields.
     */
    protected HomeStudyNoticeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textTitle, TextView textSummary) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
        this.textSummary = textSummary;
    }
}
