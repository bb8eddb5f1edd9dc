// Stand-in for the wheel view's selection listener (com.contrarywind.listener, Android-PickerView's wheel).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
