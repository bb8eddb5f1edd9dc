/*
 * Base data-binding class for a member row. It holds the bindable Member and exposes the avatar,
 * name and limit-status views that subclasses fill from that Member.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.Member;

public abstract class AbstractMemberBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected Member member;

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView memberName;
    @NonNull
    public final TextView limitStatusDesc;

        /**
         * Subclasses pass the three views that mapBindings already found. They are stored as final
         * fields, so callers can reach them directly.
         */
        protected AbstractMemberBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ,ImageView avatar
        ,TextView memberName
        ,TextView limitStatusDesc
        ) {
            super(bindingComponent, root, localFieldCount);
            this.avatar = avatar;
            this.memberName = memberName;
            this.limitStatusDesc = limitStatusDesc;
        }
}
