/*
 * Forwards focus changes to FocusChangeCallback.onFocusChange2, passing the position fixed at
 * construction as which, then the view and its new focus state.
 */
package com.alsarex.faceschool.listener;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public interface FocusChangeCallback{

        void onFocusChange2(int which, View view, boolean hasFocus);

    }

    final int position;
    final FocusChangeCallback callback;

    public FocusChangeListener(FocusChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        callback.onFocusChange2(position, v, hasFocus);
    }

}
