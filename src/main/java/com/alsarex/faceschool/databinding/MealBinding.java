/*
 * Abstract binding base holding the name and time TextViews and the bindable Meal; a subclass
 * supplies the views and does the binding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class MealBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textName;
    @NonNull
    public final android.widget.TextView textTime;
    @Bindable
    protected com.alsarex.faceschool.model.Meal meal;

    /**
     * The views are stored as passed; the one subclass shown calls this with a localFieldCount of
     * 0.
     */
    protected MealBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textName, TextView textTime) {
        super(bindingComponent, root, localFieldCount);
        this.textName = textName;
        this.textTime = textTime;
    }
}
