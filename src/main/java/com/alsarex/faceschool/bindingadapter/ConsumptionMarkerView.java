package com.alsarex.faceschool.bindingadapter;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.e.e;
import com.github.mikephil.charting.k.d;
import com.alsarex.faceschool.R;

import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Marker for the consumption chart. It shows the amount and the date of the touched point.
 */
public class ConsumptionMarkerView extends h {

    private final TextView contentView;
    private final TextView dateView;
    private e formatter;

    public ConsumptionMarkerView(Context context, e formatter) {
        super(context, R.layout.layout_school_consume_chart_marker);

        contentView = findViewById(R.id.tvContent);
        dateView = findViewById(R.id.tvDate);
        this.formatter = formatter;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void a(com.github.mikephil.charting.d.i e, com.github.mikephil.charting.f.c highlight) {
        TextViewBindingAdapters.setMoney(contentView, e.b() + "", false);
        // formatter is the X-axis formatter that ChartBindingAdapters passes in, so this date
        // matches the axis label.
        dateView.setText(formatter.a(e.i()));

        super.a(e, highlight);
    }

    @Override
    public d getOffset() {
        // Centers the marker over the point with its bottom edge on it. Example: a 200x80 view
        // gives an offset of (-100, -80).
        return new d(-(getWidth() / 2), -getHeight());
    }
}
