/*
 * Provides data binding adapters for TabLayout: one rebuilds the tabs from a list of Tab models
 * with a custom view per tab, and the other replaces the tab-selected listener without stacking
 * old ones.
 */
package com.alsarex.faceschool.tab;

import android.databinding.BindingAdapter;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Tab;

import java.util.List;

public class TabBindings {

    /**
     * A null or empty list leaves the existing tabs untouched. Otherwise every tab is removed and
     * rebuilt from a fresh inflation of resourceId, which must contain a TextView with id name.
     * Since requireAll is false, an unbound resourceId or selectPosition arrives as 0.
     */
    @BindingAdapter(value = {"data", "resourceId", "selectPosition"}, requireAll = false)
    public static <T extends Tab> void bindTabs(final TabLayout tabLayout, List<T> tabs, int resourceId, final int selectPosition) {
        if (tabs == null || tabs.size() == 0) {
            return;
        }
        tabLayout.removeAllTabs();
        for (T tab : tabs) {
            TabLayout.Tab newTab = tabLayout.newTab();
            View tabView = View.inflate(tabLayout.getContext(), resourceId, null);
            TextView name = (TextView) tabView.findViewById(R.id.name);
            name.setText(tab.getTabName());
            newTab.setCustomView(tabView);
            tabLayout.addTab(newTab);
        }
        // getTabAt returns null for a position out of range, and then no explicit selection is
        // made.
        TabLayout.Tab tab = tabLayout.getTabAt(selectPosition);
        if (tab != null) {
            tab.select();
        }
    }

    @BindingAdapter(value = "onTabSelected", requireAll = false)
    public static void bindOnTabSelected(TabLayout tabLayout, TabLayout.OnTabSelectedListener listener) {
        // The previous listener is stored as a view tag under R.id.name, so each rebinding removes
        // it before adding the new one; a null listener only removes.
        TabLayout.OnTabSelectedListener oldListener = (TabLayout.OnTabSelectedListener) tabLayout.getTag(R.id.name);
        tabLayout.setTag(R.id.name, listener);
        if (oldListener != null) {
            tabLayout.removeOnTabSelectedListener(oldListener);
        }
        if (listener != null) {
            tabLayout.addOnTabSelectedListener(listener);
        }
    }
}
