/*
 * Base for a binding that shows a member's name: it holds one name text view, set once in the
 * constructor, and a bindable Member for subclasses to fill.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.Member;

public abstract class AbstractMemberNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @Bindable
    protected Member member;

    /**
     * localFieldCount is forwarded unchanged; MemberNameBinding passes 0 because it observes
     * nothing.
     */
    protected AbstractMemberNameBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }
}
