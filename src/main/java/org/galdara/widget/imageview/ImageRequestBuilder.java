package org.galdara.widget.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.f.d;
import com.bumptech.glide.f.e;
import com.bumptech.glide.k;
import com.bumptech.glide.l;
import com.bumptech.glide.load.b.i;
import com.bumptech.glide.m;

/**
 * Builder whose option setters all return this same instance as an ImageRequestBuilder, so calls
 * chain without casts. Each inherited single-letter method is redirected to its named, typed
 * counterpart.
 */
public class ImageRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {

    ImageRequestBuilder(@NonNull Glide glide, @NonNull l requestManager,
                        @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public k a(@Nullable d listener) {
        return listener(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public k a(@NonNull e options) {
        return apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public k a(@NonNull m transitionOptions) {
        return transition(transitionOptions);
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
    public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int placeholderId) {
        // Reuses the current options if they are already a GlideRequest. Otherwise a new
        // GlideRequest is built with applyOptions from them, so settings made earlier in the chain
        // are kept. The result is stored back and this builder returned, so the chain continues on
        // the same object.
        b = (a() instanceof GlideRequest ? (GlideRequest)a() : new GlideRequest().applyOptions(b))
                .withPlaceholder(placeholderId);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholderDrawable(@Nullable Drawable placeholderDrawable) {
        // Same GlideRequest conversion as placeholder(int), so this drawable and the resource-id
        // placeholder go into the same options.
        b = (a() instanceof GlideRequest ? (GlideRequest)a() : new GlideRequest().applyOptions(b))
                .withPlaceholderDrawable(placeholderDrawable);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull i strategy) {
        // Same GlideRequest conversion as placeholder(int).
        b = (a() instanceof GlideRequest ? (GlideRequest)a() : new GlideRequest().applyOptions(b))
                .withDiskCacheStrategy(strategy);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setText(String text, float textSize, String textColor) {
        // bindImage calls this with empty text, 0f and empty colour for circle images, and with
        // real text for text-only images.
        b = (a() instanceof GlideRequest ? (GlideRequest)a() : new GlideRequest().applyOptions(b))
                .applyNamedTransform(text, textSize, textColor);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> noCache(boolean noCache) {
        // Same GlideRequest conversion as placeholder(int); bindImage pairs this with a disk cache
        // strategy change.
        b = (a() instanceof GlideRequest ? (GlideRequest)a() : new GlideRequest().applyOptions(b))
                .withBooleanOption(noCache);
        return this;
    }

    /**
     * Redirected to cloneRequest, which calls super.b(); calling b() on this there would loop.
     */
    @Override
    @CheckResult
    public k b() {
        return cloneRequest();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> round(int radius) {
        // bindImage calls this only when circle is false.
        b = (a() instanceof GlideRequest ? (GlideRequest)a() : new GlideRequest().applyOptions(b))
                .applyIdTransform(radius);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> listener(@Nullable d<TranscodeType> listener) {
        // Calls super.a, not a: the override of a above calls listener, so going through this
        // would recurse without end. The same holds for apply, transition and each load.
        return (ImageRequestBuilder<TranscodeType>)super.a(listener);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> apply(@NonNull e options) {
        return (ImageRequestBuilder<TranscodeType>)super.a(options);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transition(@NonNull m<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>)super.a(transitionOptions);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resId) {
        return (ImageRequestBuilder<TranscodeType>)super.a(resId);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>)super.a(model);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (ImageRequestBuilder<TranscodeType>)super.a(string);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> noTransform() {
        // Same GlideRequest conversion as placeholder(int).
        b = (a() instanceof GlideRequest ? (GlideRequest)a() : new GlideRequest().applyOptions(b))
                .noTransform();
        return this;
    }

    @CheckResult
    public ImageRequestBuilder<TranscodeType> cloneRequest() {
        return (ImageRequestBuilder<TranscodeType>)super.b();
    }

    /**
     * Returns the same copy as cloneRequest. The shown body never throws
     * CloneNotSupportedException itself.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return cloneRequest();
    }
}
