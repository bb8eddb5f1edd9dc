/*
 * Data-binding adapters that load images into an ImageView with Glide, through GlideWrapper and
 * the ImageRequestBuilder setters. bindImage picks a load path from the attributes that are set: a
 * local source or placeholder, text drawn on the placeholder, a remote URL alone, or a remote URL
 * with text. For a URL with text, the static loadedUrls list decides between showing the
 * placeholder first and fetching the URL after a short delay, or fetching the URL at once and
 * falling back to the text on failure. Delayed work runs through RxJava bound to the activity's
 * ON_DESTROY event and checks the activity before touching the view.
 */
package org.galdara.widget.imageview;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import android.arch.lifecycle.Lifecycle;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.galdara.util.ContextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImageViewBindings {
    // Texts whose remote image has been loaded once
    private static List<String> loadedUrls = new ArrayList<>();

    @BindingAdapter("src")
    public static void bindSrc(final ImageView view, @DrawableRes int src) {
        // Sets the resource directly, without a Glide request.
        view.setImageResource(src);
    }

    @BindingAdapter(value = {"url", "placeholder", "circle", "round", "noCache",
            "text", "textSize", "textColor", "source","repeatCount"}, requireAll = false)
    public static void bindImage(final ImageView view, String url, @DrawableRes int placeholder,
                                 boolean circle, int round, boolean noCache, String text,
                                 float textSize, String textColor, @DrawableRes int source, final int repeatCount) {
        // The activity feeds dp2px, the lifecycle providers and GlideWrapper.withActivity; the
        // delayed callbacks check it for null and destroyed before using it.
        final AppCompatActivity activity = ContextUtils.getActivity(view);
        // A value without an http prefix is drawn as text
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            // Example: url "AB" becomes text "AB" with an empty url, so the text-only branch below
            // draws it; a value starting with http stays a URL.
            text = url;
            url = "";
        }
        ImageRequestBuilder builder = null;

        // With neither URL nor text, a positive source id wins over the placeholder; circle then
        // adds setText, otherwise the radius goes to round.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(text)) {
            if (source > 0) {
                builder = GlideWrapper.withView(view).load(source);
            } else {
                builder = GlideWrapper.withView(view).load("").placeholder(placeholder);
            }
            if (circle) {
                builder.setText("", 0f, "");
            } else {
                builder.round(round);
            }
        } else {

            if (TextUtils.isEmpty(url)) {
                // Text only: the placeholder resource with the text drawn on it, its size
                // converted by ContextUtils.dp2px.
                builder = GlideWrapper.withView(view).load(placeholder).setText(text, ContextUtils.dp2px(activity, textSize), textColor);
            } else {
                // The UrlWithoutQuery object, not the raw string, is the Glide model for each
                // remote load in this branch.
                final UrlWithoutQuery urlKey = new UrlWithoutQuery(url);
                if (!TextUtils.isEmpty(text)) {
                    // First bind for this text: the placeholder resource is loaded first, and its
                    // listener starts the URL load; the text is drawn on it only when circle is
                    // set.
                    if (!loadedUrls.contains(text)) {

                        // text was reassigned above, so the anonymous classes cannot capture it;
                        // cacheKey is a final copy for them.
                        final String cacheKey = text;
                        builder = GlideWrapper.withView(view).load(placeholder).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(activity);
                                // The URL load waits 100 ms after the placeholder is ready;
                                // delivery happens on the main thread, and the subscription is
                                // disposed when the activity reaches ON_DESTROY.
                                Observable.timer(100, TimeUnit.MILLISECONDS).compose(provider.<Long>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                if (activity != null && !activity.isDestroyed()) {
                                                    // The ready placeholder drawable becomes the
                                                    // placeholder of the URL request, so the view keeps
                                                    // showing it until the remote image arrives.
                                                    GlideWrapper.withView(view).load(urlKey)
                                                            .placeholderDrawable(resource).listener(new RequestListener<Drawable>() {
                                                        @Override
                                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                            // Only a non-null result records the text, so the
                                                            // next bind with this text takes the URL-first
                                                            // branch below.
                                                            if (resource != null) {
                                                                loadedUrls.add(cacheKey);
                                                            }
                                                            return false;
                                                        }
                                                    }).setText("", 0f, "").into(view);
                                                }
                                            }
                                        });


                                // Returning false lets Glide still set the placeholder on the
                                // view; the URL request runs separately from the timer.
                                return false;
                            }
                        });
                        // Without circle, round is added after this branch instead, so this
                        // placeholder is rounded rather than labelled.
                        if (circle) {
                            builder.setText(text, ContextUtils.dp2px(activity, textSize), textColor);
                        }
                    } else {
                        final String cacheKey = text;
                        // Text seen before: the URL is fetched at once with the plain placeholder,
                        // and the placeholder with the text drawn on it serves only as a fallback.
                        builder = GlideWrapper.withView(view).load(urlKey).placeholder(placeholder).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                // The fallback is posted to the main thread through
                                // Observable.just, whose item is ignored, and bound to ON_DESTROY;
                                // an exception while setting this up is dropped, and returning
                                // false leaves the failure to Glide's normal handling.
                                try {
                                    LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(activity);
                                    Observable.just("")
                                            .compose(provider.<String>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<String>() {
                                                @Override
                                                public void accept(String str) throws Exception {
                                                    if (activity != null && !activity.isDestroyed()) {
                                                        // Replaces the failed request in the view with the
                                                        // placeholder and the text; both listener methods
                                                        // return false, so Glide handles the result
                                                        // normally.
                                                        GlideWrapper.withView(view).load(placeholder).listener(new RequestListener<Drawable>() {
                                                            @Override
                                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                                return false;
                                                            }

                                                            @Override
                                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                                return false;
                                                            }
                                                        }).setText(cacheKey, ContextUtils.dp2px(activity, textSize), textColor).into(view);
                                                    }
                                                }
                                            });
                                } catch (Exception e1) {
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Takes the same text fallback as onLoadFailed when the reported
                                // resource is null; a non-null resource is left for Glide to set.
                                if (resource == null) {
                                    try {
                                        LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(activity);
                                        Observable.just("")
                                                .compose(provider.<String>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<String>() {
                                                    @Override
                                                    public void accept(String str) throws Exception {
                                                        if (activity != null && !activity.isDestroyed()) {
                                                            GlideWrapper.withView(view).load(placeholder).listener(new RequestListener<Drawable>() {
                                                                @Override
                                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                                    return false;
                                                                }

                                                                @Override
                                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                                    return false;
                                                                }
                                                            }).setText(cacheKey, ContextUtils.dp2px(activity, textSize), textColor).into(view);
                                                        }
                                                    }
                                                });
                                    } catch (Exception e1) {
                                    }
                                }
                                return false;
                            }
                        });
                        // The text itself is not passed here; it appears only through the failure
                        // fallback.
                        if (circle) {
                            builder.setText("", 0f, "");
                        }
                    }
                } else {
                    // Uses the activity resolved from the view at the top of the method.
                    builder = GlideWrapper.withActivity(activity).load(urlKey)
                            .placeholder(placeholder).noTransform();
                    if (circle) {
                        builder.setText("", 0F, "");
                    }
                }
                // For every remote-URL request, the radius goes to round only without circle, so
                // circle and round never both apply to one request.
                if (!circle) {
                    builder.round(round);
                }
            }
        }

        if (builder != null) {
            // Both calls change the builder in place and return it, so their results need not be
            // kept.
            if (noCache) {
                builder.noCache(true);
                builder.diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            // source is checked again here for every path, so a positive source also sends URL and
            // text loads to the custom target.
            if (source > 0) {
                // A source image goes to a custom target instead of straight into the view. A
                // GifDrawable resource gets the repeat count only when it is positive, so 0
                // keeps its default, and is started after being set on the view.
                builder.into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource instanceof GifDrawable) {
                            GifDrawable gif = (GifDrawable) resource;
                            if (repeatCount > 0) {
                                gif.setLoopCount(repeatCount);
                            }
                            view.setImageDrawable(resource);
                            gif.start();
                        } else {
                            view.setImageDrawable(resource);
                        }
                    }
                });
            } else {
                builder.into(view);
            }
        }
    }
}
