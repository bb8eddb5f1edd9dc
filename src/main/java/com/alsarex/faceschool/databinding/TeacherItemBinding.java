/*
 * Base binding for a teacher row. It holds a dial image view and position, name and phone text
 * views supplied through its constructor, plus the Teacher being shown. Because the class is
 * abstract, a subclass must provide the binding logic that fills these views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;

public abstract class TeacherItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView dialView;
    @Bindable
    protected com.alsarex.faceschool.model.Teacher teacher;
    @NonNull
    public final android.widget.TextView positionView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView phoneView;

    /**
     * _localFieldCount is handed to the base class as the number of observed fields. The four
     * views are stored once in final fields.
     */
    protected TeacherItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView dialView
        , android.widget.TextView positionView
        , android.widget.TextView nameView
        , android.widget.TextView phoneView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialView = dialView;
        this.positionView = positionView;
        this.nameView = nameView;
        this.phoneView = phoneView;
    }

}
