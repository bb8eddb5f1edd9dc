/*
 * Scales and fades ViewPager pages by their offset from the centre, and pages beyond one page away
 * sit at minScale.
 */
package org.galdara.widget.pager;

import android.support.v4.view.ViewPager;
import android.view.View;

public class PageScaleTransformer implements ViewPager.PageTransformer {

    private float minScale = 0.8f;

    public PageScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1) {
            // Offset 0 gives 1 and offset ±1 gives minScale; with minScale 0.8 and position 0.5
            // this is 0.8 + 0.5 × 0.2 = 0.9, used for scale and alpha, with a small shift toward
            // the centre.
            float scaleFactor = minScale + (1 - Math.abs(position)) * (1 - minScale);
            page.setScaleX(scaleFactor);
            if (position > 0) {
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
            page.setAlpha(scaleFactor);
        }
    }
}
