/*
 * Makes Glide cache an image by its URL without the query string, so a.jpg?t=1 and a.jpg?t=2 share
 * the cache key a.jpg.
 */
package org.galdara.widget.imageview;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

public class UrlWithoutQuery extends GlideUrl {

    private String url;

    public UrlWithoutQuery(String url) {
        super(url);
        this.url = url;
    }

    @Override
    public String getCacheKey() {
        if (!TextUtils.isEmpty(this.url) && this.url.contains("?")) {
            String[] temp = this.url.split("\\?");
            if (temp.length > 0){
                this.url = temp[0];
            }
        }
        return this.url;
    }
}
