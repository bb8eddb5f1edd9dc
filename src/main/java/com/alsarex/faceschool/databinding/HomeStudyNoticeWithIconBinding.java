/*
 * Abstract binding base that exposes an icon ImageView plus title and summary TextViews handed in
 * by the subclass. It also holds the bindable notice, which the subclass reads when binding and
 * when handling taps.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.HomeStudyNotice;

public abstract class HomeStudyNoticeWithIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSummary;
    @Bindable
    protected HomeStudyNotice notice;

    /**
     * localFieldCount goes to the base class; the three views are kept as passed.
     */
    protected HomeStudyNoticeWithIconBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageIcon, TextView textTitle, TextView textSummary) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSummary = textSummary;
    }
}
