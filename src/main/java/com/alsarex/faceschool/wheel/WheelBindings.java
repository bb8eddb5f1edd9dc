/*
 * Configures a WheelView from a list of strings through a binding adapter: it installs a list
 * adapter, selects an item, sets the center and outer text colours, and attaches the selection
 * listener.
 */
package com.alsarex.faceschool.wheel;

import android.databinding.BindingAdapter;
import android.graphics.Color;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.picker.wheel.adapter.ListWheelAdapter;

import java.util.List;

public class WheelBindings {

    @BindingAdapter(value = {"data", "selectPosition", "onItemSelectedListener", "currentItem"}, requireAll = false)
    public static void bindWheel(WheelView wheelView, List<String> items, int selectPosition, OnItemSelectedListener listener, int currentItem) {
        // A new adapter is created on every binding and replaces the previous one.
        ListWheelAdapter adapter = new ListWheelAdapter<>(items);
        wheelView.setAdapter(adapter);
        // A non-zero currentItem is applied after this, so it overrides selectPosition. An unbound
        // int attribute arrives as 0.
        wheelView.setCurrentItem(selectPosition);
        // The centre text, #1F1F1F, is darker than the surrounding items, #666666.
        wheelView.setTextColorCenter(Color.parseColor("#1F1F1F"));
        wheelView.setTextColorOut(Color.parseColor("#666666"));
        wheelView.setOnItemSelectedListener(listener);
        if (currentItem != 0) {
            wheelView.setCurrentItem(currentItem);
        }
    }
}
