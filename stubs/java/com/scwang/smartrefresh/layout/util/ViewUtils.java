// Stand-in for SmartRefreshLayout's ViewUtils: isScrollableView, as ScrollUtils calls it.
package com.scwang.smartrefresh.layout.util;

import android.support.v4.view.ScrollingView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

public class ViewUtils {
    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView;
    }
}
