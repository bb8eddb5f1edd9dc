/*
 * Declares the state behind the refresh-list binding: nine abstract setters and the fields they
 * write, which RefreshListBinding reads in executeBindings and in its event handlers. Integer
 * inputs are boxed so they can be null, and the subclass unboxes them with safeUnbox, which turns
 * null into 0.
 */
package org.android.galdara.base.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import org.galdara.viewmodel.RefreshViewModel;
import org.galdara.widget.loading.LoadingViewModel2;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;

/**
 * Base for the refresh-list binding. It holds the bindable values that a concrete subclass turns
 * into dirty bits. loadingState has no abstract setter here, so through this type it is set only
 * via setVariable.
 */
public abstract class RefreshBinding extends ViewDataBinding {
    @Bindable
    protected String emptyText;
    @Bindable
    protected Integer emptyIconRes;
    @Bindable
    protected LayoutManagerFactory.LayoutManagerCreator layoutManager;
    @Bindable
    protected Integer spanCount;
    @Bindable
    protected Integer startPage;
    @Bindable
    protected Integer loadingIconRes;
    @Bindable
    protected String errorText;
    @Bindable
    protected Integer pageSize;
    /**
     * The subclass's click, refresh and load-more handlers read this at event time, and while it
     * is null those events are dropped.
     */
    @Bindable
    protected RefreshViewModel viewModel;
    @Bindable
    protected LoadingViewModel2 loadingState;

    /**
     * localFieldCount is the number of LiveData observer slots the subclass uses;
     * RefreshListBinding passes 3.
     */
    protected RefreshBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setStartPage(@Nullable Integer startPage);

    public abstract void setErrorText(@Nullable String errorText);

    public abstract void setEmptyText(@Nullable String emptyText);

    public abstract void setViewModel(@Nullable RefreshViewModel viewModel);

    public abstract void setLayoutManager(@Nullable LayoutManagerFactory.LayoutManagerCreator layoutManager);

    public abstract void setPageSize(@Nullable Integer pageSize);

    public abstract void setEmptyIconRes(@Nullable Integer emptyIconRes);

    public abstract void setLoadingIconRes(@Nullable Integer loadingIconRes);

    public abstract void setSpanCount(@Nullable Integer spanCount);


}
