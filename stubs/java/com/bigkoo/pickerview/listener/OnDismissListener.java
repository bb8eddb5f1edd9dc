// Stand-in for Android-PickerView's dismiss listener (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
