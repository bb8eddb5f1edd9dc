/*
 * Base type for the SignResult binding. It holds the button, result image, title and message
 * views, and the bindable view model that the implementation subclass binds to them.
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

import com.alsarex.faceschool.viewmodel.SignResultViewModel;

public abstract class SignResultBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView resultImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * Bindable so that setViewModel in the subclass can raise notifyPropertyChanged for it.
     */
    @Bindable
    protected SignResultViewModel viewModel;

    /**
     * The four views arrive already cast by the subclass, in this parameter order, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected SignResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button submitButton
            , ImageView resultImage
            , TextView titleText
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.resultImage = resultImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
