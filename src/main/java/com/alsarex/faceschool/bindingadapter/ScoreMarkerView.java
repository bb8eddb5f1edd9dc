/*
 * Popup for a highlighted point on the score charts. refreshContent shows the formatted y value
 * with a fixed suffix, and chooses a background by which data set the point belongs to. getOffset
 * places the popup above and to the right of the point.
 */
package com.alsarex.faceschool.bindingadapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.alsarex.faceschool.R;

public class ScoreMarkerView extends MarkerView {

    private final TextView contentView;
    private ConstraintLayout bgLayout;
    /**
     * Indexed by the highlight's data-set index: 0 is the yellow shape and 1 is the green one.
     * Only these two indices exist.
     */
    private int[] backgroundResources = {R.drawable.shape_bg_examination_result_marker_yellow,
            R.drawable.shape_bg_examination_result_marker_green};
    private ValueFormatter valueFormatter;

    public ScoreMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context, R.layout.layout_examination_result_chart_marker);

        this.valueFormatter = valueFormatter;
        contentView = findViewById(R.id.tvContent);
        bgLayout = findViewById(R.id.bg);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        // The y value is formatted with the formatter from the constructor, which is the left
        // axis's formatter in ChartBindingAdapters.
        contentView.setText(valueFormatter.getFormattedValue(e.getY()) + "分");
        bgLayout.setBackgroundResource(backgroundResources[highlight.getDataSetIndex()]);

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The left edge sits on the point, and the bottom edge sits 5 px above it.
        return new MPPointF(0, -getHeight() - 5);
    }
}
