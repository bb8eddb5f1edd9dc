/*
 * Glide bitmap transformation that center-crops the image to the requested size and redraws it
 * with rounded corners. The corner radius is fixed in pixels at construction. Together with the
 * class name, the radius alone forms the disk cache key, equals and hashCode.
 */
package org.galdara.widget.imageview.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * RoundedTransformation
 *
 */
public class RoundedTransformation extends BitmapTransformation {
    private float radius = 0;

    public RoundedTransformation(int r) {
        // r is in dp and is scaled by the system display density: r 8 at density 2.0 gives a 16px
        // radius.
        this.radius = (Resources.getSystem().getDisplayMetrics().density * r);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The output keeps the cropped source's size, and a pooled bitmap is reused when the pool
        // returns one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The clamped shader maps source pixels one to one, and drawRoundRect paints only the
        // rounded area.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0f, 0f, source.getWidth() - 1, source.getHeight() - 1);

        canvas.drawRoundRect(rect, radius, radius, paint);

        return result;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return roundCorners(pool, TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + ":" + radius).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedTransformation && ((RoundedTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Uses the float's bit pattern, matching the radius comparison in equals.
        return Float.floatToIntBits(radius);
    }
}
