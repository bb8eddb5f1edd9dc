/*
 * Makes Glide hand out ImageRequestBuilder instances instead of plain RequestBuilder ones. The
 * override of as() sends typed requests through asResource, and the inherited asBitmap, asGif,
 * asDrawable and load build their requests through as(), which is why their results can be cast.
 * setRequestOptions wraps any options that are not already a GlideRequest before storing them.
 */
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> cls) {
        // Overriding this factory means requests made through the inherited Glide methods also
        // come back as ImageRequestBuilder.
        return asResource(cls);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resId) {
        // The inherited load starts from asDrawable and thus from asResource(Drawable.class), so
        // the cast holds; the same goes for the Object and String overloads below.
        return (ImageRequestBuilder<Drawable>)super.load(resId);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>)super.load(model);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>)super.load(string);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // A GlideRequest is stored as is; any other RequestOptions are first copied into a new
        // GlideRequest with applyOptions.
        super.setRequestOptions(options instanceof GlideRequest ? options : new GlideRequest().applyOptions(options));
    }

    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> asResource(@NonNull Class<ResourceType> resourceClass) {
        return new ImageRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>)super.asBitmap();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<GifDrawable> asGif() {
        return (ImageRequestBuilder<GifDrawable>)super.asGif();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>)super.asDrawable();
    }
}
