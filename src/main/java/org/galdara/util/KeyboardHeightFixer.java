/*
 * Resizes a view to the bottom edge of the window's visible frame on each global layout pass, so
 * the content shrinks when the soft keyboard covers part of the window. assist registers the
 * listener, and the instance lives on only through that listener.
 */
package org.galdara.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardHeightFixer {

  private ViewGroup.LayoutParams layoutParams;
  private int lastHeight;
  private View contentView;

  private KeyboardHeightFixer(View contentView) {
    if (contentView == null)
      return;
    this.contentView = contentView;
      this.contentView.getViewTreeObserver()
              .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                  @Override
                  public void onGlobalLayout() {
                      adjustLayout();
                  }
              });
        layoutParams = contentView.getLayoutParams();
    }

    private void adjustLayout() {
        int h = computeVisibleHeight();
        // lastHeight starts at 0. Skipping an unchanged height avoids requestLayout, which would
        // start another layout pass and call this again.
        if (h == lastHeight) {
            return;
      }
      layoutParams.height = h;
      contentView.requestLayout();
      lastHeight = h;
  }

  public static void assist(View contentView) {
      new KeyboardHeightFixer(contentView);
  }

  private int computeVisibleHeight() {
    Rect r = new Rect();
    contentView.getWindowVisibleDisplayFrame(r);
    // bottom, not height, is used, so the value is measured from the top of the window.
    return r.bottom;

  }
}
