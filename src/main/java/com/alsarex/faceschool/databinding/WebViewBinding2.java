/*
 * Declares the data-binding base for a web page screen's title bar. It holds the back button, the
 * title bar layout and the title text view, plus a bindable WebViewViewModel field that a subclass
 * assigns and reads when it binds.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.settings.WebViewViewModel;

public abstract class WebViewBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    protected WebViewViewModel mViewModel;

    /**
     * Forwards the binding component, root and observed-field count to ViewDataBinding, then
     * stores the back button, title bar and title text that a subclass resolved from the layout.
     */
    protected WebViewBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView backButton
            , ConstraintLayout titleBar
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }


}
