/*
 * Abstract binding base for a member row: the name and detail TextViews and the avatar and
 * check-mark ImageViews are public final fields set once by the constructor, so callers can reach
 * them directly. member is the bindable Member that MemberInfoBindingImpl reads to fill them.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;

public abstract class MemberInfoBinding extends android.databinding.ViewDataBinding {

    protected MemberInfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , @NonNull final android.widget.TextView detailInfoText
        , @NonNull final android.widget.ImageView checkIcon
        , @NonNull final android.widget.ImageView avatarImage
        , @NonNull final android.widget.TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.detailInfoText = detailInfoText;
        this.checkIcon = checkIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
    @NonNull
    public final android.widget.TextView detailInfoText;
    @NonNull
    public final android.widget.ImageView checkIcon;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @Bindable
    protected com.alsarex.faceschool.model.Member member;
}
