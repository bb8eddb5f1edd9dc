// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): shows the given layout over the
// activity with its wheels (the layout's WheelViews, in order) holding one or two linked option lists; returnData
// passes the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.picker.wheel.adapter.ListWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private final FrameLayout rootView;
    private final List<WheelView> wheels = new ArrayList<>();
    private List<List<T>> options2;
    private OnDismissListener dismissListener;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener) {
        this.context = context;
        this.selectListener = listener;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View content = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        findWheels(content);
        if (customListener != null) customListener.customLayout(content);
        if (wheels.size() > 1) {
            wheels.get(0).setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    showSecondOptions(index, wheels.get(1).getCurrentItem());
                }
            });
        }
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findWheels(((ViewGroup) view).getChildAt(i));
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options2 = options2Items;
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(i == 0 || (i == 1 && options2Items != null) ? View.VISIBLE : View.GONE);
        }
        if (!wheels.isEmpty()) wheels.get(0).setAdapter(new ListWheelAdapter<>(options1Items));
        showSecondOptions(0, 0);
    }

    private void showSecondOptions(int option1, int option2) {
        if (options2 == null || wheels.size() < 2 || option1 >= options2.size()) return;
        wheels.get(1).setAdapter(new ListWheelAdapter<>(options2.get(option1)));
        wheels.get(1).setCurrentItem(option2);
    }

    public void setSelectOptions(int option1, int option2) {
        if (wheels.isEmpty()) return;
        wheels.get(0).setCurrentItem(option1);
        showSecondOptions(wheels.get(0).getCurrentItem(), option2);
    }

    public void returnData() {
        if (selectListener != null) {
            // The View argument is always null here, whereas the library passes the view last
            // clicked on the picker.
            selectListener.onOptionsSelect(currentItem(0), currentItem(1), currentItem(2), null);
        }
    }

    private int currentItem(int wheel) {
        return wheel < wheels.size() ? wheels.get(wheel).getCurrentItem() : 0;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the picker at once and then calls the dismiss listener, whereas the library by
     * default first plays its slide-out animation.
     */
    public void dismiss() {
        if (!isShowing()) return;
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (dismissListener != null) dismissListener.onDismiss(this);
    }
}
