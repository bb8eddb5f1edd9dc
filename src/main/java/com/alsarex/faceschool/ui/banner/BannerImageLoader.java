package com.alsarex.faceschool.ui.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.f.a.h;
import com.bumptech.glide.f.d;
import com.bumptech.glide.load.b.p;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Advertisement;

import org.galdara.widget.imageview.GlideWrapper;
import org.galdara.widget.imageview.UrlWithoutQuery;

/**
 * Image loader for banner items. Every item must be an Advertisement, otherwise the cast throws.
 */
public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        String url = ((Advertisement)o).getImageUrl();
        // A null or empty URL leaves the ImageView as it is, with no placeholder set.
        if (!TextUtils.isEmpty(url)) {
            UrlWithoutQuery urlWithoutQuery = new UrlWithoutQuery(url);
            GlideWrapper.withContext(context)
                    .b(urlWithoutQuery)
                    .a(R.drawable.bg_img_default_345x120)
                    .b(6)
                    .b(new d<Drawable>() {
                        @Override
                        public boolean a(Drawable resource, Object model, h<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean a(@Nullable p e, Object model, h<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .a(imageView);
        }
    }
}
