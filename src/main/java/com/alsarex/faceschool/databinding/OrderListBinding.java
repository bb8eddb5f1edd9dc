/*
 * Declares the views and the bindable view model of an order list screen binding. All binding
 * logic is left to OrderListBindingImpl, which passes the captured views in through the
 * constructor.
 */
package com.alsarex.faceschool.databinding;

public abstract class OrderListBinding extends android.databinding.ViewDataBinding {


    // variables
    @android.databinding.Bindable
    protected com.alsarex.faceschool.viewmodel.order.OrderListViewModel mViewModel;
    @android.support.annotation.NonNull
    public final android.widget.TextView nameText;
    @android.support.annotation.NonNull
    public final android.widget.TextView filterText;
    @android.support.annotation.NonNull
    public final android.widget.TextView sortText;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout listLayout;
    @android.support.annotation.NonNull
    public final android.view.View divider;
    /**
     * Unlike the other views, this one is found by its member_empty id in OrderListBindingImpl,
     * not by a binding tag.
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView avatarImage;
    @android.support.annotation.NonNull
    public final android.widget.TextView emptyText;
    @android.support.annotation.NonNull
    public final android.widget.TextView statusText;

    /**
     * localFieldCount is how many observable slots the subclass may register; OrderListBindingImpl
     * passes 7. The views are stored exactly as given.
     */
    protected OrderListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView filterText
        , android.widget.TextView sortText
        , android.support.constraint.ConstraintLayout listLayout
        , android.view.View divider
        , android.widget.ImageView avatarImage
        , android.widget.TextView emptyText
        , android.widget.TextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.filterText = filterText;
        this.sortText = sortText;
        this.listLayout = listLayout;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.emptyText = emptyText;
        this.statusText = statusText;
    }
}
