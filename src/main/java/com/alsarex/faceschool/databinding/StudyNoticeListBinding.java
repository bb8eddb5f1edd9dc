/*
 * Base type for the StudyNotice list binding. It holds the title text and root layout views, and
 * the bindable StudyNoticeListViewModel that an implementing subclass binds to them.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.StudyNoticeListViewModel;

public abstract class StudyNoticeListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Bindable so that a subclass setter can announce a new view model through
     * notifyPropertyChanged.
     */
    @Bindable
    protected StudyNoticeListViewModel viewModel;

    /**
     * Both views are given by the subclass already cast, and _localFieldCount is passed to
     * ViewDataBinding as is.
     */
    protected StudyNoticeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

}
