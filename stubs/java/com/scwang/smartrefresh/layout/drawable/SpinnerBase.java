// Stand-in for SmartRefreshLayout's drawable base class that LoadingDrawable extends: a Drawable with a paint.
package com.scwang.smartrefresh.layout.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class SpinnerBase extends Drawable {
    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpinnerBase() {
        paint.setColor(0xffaaaaaa);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
