// Stand-in for Android-PickerView's custom layout listener (com.bigkoo.pickerview.listener): given the inflated layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
