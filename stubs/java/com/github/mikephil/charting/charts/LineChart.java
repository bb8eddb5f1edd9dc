// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): holds its LineData
// and draws, in onDraw, the axes' labels and grid, each data set's line (straight or curved), fill,
// circles and values, the legend, and at a touched entry its highlight and marker. No zoom or scroll.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {

    private static final ValueFormatter VALUE_FORMATTER = new ValueFormatter() {
    };

    /**
     * Handed out by getDescription but never drawn here, whereas the library draws an enabled
     * description's text in the chart's bottom-right corner.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private boolean drawGridBackground;
    private float extraRightOffset;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** The stand-in never zooms, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setExtraRightOffset(float offsetDp) {
        extraRightOffset = offsetDp;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
    }

    public LineData getData() {
        return data;
    }

    /** Draws the lines growing from left to right over durationX ms and upwards over durationY ms. */
    public void animateXY(int durationX, int durationY) {
        animatePhase(durationX, true);
        animatePhase(durationY, false);
    }

    private void animatePhase(int duration, final boolean horizontal) {
        // A ValueAnimator with no interpolator set eases in and out, whereas the library's
        // animateXY(int, int) runs both phases linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (horizontal) {
                    phaseX = (float) animation.getAnimatedValue();
                } else {
                    phaseY = (float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    /** A touch highlights the entry nearest to it along x (then y), whose marker is drawn there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || content.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // Only down and move events pick an entry, so a later touch on the same entry keeps it
        // highlighted, whereas in the library a tap on the highlighted entry clears the highlight.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            Highlight nearest = null;
            float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
            List<ILineDataSet> sets = data.getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                ILineDataSet set = sets.get(s);
                for (int i = 0; set.isHighlightEnabled() && i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float dx = Math.abs(pixelX(e.getX()) - event.getX());
                    float dy = Math.abs(pixelY(e.getY()) - event.getY());
                    if (dx < bestDx - 0.5f || (dx <= bestDx + 0.5f && dy < bestDy)) {
                        bestDx = dx;
                        bestDy = dy;
                        nearest = new Highlight(e.getX(), e.getY(), s);
                    }
                }
            }
            highlight = nearest;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, whereas the library draws its no-data text, by default
        // "No chart data available.", in the middle of the view.
        if (data == null) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        List<ILineDataSet> sets = data.getDataSets();
        computeRanges(sets);

        // Room for the labels around the content area.
        float leftRoom = yLabelRoom(axisLeft, dp);
        float rightRoom = yLabelRoom(axisRight, dp);
        float xLabelRoom = 0;
        if (xAxis.isEnabled()) {
            paint.setTextSize(xAxis.getTextSize() * dp);
            float width = 0;
            for (int i = 0; i < xAxis.getLabelCount(); i++) {
                width = Math.max(width, paint.measureText(xLabel(i)));
            }
            double angle = Math.toRadians(xAxis.getLabelRotationAngle());
            xLabelRoom = (float) (Math.abs(width * Math.sin(angle)) + Math.abs(textHeight() * Math.cos(angle))) + 4 * dp;
        }
        paint.setTextSize(legend.getTextSize() * dp);
        float legendRoom = legend.isEnabled() && !sets.isEmpty() ? textHeight() + 6 * dp : 0;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        content.set(getPaddingLeft() + Math.max(leftRoom, 4 * dp),
                getPaddingTop() + (bottom ? 8 * dp : xLabelRoom),
                getWidth() - getPaddingRight() - Math.max(rightRoom, 4 * dp) - extraRightOffset * dp,
                getHeight() - getPaddingBottom() - legendRoom - (bottom ? xLabelRoom : 8 * dp));
        if (content.width() <= 0 || content.height() <= 0) {
            content.setEmpty();
            return;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true, dp);
        drawYAxis(canvas, axisRight, false, dp);
        drawXAxis(canvas, bottom, dp);
        for (ILineDataSet set : sets) {
            drawDataSet(canvas, set, dp);
        }
        drawHighlight(canvas, sets, dp);
        if (legend.isEnabled()) {
            float x = content.left;
            float y = getHeight() - getPaddingBottom() - 3 * dp;
            for (ILineDataSet set : sets) {
                if (legend.getForm() != Legend.LegendForm.NONE) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    canvas.drawRect(x, y - 8 * dp, x + 8 * dp, y, paint);
                    x += 11 * dp;
                }
                paint.setTextSize(legend.getTextSize() * dp);
                paint.setColor(legend.getTextColor());
                paint.setTextAlign(Paint.Align.LEFT);
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + 10 * dp;
            }
        }
    }

    private void computeRanges(List<ILineDataSet> sets) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : sets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            minX = minY = 0;
            maxX = maxY = 1;
        }
        // 10% room above and below the data unless the axis range is set.
        float space = maxY > minY ? (maxY - minY) * 0.1f : 1f;
        xMin = xAxis.getAxisMinimum(minX);
        xMax = xAxis.getAxisMaximum(maxX);
        // Both y axes share the left axis's range, so axisRight's own minimum and maximum are
        // never read and its labels repeat the left axis's values; in the library each axis works
        // out its own range from the data sets that depend on it.
        yMin = axisLeft.getAxisMinimum(minY - space);
        yMax = axisLeft.getAxisMaximum(maxY + space);
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    private float pixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float pixelY(float y) {
        // Scales the height above the axis minimum by phaseY, so lines grow up from the bottom of
        // the plot, whereas the library multiplies the y value itself by the phase, so lines grow
        // from y = 0.
        return content.bottom - (y - yMin) * phaseY / (yMax - yMin) * content.height();
    }

    private float textHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    private float labelValue(AxisBase axis, float min, float max, int index) {
        // Spreads the labels evenly from min to max with both ends included, whereas the library
        // rounds the step to a readable interval unless the label count is forced.
        return min + (max - min) * index / (axis.getLabelCount() - 1);
    }

    private String xLabel(int index) {
        String label = xAxis.getValueFormatter().getFormattedValue(labelValue(xAxis, xMin, xMax, index));
        return label == null ? "" : label;
    }

    private float yLabelRoom(YAxis axis, float dp) {
        if (!axis.isEnabled()) {
            return 0;
        }
        paint.setTextSize(axis.getTextSize() * dp);
        float width = 0;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(labelValue(axis, yMin, yMax, i))));
        }
        return width + 8 * dp;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left, float dp) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setTextSize(axis.getTextSize() * dp);
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = labelValue(axis, yMin, yMax, i);
            float y = content.bottom - (value - yMin) / (yMax - yMin) * content.height();
            if (axis.isDrawGridLinesEnabled()) {
                strokePaint(axis.getGridColor(), dp);
                paint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(content.left, y, content.right, y, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value),
                    left ? content.left - 4 * dp : content.right + 4 * dp, y + textHeight() / 3, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            strokePaint(axis.getAxisLineColor(), dp);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean bottom, float dp) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setTextSize(xAxis.getTextSize() * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        int count = xAxis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float x = pixelX(labelValue(xAxis, xMin, xMax, i));
            if (xAxis.isDrawGridLinesEnabled()) {
                strokePaint(xAxis.getGridColor(), dp);
                paint.setPathEffect(xAxis.getGridDashPathEffect());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                paint.setPathEffect(null);
            }
            String label = xLabel(i);
            float half = paint.measureText(label) / 2;
            if (xAxis.isAvoidFirstLastClippingEnabled() && (i == 0 || i == count - 1)) {
                x = Math.min(Math.max(x, half), getWidth() - half);
            }
            float y = bottom ? content.bottom + 2 * dp + textHeight() : content.top - 4 * dp;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            int saved = canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
            canvas.drawText(label, x, y, paint);
            canvas.restoreToCount(saved);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            strokePaint(xAxis.getAxisLineColor(), dp);
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void strokePaint(int color, float widthDp) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(widthDp);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float dp) {
        int count = (int) Math.ceil(set.getEntryCount() * phaseX);
        if (count == 0) {
            return;
        }
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = pixelX(e.getX());
            ys[i] = pixelY(e.getY());
        }
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < count; i++) {
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (xs[i - 1] + xs[i]) / 2;
                path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                int before = Math.max(i - 2, 0);
                int after = Math.min(i + 1, count - 1);
                path.cubicTo(xs[i - 1] + (xs[i] - xs[before]) * 0.2f, ys[i - 1] + (ys[i] - ys[before]) * 0.2f,
                        xs[i] - (xs[after] - xs[i - 1]) * 0.2f, ys[i] - (ys[after] - ys[i - 1]) * 0.2f, xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            // Fills down to the bottom of the plot area, whereas the library's default fill
            // formatter stops at y = 0 when a data set has values both above and below zero.
            fill.lineTo(xs[count - 1], content.bottom);
            fill.lineTo(xs[0], content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        strokePaint(set.getColor(), set.getLineWidth() * dp);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(9 * dp);
        for (int i = 0; i < count; i++) {
            float radius = set.getCircleRadius() * dp;
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], radius / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                // Values here take the line's colour, whereas the library's default value text
                // colour is black.
                paint.setColor(set.getColor());
                canvas.drawText(VALUE_FORMATTER.getFormattedValue(set.getEntryForIndex(i).getY()), xs[i], ys[i] - radius - 2 * dp, paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, List<ILineDataSet> sets, float dp) {
        if (highlight == null || highlight.getDataSetIndex() >= sets.size()) {
            return;
        }
        ILineDataSet set = sets.get(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                float x = pixelX(e.getX());
                float y = pixelY(e.getY());
                strokePaint(set.getHighLightColor(), dp);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                canvas.drawLine(content.left, y, content.right, y, paint);
                if (marker != null) {
                    marker.refreshContent(e, highlight);
                    marker.draw(canvas, x, y);
                }
                return;
            }
        }
    }
}
