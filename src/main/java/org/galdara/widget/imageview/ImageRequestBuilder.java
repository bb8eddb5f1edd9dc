/*
 * Wraps Glide's RequestBuilder so that each option setter keeps the request typed as
 * ImageRequestBuilder. Each custom setter makes sure requestOptions holds a GlideRequest, applies
 * one GlideRequest method to it, stores the result back in requestOptions and returns this, so the
 * next chained call sees the change. The typed overrides of listener, apply, transition and load
 * only delegate to the superclass and cast its result, which relies on the superclass returning
 * this builder. ImageRequestManager.asResource creates the instances, so the builders it hands out
 * are of this type.
 */
package org.galdara.widget.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Builder whose option setters all return this same instance as an ImageRequestBuilder, so calls
 * chain without casts. The inherited listener, apply, transition, load and clone are overridden
 * with typed counterparts.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private: ImageRequestManager.asResource calls it, passing itself as the request
     * manager.
     */
    ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                        @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int placeholderId) {
        // If getMutableOptions already yields a GlideRequest, that object is reused; otherwise a
        // new GlideRequest is filled from the current requestOptions with applyOptions, so options
        // set earlier carry over. Each custom setter below repeats this pattern with a different
        // GlideRequest method.
        requestOptions = (getMutableOptions() instanceof GlideRequest ? (GlideRequest)getMutableOptions() : new GlideRequest().applyOptions(requestOptions))
                .withPlaceholder(placeholderId);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholderDrawable(@Nullable Drawable placeholderDrawable) {
        requestOptions = (getMutableOptions() instanceof GlideRequest ? (GlideRequest)getMutableOptions() : new GlideRequest().applyOptions(requestOptions))
                .withPlaceholderDrawable(placeholderDrawable);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        requestOptions = (getMutableOptions() instanceof GlideRequest ? (GlideRequest)getMutableOptions() : new GlideRequest().applyOptions(requestOptions))
                .withDiskCacheStrategy(strategy);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setText(String text, float textSize, String textColor) {
        // Text, size and color are forwarded unchanged to applyNamedTransform; ImageViewBindings
        // converts the size with ContextUtils.dp2px before calling, and elsewhere passes empty
        // text with size 0.
        requestOptions = (getMutableOptions() instanceof GlideRequest ? (GlideRequest)getMutableOptions() : new GlideRequest().applyOptions(requestOptions))
                .applyNamedTransform(text, textSize, textColor);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> noCache(boolean noCache) {
        // The flag goes to withBooleanOption; ImageViewBindings pairs noCache(true) with a
        // separate diskCacheStrategy(DiskCacheStrategy.NONE) call.
        requestOptions = (getMutableOptions() instanceof GlideRequest ? (GlideRequest)getMutableOptions() : new GlideRequest().applyOptions(requestOptions))
                .withBooleanOption(noCache);
        return this;
    }

    /**
     * Redirected to cloneRequest, which calls super.clone(); calling clone() on this there would loop.
     */
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        return cloneRequest();
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> round(int radius) {
        // The radius goes to applyIdTransform; ImageViewBindings calls this only when circle is
        // false, and calls setText instead when it is true.
        requestOptions = (getMutableOptions() instanceof GlideRequest ? (GlideRequest)getMutableOptions() : new GlideRequest().applyOptions(requestOptions))
                .applyIdTransform(radius);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        // Calls super.listener: calling listener on this would recurse without end. The same holds
        // for apply, transition and each load.
        return (ImageRequestBuilder<TranscodeType>)super.listener(listener);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> apply(@NonNull RequestOptions options) {
        return (ImageRequestBuilder<TranscodeType>)super.apply(options);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>)super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resId) {
        return (ImageRequestBuilder<TranscodeType>)super.load(resId);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>)super.load(model);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (ImageRequestBuilder<TranscodeType>)super.load(string);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> noTransform() {
        // Calls dontTransform on the GlideRequest; ImageViewBindings uses it for URL loads without
        // text and may still chain round or setText after it.
        requestOptions = (getMutableOptions() instanceof GlideRequest ? (GlideRequest)getMutableOptions() : new GlideRequest().applyOptions(requestOptions))
                .dontTransform();
        return this;
    }

    @CheckResult
    public ImageRequestBuilder<TranscodeType> cloneRequest() {
        // The cast holds because clone keeps the runtime class, so the copy is still an
        // ImageRequestBuilder.
        return (ImageRequestBuilder<TranscodeType>)super.clone();
    }
}
