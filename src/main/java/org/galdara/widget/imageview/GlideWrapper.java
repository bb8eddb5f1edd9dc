/*
 * Returns Glide's request manager for a context, activity or view, cast to ImageRequestManager; if
 * Glide hands back another RequestManager type, the cast throws ClassCastException.
 */
package org.galdara.widget.imageview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideWrapper {

    @NonNull
    public static ImageRequestManager withContext(@NonNull Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    @NonNull
    public static ImageRequestManager withActivity(@NonNull FragmentActivity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }

    @NonNull
    public static ImageRequestManager withView(@NonNull View view) {
        return (ImageRequestManager) Glide.with(view);
    }
}
