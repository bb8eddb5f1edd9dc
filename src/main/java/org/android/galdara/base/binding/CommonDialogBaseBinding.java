/*
 * Base class for the common dialog binding. It exposes the title, both messages, the negative and
 * positive buttons and the two dividers as public final views, set once from the constructor. The
 * concrete binding supplies them from its mapped bindings array.
 */
package org.android.galdara.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class CommonDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final View centerDivider;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView negativeButton;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView secondMessageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View topDivider;

    /**
     * The views are taken by parameter position, so a subclass must pass each array slot in this
     * exact order. Swapping two TextViews would compile and still bind the wrong view.
     */
    protected CommonDialogBaseBinding(DataBindingComponent bindingComponent, View root, int
            localFieldCount, View centerDivider, TextView messageView, TextView negativeButton,
                                      TextView positiveButton, TextView secondMessageView,
                                      TextView titleView, View topDivider) {
        super(bindingComponent, root, localFieldCount);
        this.centerDivider = centerDivider;
        this.messageView = messageView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.secondMessageView = secondMessageView;
        this.titleView = titleView;
        this.topDivider = topDivider;
    }
}
