/*
 * Base for a member item binding that exposes fourteen view references and a bindable Member. A
 * subclass constructor locates the views and passes them all in one call. Each is stored in a
 * final public field, so callers can read the views but not replace them. The member field is
 * protected and has no setter here, so filling it and pushing its values into the views is left to
 * subclasses.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.Member;

public abstract class AbstractMemberItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView numberView;

    @NonNull
    public final TextView classView;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final TextView ageView;

    @NonNull
    public final TextView genderView;

    @NonNull
    public final TextView phoneView;

    @Bindable
    protected Member member;

    /**
     * Views arrive in a fixed parameter order that must match the order the subclass passes them.
     * Swapping two arguments of the same type, such as two TextViews, would still compile but
     * would store the wrong view in each field.
     */
    protected AbstractMemberItemBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView nameView, final ImageView avatarView, final ImageView statusIcon, final TextView statusView, final CardView cardView, final ConstraintLayout rootLayout, final TextView numberView, final TextView classView, final TextView scoreView, final View divider, final ImageView photoView, final TextView ageView, final TextView genderView, final TextView phoneView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.statusIcon = statusIcon;
        this.statusView = statusView;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.numberView = numberView;
        this.classView = classView;
        this.scoreView = scoreView;
        this.divider = divider;
        this.photoView = photoView;
        this.ageView = ageView;
        this.genderView = genderView;
        this.phoneView = phoneView;
    }
}
