/*
 * Base binding for a class notice item. It keeps the content, date and title TextViews as public
 * final fields set once in the constructor, and holds the bindable ClassNotice that a subclass
 * renders; nothing here writes data to the views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.ClassNotice;

public abstract class ClassNoticeBinding extends ViewDataBinding {

    @NonNull
    public final TextView noticeContentText;
    @NonNull
    public final TextView noticeDateText;
    @NonNull
    public final TextView noticeTitleText;

    @Bindable
    protected ClassNotice classNotice;

    protected ClassNoticeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 TextView noticeContentText, TextView noticeDateText, TextView noticeTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.noticeContentText = noticeContentText;
        this.noticeDateText = noticeDateText;
        this.noticeTitleText = noticeTitleText;
    }

}
