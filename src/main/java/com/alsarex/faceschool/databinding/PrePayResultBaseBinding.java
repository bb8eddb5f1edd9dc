/*
 * Holds final references to the result layout's views and a bindable viewModel slot that a
 * subclass fills. The protected constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding before storing each view.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.PrePayResultViewModel;

/**
 * Base of the activity_prepay_result binding: the views it finds by id or binds, and the bound
 * viewModel.
 */
public abstract class PrePayResultBaseBinding extends ViewDataBinding {
    @NonNull public final TextView closeButton;
    @NonNull public final ImageView statusImage;
    @NonNull public final TextView tipsText;
    @NonNull public final TextView messageText;
    @NonNull public final TextView resultText;
    /**
     * Null until a subclass assigns it. This class never reads it.
     */
    @Bindable protected PrePayResultViewModel viewModel;

    /**
     * Four of the five view parameters are TextViews, so argument order alone decides which field
     * gets which view.
     */
    protected PrePayResultBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView closeButton, ImageView statusImage, TextView tipsText, TextView messageText,
            TextView resultText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.statusImage = statusImage;
        this.tipsText = tipsText;
        this.messageText = messageText;
        this.resultText = resultText;
    }
}
