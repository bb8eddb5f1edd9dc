// Stand-in for the wheel view's adapter interface (com.contrarywind.adapter, Android-PickerView's wheel).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
