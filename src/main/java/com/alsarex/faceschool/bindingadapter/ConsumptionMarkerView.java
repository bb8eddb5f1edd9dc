/*
 * Popup for a highlighted point on the spending chart. refreshContent fills an amount text from
 * the entry's y value and a date text from the x index, using the formatter passed in. getOffset
 * then places the popup centred above the point.
 */
package com.alsarex.faceschool.bindingadapter;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.alsarex.faceschool.R;

import org.galdara.widget.textview.TextViewBindingAdapters;

public class ConsumptionMarkerView extends MarkerView {

    private final TextView contentView;
    private final TextView dateView;
    /**
     * This is the same formatter the x axis uses, so it maps an x index to that day's month-day
     * label.
     */
    private ValueFormatter formatter;

    public ConsumptionMarkerView(Context context, ValueFormatter formatter) {
        super(context, R.layout.layout_school_consume_chart_marker);

        contentView = findViewById(R.id.tvContent);
        dateView = findViewById(R.id.tvDate);
        this.formatter = formatter;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(com.github.mikephil.charting.data.Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        // The y value is turned into a string and shown through the shared money formatting
        // helper.
        TextViewBindingAdapters.setMoney(contentView, e.getY() + "", false);
        dateView.setText(formatter.getFormattedValue(e.getX()));

        // The super call must run after the texts are set, so the marker measures and lays out its
        // new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height. A 120 px wide marker is drawn
        // 60 px to the left, with its bottom edge on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
