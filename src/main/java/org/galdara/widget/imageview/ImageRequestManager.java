package org.galdara.widget.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.c.h;
import com.bumptech.glide.c.m;
import com.bumptech.glide.f.e;
import com.bumptech.glide.k;
import com.bumptech.glide.l;

/**
 * Request manager whose load and as* methods return ImageRequestBuilder, so the GlideRequest-based
 * setters are reachable without casts.
 */
public class ImageRequestManager extends l {

    public ImageRequestManager(@NonNull Glide glide, @NonNull h requestTracker,
                               @NonNull m treeNode, @NonNull Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    /**
     * Every builder requested by class comes from asResource. The casts in load and as* below
     * assume the inherited methods obtain their builders through this override.
     */
    @Override
    @CheckResult
    @NonNull
    public k a(@NonNull Class cls) {
        return asResource(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public k a(@DrawableRes @Nullable @RawRes Integer resId) {
        return load(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public k a(@Nullable Object model) {
        return load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public k a(@Nullable String string) {
        return load(string);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resId) {
        return (ImageRequestBuilder<Drawable>)super.a(resId);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>)super.a(model);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>)super.a(string);
    }

    /**
     * Options are turned into a GlideRequest before reaching the parent, so the inherited code is
     * only ever handed GlideRequest options.
     */
    @Override
    protected void a(@NonNull e options) {
        super.a(options instanceof GlideRequest ? options : new GlideRequest().applyOptions(options));
    }

    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> asResource(@NonNull Class<ResourceType> resourceClass) {
        return new ImageRequestBuilder<ResourceType>(a, this, resourceClass, b);
    }

    @Override
    @CheckResult
    @NonNull
    public k f() {
        return asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public k g() {
        return asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public k h() {
        return asDrawable();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>)super.f();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<com.bumptech.glide.load.d.e.c> asGif() {
        return (ImageRequestBuilder<com.bumptech.glide.load.d.e.c>)super.g();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>)super.h();
    }
}
