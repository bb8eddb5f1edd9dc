/*
 * Abstract base binding that exposes a bindable ConsumeNoticeListViewModel field to subclasses;
 * its constructor only forwards the component, root view and observed field count to
 * ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alsarex.faceschool.viewmodel.school.ConsumeNoticeListViewModel;

public abstract class ConsumeNoticeListBinding extends ViewDataBinding {

    @Bindable
    protected ConsumeNoticeListViewModel viewModel;

    protected ConsumeNoticeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
