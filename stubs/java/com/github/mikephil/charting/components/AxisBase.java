// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): range, labels,
// grid and axis line of a chart axis. Labels are spaced evenly over the range.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private DashPathEffect gridDashPathEffect;
    private Float axisMinimum;
    private Float axisMaximum;
    private int labelCount = 6;

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
            };
        }
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean enabled) { this.drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setGridColor(int color) { this.gridColor = color; }
    public int getGridColor() { return gridColor; }
    public void setAxisLineColor(int color) { this.axisLineColor = color; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setGridDashedLine(DashPathEffect effect) { this.gridDashPathEffect = effect; }
    public DashPathEffect getGridDashPathEffect() { return gridDashPathEffect; }
    public void setAxisMinimum(float min) { this.axisMinimum = min; }
    public void setAxisMaximum(float max) { this.axisMaximum = max; }

    /** The set minimum, or the given one from the data when none is set. */
    public float getAxisMinimum(float dataMinimum) { return axisMinimum != null ? axisMinimum : dataMinimum; }

    public float getAxisMaximum(float dataMaximum) { return axisMaximum != null ? axisMaximum : dataMaximum; }

    /**
     * The force flag is ignored and counts are only raised to 2, while MPAndroidChart also caps
     * them at 25 and keeps force to space labels evenly from minimum to maximum.
     */
    public void setLabelCount(int count, boolean force) { this.labelCount = Math.max(2, count); }
    public int getLabelCount() { return labelCount; }
}
