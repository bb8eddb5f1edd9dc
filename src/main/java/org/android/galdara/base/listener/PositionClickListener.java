/*
 * Binds a fixed position to a view click listener, so one ClickHandler can serve many rows and
 * learn which row's view was clicked.
 */
package org.android.galdara.base.listener;

import android.view.View;

/**
 * 带position属性的点击事件转发器
 */
public final class PositionClickListener implements View.OnClickListener {

    final ClickHandler handler;
    /**
     * Fixed at construction and passed unchanged with every click.
     */
    final int position;

    public PositionClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.handleClick(position, v);
    }

    public interface ClickHandler {

        /**
         * 事件分发
         */
        void handleClick(int position, View v);

    }

}
