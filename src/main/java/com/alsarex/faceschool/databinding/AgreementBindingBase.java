/*
 * Holds six TextViews of the layout as public final fields and declares no @Bindable variable. The
 * constructor forwards bindingComponent, root and localFieldCount to ViewDataBinding and stores
 * each view as given.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the dialog_limit_introduce binding: the views it finds by id or binds.
 */
public abstract class AgreementBindingBase extends ViewDataBinding {
    @NonNull public final TextView desc;
    @NonNull public final TextView disclaimer;
    @NonNull public final TextView know;
    @NonNull public final TextView note1;
    @NonNull public final TextView note2;
    @NonNull public final TextView title;

    /**
     * All six parameters are TextViews, so only their position tells them apart.
     */
    protected AgreementBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView desc, TextView disclaimer, TextView know, TextView note1, TextView note2,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.desc = desc;
        this.disclaimer = disclaimer;
        this.know = know;
        this.note1 = note1;
        this.note2 = note2;
        this.title = title;
    }
}
