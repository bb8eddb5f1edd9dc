/*
 * Data-binding adapter that fills a Banner with advertisements, optionally sets a click listener,
 * and after layout resizes the banner to a given height-to-width ratio.
 */
package com.alsarex.faceschool.ui.banner;

import android.databinding.BindingAdapter;

import com.alsarex.faceschool.model.Advertisement;
import com.youth.banner.Banner;

import java.util.List;

public class BannerBindingAdapters {

    @BindingAdapter(value = {"data", "aspectRatio", "onItemClick"}, requireAll = false)
    public static void setBannerData(Banner banner, List<Advertisement> data, float aspectRatio, com.youth.banner.listener.OnBannerListener listener) {
        // Null or empty data leaves the banner untouched, including its listener and height.
        if (data != null && data.size() != 0) {
            if (listener != null) {
                banner.setOnBannerListener(listener);
            }
            // Each advertisement is passed to BannerImageLoader, which loads its image url.
            banner.setImages(data).setBannerStyle(0).setImageLoader(new BannerImageLoader()).start();

            if (aspectRatio > 0) {
                // The height is set in a posted runnable, because the measured width is available
                // only after layout. With a ratio of 0.35 and a width of 1080 px, the height
                // becomes 378 px.
                banner.post(new Runnable() {
                    @Override
                    public void run() {
                        int bannerWidth = banner.getMeasuredWidth();
                        // If the banner still has no width, its height is left unchanged.
                        if (bannerWidth > 0) {
                            banner.getLayoutParams().height = (int) (bannerWidth * aspectRatio);
                            banner.requestLayout();
                        }
                    }
                });
            }
        }
    }
}
