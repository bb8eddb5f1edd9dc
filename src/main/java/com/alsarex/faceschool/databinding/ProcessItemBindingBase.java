/*
 * Holds the public approval name, status, position and status icon views plus the bindable Process
 * model that ProcessItemBinding sets and reads; the views are fixed at construction.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.Process;

public abstract class ProcessItemBindingBase extends android.databinding.ViewDataBinding
    {
    @NonNull
    public final TextView approvalNameText;
    @NonNull
    public final TextView approvalStatusText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final ImageView statusIcon;

    @android.databinding.Bindable
    protected Process process;

    protected ProcessItemBindingBase(DataBindingComponent bindingComponent,
                              View root,
                              int localFieldCount,
                              ImageView statusIcon, TextView positionText, TextView approvalNameText, TextView approvalStatusText
                              ) {
        // localFieldCount goes unchanged to ViewDataBinding; ProcessItemBinding passes 0, so no
        // model fields are observed.
        super(bindingComponent, root, localFieldCount);
            this.statusIcon = statusIcon;
            this.positionText = positionText;
            this.approvalNameText = approvalNameText;
            this.approvalStatusText = approvalStatusText;
        }

}
