package org.galdara.widget.imageview;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

/**
 * Glide module whose hook receives the registry.
 */
public class OkHttpLibraryGlideModule extends com.bumptech.glide.d.a_2 {

    @Override
    public void a(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // The entry links GlideUrl and InputStream to an object from Glide's okhttp3 integration
        // package.
        registry.b(GlideUrl.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.c.a_2());
    }
}
