/*
 * Wraps RequestOptions with named setters that return GlideRequest, so chained calls keep this
 * type and can reach its transform helpers. Each overridden RequestOptions method forwards to one
 * of these named methods, which calls the superclass version and casts the result back to
 * GlideRequest. The named methods must call super rather than this, because calling through this
 * would reach the override again and loop forever. The two transform methods follow the
 * superclass's auto-clone setting and leave the actual work to GlideTransformHelper.
 */
package org.galdara.widget.imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequest extends RequestOptions implements Cloneable {

    /**
     * Adds a circle-text transformation built from the title, size and color; the helper caches
     * one transformation per distinct combination of the three.
     */
    @CheckResult
    @NonNull
    public GlideRequest applyNamedTransform(String title, float textSize, String textColor) {
        // When isAutoCloneEnabled() is true, the change is applied to a copy and the copy is
        // returned, leaving this instance as it is.
        if (this.isAutoCloneEnabled()) {
            return this.copy().applyNamedTransform(title, textSize, textColor);
        }
        GlideTransformHelper.applyNamedTransform(this, title, textSize, textColor);
        return this;
    }

    /**
     * Adds the cached RoundedTransformation for this radius; the helper returns without change for
     * a radius below 1, so 0 yields the options as they were.
     */
    @CheckResult
    @NonNull
    public GlideRequest applyIdTransform(int roundingRadius) {
        if (this.isAutoCloneEnabled()) {
            return this.copy().applyIdTransform(roundingRadius);
        }
        GlideTransformHelper.applyIdTransform(this, roundingRadius);
        return this;
    }

    @CheckResult
    public final GlideRequest copy() {
        // Must call super, not this.clone(), because clone() is overridden to call copy(), and that
        // would recurse forever.
        return (GlideRequest) super.clone();
    }

    /**
     * copyD to copyJ each apply one fixed superclass setting (center crop, fit center, center
     * inside, circle crop, no transform, lock, auto-clone) and cast it, so the overrides below can
     * reach the superclass without recursion.
     */
    @CheckResult
    @NonNull
    public final GlideRequest copyD() {
        return (GlideRequest) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public final GlideRequest copyE() {
        return (GlideRequest) super.fitCenter();
    }

    @CheckResult
    @NonNull
    public final GlideRequest copyF() {
        return (GlideRequest) super.centerInside();
    }

    @CheckResult
    @NonNull
    public final GlideRequest copyG() {
        return (GlideRequest) super.circleCrop();
    }

    @CheckResult
    @NonNull
    public final GlideRequest copyH() {
        return (GlideRequest) super.dontTransform();
    }

    @NonNull
    public final GlideRequest copyI() {
        return (GlideRequest) super.lock();
    }

    @NonNull
    public final GlideRequest copyJ() {
        return (GlideRequest) super.autoClone();
    }

    /**
     * The multiplier must lie between 0 and 1; 0.5 asks for a load at half the target size.
     */
    @CheckResult
    @NonNull
    public final GlideRequest withSizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Resource id of the drawable shown while the load is in progress.
     */
    @CheckResult
    @NonNull
    public final GlideRequest withPlaceholder(@DrawableRes int resourceId) {
        return (GlideRequest) super.placeholder(resourceId);
    }

    /**
     * Width and height are pixel sizes used instead of the target view's size when decoding.
     */
    @CheckResult
    @NonNull
    public final GlideRequest withOverrideSize(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public final GlideRequest withPlaceholderDrawable(@Nullable Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    /**
     * Merges another options object into this one; values set in it take over.
     */
    @CheckResult
    @NonNull
    public final GlideRequest applyOptions(@NonNull RequestOptions options) {
        return (GlideRequest) super.apply(options);
    }

    /**
     * Orders this load against other loads that are pending at the same time.
     */
    @CheckResult
    @NonNull
    public final GlideRequest withPriority(@NonNull Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    /**
     * Decides how a source larger than the target is scaled down while decoding.
     */
    @CheckResult
    @NonNull
    public final GlideRequest withDownsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequest) super.downsample(downsampleStrategy);
    }

    /**
     * The type parameter ties the value to the type of its key.
     */
    @CheckResult
    @NonNull
    public final <T> GlideRequest withOption(@NonNull Option<T> key, @NonNull T value) {
        return (GlideRequest) super.set(key, value);
    }

    @CheckResult
    @NonNull
    public final GlideRequest withTransformation(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    /**
     * Chooses which data this load writes to and reads from the disk cache.
     */
    @CheckResult
    @NonNull
    public final GlideRequest withDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Forwards to signature: the key is mixed into the cache key, so a different key makes Glide
     * load again instead of reusing a cached result.
     */
    @CheckResult
    @NonNull
    public final GlideRequest withGenericOption(@NonNull Key option) {
        return (GlideRequest) super.signature(option);
    }

    @CheckResult
    @NonNull
    public final GlideRequest withResourceClass(@NonNull Class<?> resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public final GlideRequest withAnimationEnabled(boolean animationEnabled) {
        return (GlideRequest) super.useAnimationPool(animationEnabled);
    }

    /**
     * Forwards to skipMemoryCache: true makes this load bypass the in-memory cache.
     */
    @CheckResult
    @NonNull
    public final GlideRequest withBooleanOption(boolean option) {
        return (GlideRequest) super.skipMemoryCache(option);
    }

    /**
     * clone and each override after it declare RequestOptions as their type but return whatever
     * the named method returns, which is a GlideRequest.
     */
    @Override
    @CheckResult
    public RequestOptions clone() {
        return this.copy();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions centerCrop() {
        return this.copyD();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions fitCenter() {
        return this.copyE();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions centerInside() {
        return this.copyF();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions circleCrop() {
        return this.copyG();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions dontTransform() {
        return this.copyH();
    }

    @Override
    @NonNull
    public RequestOptions lock() {
        return this.copyI();
    }

    @Override
    @NonNull
    public RequestOptions autoClone() {
        return this.copyJ();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return this.withSizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions placeholder(@DrawableRes int resourceId) {
        return this.withPlaceholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions override(int width, int height) {
        return this.withOverrideSize(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions placeholder(@Nullable Drawable drawable) {
        return this.withPlaceholderDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions apply(@NonNull RequestOptions options) {
        return this.applyOptions(options);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions priority(@NonNull Priority priority) {
        return this.withPriority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return this.withDownsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public <T> RequestOptions set(@NonNull Option<T> key, @NonNull T value) {
        return this.withOption(key, value);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return this.withTransformation(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return this.withDiskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions signature(@NonNull Key option) {
        return this.withGenericOption(option);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions decode(@NonNull Class<?> resourceClass) {
        return this.withResourceClass(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions useAnimationPool(boolean animationEnabled) {
        return this.withAnimationEnabled(animationEnabled);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptions skipMemoryCache(boolean option) {
        return this.withBooleanOption(option);
    }
}
