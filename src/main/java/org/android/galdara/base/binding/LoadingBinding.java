/*
 * Holds the loading layout's image, label and text views as public final fields;
 * LoadingLayoutBinding takes them from its mapped view array and supplies them here. It declares
 * no bindable variables and adds no dirty-bit logic.
 */
package org.android.galdara.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final TextView loadingLabel;
    @NonNull
    public final TextView loadingText;
    protected LoadingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView loadingLabel, TextView loadingText, ImageView loadingImage) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLabel = loadingLabel;
        this.loadingText = loadingText;
        this.loadingImage = loadingImage;
    }

}
