/*
 * Base for MemberItemBinding that exposes its three content views and holds the bindable Member
 * they are drawn from.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.alsarex.faceschool.model.Member;

public abstract class MemberItemBindingBase extends ViewDataBinding {
    
    /**
     * The avatar view; the subclass passes bindings[1] here.
     */
    @NonNull
    public final android.widget.ImageView avatarImage;
    /**
     * Switched between VISIBLE and GONE by the member's selected state.
     */
    @NonNull
    public final android.widget.ImageView selectedBadge;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Set through setMember; a null value clears the name and hides the badge on the next pass.
     */
    @Bindable
    protected Member member;
    
    protected MemberItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.ImageView selectedBadge
        , android.widget.TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.selectedBadge = selectedBadge;
        this.nameText = nameText;
    }
}
