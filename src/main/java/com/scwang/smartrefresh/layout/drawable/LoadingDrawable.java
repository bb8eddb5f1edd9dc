/*
 * Draws a twelve-spoke loading spinner and animates it by turning the whole set in 30-degree
 * jumps. A repeating ValueAnimator feeds onAnimationUpdate, which snaps the value to a multiple of
 * 30, stores it in mRotation and invalidates, so draw repaints at the new angle. start and stop
 * attach and detach this drawable as the animator's listener.
 */
package com.scwang.smartrefresh.layout.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.support.annotation.NonNull;
import android.view.animation.LinearInterpolator;

@SuppressWarnings({"WeakerAccess", "unused"})
public class LoadingDrawable extends SpinnerBase implements ValueAnimator.AnimatorUpdateListener, Animatable {

    protected int mCachedWidth = 0;
    protected int mCachedHeight = 0;
    protected int mRotation = 0;
    protected Path mPath = new Path();
    // Runs from 30 to 3600 over 10 seconds, so one cycle covers about ten full turns.
    protected ValueAnimator mAnimator = ValueAnimator.ofInt(30, 30*120);

    //<editor-fold desc="LoadingDrawable">
    public LoadingDrawable() {
        mAnimator.setDuration(10000);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
    }
    //</editor-fold>

    //<editor-fold desc="SpinDrawable">
    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();

        // Spoke radius, for example 3 for bounds 60 pixels wide; it is at least 1 so tiny bounds
        // still draw.
        int r = Math.max(1, w / 20);

        // The spoke path, a capsule from w - 5r to w - r at mid-height, is rebuilt only when the
        // bounds size changes.
        if (mCachedWidth != w || mCachedHeight != h) {
            mPath.reset();
            mPath.addCircle(w - r, h / 2, r,Path.Direction.CW);
            mPath.addRect(w - r * 5, h / 2 - r, w - r, h / 2 + r,Path.Direction.CW);
            mPath.addCircle(w - r * 5, h / 2, r,Path.Direction.CW);
            mCachedWidth = w;
            mCachedHeight = h;
        }

        canvas.save();
        canvas.rotate(mRotation, w / 2, h / 2);
        // Each pass turns 30 degrees further around the centre, so twelve passes fill the circle.
        // The alpha rises with i, so the spokes get more opaque along the turn.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(17 * (i + 5));
            canvas.rotate(30, w / 2, h / 2);
            canvas.drawPath(mPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }
    //</editor-fold>

    //<editor-fold desc="ValueAnimator.AnimatorUpdateListener">

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division followed by the multiply snaps to 30-degree steps; for example, 95
        // becomes 90.
        mRotation = ((Integer)animation.getAnimatedValue())/30*30;
        invalidateSelf();
    }
    //</editor-fold>

    //<editor-fold desc="Animatable">
    @Override
    public void start() {
        if (!mAnimator.isRunning()) {
            // The listener is added on each start because stop removes all listeners. The running
            // check keeps it from being added twice.
            mAnimator.addUpdateListener(this);
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (mAnimator.isRunning()) {
            mAnimator.removeAllListeners();
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
        }
    }
    //</editor-fold>
}
