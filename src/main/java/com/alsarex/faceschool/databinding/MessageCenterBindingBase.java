/*
 * Holds the views a message-center binding exposes, the divider and two switches, plus the
 * bindable view model that MessageCenterBinding reads on each pass. The constructor only stores
 * what the subclass passes in.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Switch;

import com.alsarex.faceschool.viewmodel.settings.MessageCenterViewModel;

public abstract class MessageCenterBindingBase extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final Switch switchFirst;
    @NonNull
    public final Switch switchSecond;
    /**
     * Written by MessageCenterBinding.setViewModel and may be null; the subclass checks for null
     * before each use.
     */
    @Bindable
    protected MessageCenterViewModel viewModel;
    
    protected MessageCenterBindingBase(final DataBindingComponent dataBindingComponent, final View view, final int n, final View divider, final Switch switchFirst, final Switch switchSecond) {
        super(dataBindingComponent, view, n);
        this.divider = divider;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
    }
}
