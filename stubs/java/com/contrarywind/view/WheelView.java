// Stand-in for the wheel view (com.contrarywind.view.WheelView, Android-PickerView's wheel): draws the current item
// and its neighbours, moves one row per row height dragged or to the row tapped, and then tells the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int ROWS_AROUND = 2;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem, downItem, textColorCenter = 0xff2a2a2a, textColorOut = 0xffa8a8a8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight, touchSlop;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        itemHeight = (int) (paint.getTextSize() * 2.2f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return clamp(currentItem);
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, (adapter == null ? 0 : adapter.getItemsCount()) - 1));
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * (2 * ROWS_AROUND + 1), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) return;
        int current = getCurrentItem();
        for (int k = -ROWS_AROUND; k <= ROWS_AROUND; k++) {
            int index = current + k;
            if (index < 0 || index >= adapter.getItemsCount()) continue;
            String text = String.valueOf(adapter.getItem(index));
            paint.setColor(k == 0 ? textColorCenter : textColorOut);
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2,
                    getHeight() / 2f + k * itemHeight + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = getCurrentItem();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Steps one row for each row height dragged; there is no fling or smooth scrolling
                // as in the library.
                setCurrentItem(clamp(downItem - Math.round((event.getY() - downY) / itemHeight)));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    setCurrentItem(clamp(downItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight)));
                }
                // Calls the listener straight away on the lift, whereas the library calls it only
                // once the wheel's scroll has settled.
                if (listener != null) listener.onItemSelected(getCurrentItem());
                return true;
        }
        return super.onTouchEvent(event);
    }
}
