/*
 * Abstract binding base for a banner layout: the Banner view is exposed as a public final field
 * set once in the constructor, and homeBanner holds the bindable HomeBanner variable for the
 * layout.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;

public abstract class BannerBinding extends android.databinding.ViewDataBinding {

    protected BannerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , @NonNull final com.youth.banner.Banner banner
        ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }
    @NonNull
    public final com.youth.banner.Banner banner;
    @Bindable
    protected com.alsarex.faceschool.model.HomeBanner homeBanner;
}
