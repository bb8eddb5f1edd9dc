/*
 * Image loader the Banner calls for each item. It treats the item as an Advertisement, and when
 * the item has an image url it loads that image with Glide through GlideWrapper, showing a
 * placeholder drawable until the image arrives.
 */
package com.alsarex.faceschool.ui.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Advertisement;

import org.galdara.widget.imageview.GlideWrapper;
import org.galdara.widget.imageview.UrlWithoutQuery;

public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        // Items must be Advertisement objects; any other type throws ClassCastException here.
        String url = ((Advertisement)o).getImageUrl();
        // With an empty or null url nothing is loaded, and the ImageView keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(url)) {
            UrlWithoutQuery urlWithoutQuery = new UrlWithoutQuery(url);
            GlideWrapper.withContext(context)
                    .load(urlWithoutQuery)
                    .placeholder(R.drawable.bg_img_default_345x120)
                    .round(6)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }
}
