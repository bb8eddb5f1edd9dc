/*
 * Base type for the SignOutside binding. It holds the button, image and text views found in the
 * layout, and the view model variable that the implementation subclass binds to them.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.SignOutsideViewModel;

public abstract class SignOutsideBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView signImage;
    @NonNull
    public final TextView signText;
    /**
     * Bindable so that setViewModel in the subclass can announce a change through
     * notifyPropertyChanged.
     */
    @Bindable
    protected SignOutsideViewModel viewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected SignOutsideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button submitButton
            , ImageView signImage
            , TextView signText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.signImage = signImage;
        this.signText = signText;
    }

}
