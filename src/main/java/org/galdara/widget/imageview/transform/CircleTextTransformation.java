/*
 * Glide bitmap transformation that center-crops the loaded image to the requested size, cuts a
 * circle from its central square and can draw centered text over it. The text and the paint
 * settings are instance state set through the setters before use. cacheKey folds all of that state
 * into one string, which drives equals, hashCode and the disk cache key, so two instances with the
 * same settings count as the same transformation.
 */
package org.galdara.widget.imageview.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆形裁剪变换，可在图片中央绘制文字。
 *
 */

public class CircleTextTransformation extends BitmapTransformation {

    /**
     * Holds the text size, color and bold flag; it is read both for drawing and by cacheKey.
     */
    private final Paint textPaint = new Paint();
    private String text;

    private Bitmap cropToCircle(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The circle diameter is the shorter side, and x and y center the square: a 300x200 source
        // gives size 200, x 50, y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        // Reuses a pooled bitmap of the square size when the pool returns one, otherwise allocates
        // a new one.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // Center and radius are both half the side, so the circle touches all four edges of the
        // square.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        if(!TextUtils.isEmpty(text)) {
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();

            textPaint.setAntiAlias(true);

            // x centers the measured text width, and y places the baseline so the font's
            // top-to-bottom box is centered: size 100, top -30, bottom 8, descent 7 gives 50 - 7 +
            // 19 = 62.
            canvas.drawText(text,
                    size / 2 - textPaint.measureText(text) / 2,
                    size / 2 - fm.descent +(fm.bottom - fm.top) / 2, textPaint);
        }

        return result;
    }


    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return cropToCircle(pool, TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKey().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTextTransformation
                && cacheKey().equals(((CircleTextTransformation) o).cacheKey());
    }

    @Override
    public int hashCode() {
        return cacheKey().hashCode();
    }

    private String cacheKey() {
        // A null text is written as "-" and any other text gets a "+" prefix, so null and the
        // literal text "null" give different keys.
        return getClass().getName() + ":" + textPaint.getTextSize() + ":" + textPaint.getColor()
                + ":" + textPaint.isFakeBoldText() + ":" + (text == null ? "-" : "+" + text);
    }

    public void setTextSize(float size) {
        // A size of 0 becomes 10, and every call also turns on fake bold, which changes the cache
        // key.
        textPaint.setTextSize(size == 0 ? 10 : size);
        textPaint.setFakeBoldText(true);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String color) {
        // Empty input and any string that Color.parseColor rejects both fall back to "#FFFFFF".
        if(TextUtils.isEmpty(color)) {
            textPaint.setColor(Color.parseColor("#FFFFFF"));
        } else {
            try {
                int rgb = Color.parseColor(color);

                textPaint.setColor(rgb);
            } catch (Exception e) {
                textPaint.setColor(Color.parseColor("#FFFFFF"));
            }
        }
    }
}
