// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data): the entries of one
// line and how it is drawn (sizes in dp).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    /**
     * MPAndroidChart's Mode also has STEPPED.
     */
    public enum Mode {LINEAR, CUBIC_BEZIER, HORIZONTAL_BEZIER}

    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    /**
     * MPAndroidChart starts at 2.5 dp and clamps setLineWidth to 0.2 to 10; here it is 1 and
     * unclamped.
     */
    private float lineWidth = 1f;
    private Mode mode = Mode.LINEAR;
    private boolean drawCircles = true;
    /**
     * MPAndroidChart starts at 8 dp and ignores radii below 1; here any radius is kept.
     */
    private float circleRadius = 4f;
    private int circleColor = color;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private int fillColor = color;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    @Override public int getEntryCount() { return entries.size(); }
    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }
    @Override public String getLabel() { return label; }
    @Override public int getColor() { return color; }
    @Override public float getLineWidth() { return lineWidth; }
    @Override public Mode getMode() { return mode; }
    @Override public boolean isDrawCirclesEnabled() { return drawCircles; }
    @Override public float getCircleRadius() { return circleRadius; }
    @Override public int getCircleColor() { return circleColor; }
    @Override public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    @Override public int getFillColor() { return fillColor; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    @Override public int getHighLightColor() { return highLightColor; }

    public void setColor(int color) { this.color = color; }
    public void setLineWidth(float width) { this.lineWidth = width; }
    public void setMode(Mode mode) { this.mode = mode; }
    public void setDrawCircles(boolean enabled) { this.drawCircles = enabled; }
    public void setCircleRadius(float radius) { this.circleRadius = radius; }
    public void setCircleColor(int color) { this.circleColor = color; }
    public void setDrawCircleHole(boolean enabled) { this.drawCircleHole = enabled; }
    public void setDrawFilled(boolean filled) { this.drawFilled = filled; }
    public void setFillColor(int color) { this.fillColor = color; }
    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    public void setHighlightEnabled(boolean enabled) { this.highlightEnabled = enabled; }
    public void setHighLightColor(int color) { this.highLightColor = color; }
}
