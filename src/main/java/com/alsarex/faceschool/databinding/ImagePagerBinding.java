/*
 * Abstract binding base that holds the image pager screen's view model in a bindable protected
 * field, which a subclass reads when binding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;

import com.alsarex.faceschool.viewmodel.school.ImagePagerViewModel;

public abstract class ImagePagerBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected ImagePagerViewModel viewModel;

    protected ImagePagerBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
