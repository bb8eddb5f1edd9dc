/*
 * Data-binding adapters for RecyclerView. On its first bind with data, bindRecyclerData creates
 * the layout manager, an optional divider, sticky-header decoration for section items and a
 * DataBindingAdapter. Later binds only replace the adapter's items and refresh them.
 * bindScrollListener attaches a scroll listener.
 */
package org.galdara.widget.recyclerview;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import java.util.List;

import org.galdara.item.Item;
import org.galdara.util.ContextUtils;
import org.galdara.widget.recyclerview.adapter.DataBindingAdapter;
import org.galdara.widget.recyclerview.decoration.DividerItemDecoration;
import org.galdara.widget.recyclerview.decoration.StickyHeaderDecoration;
import org.galdara.widget.recyclerview.section.SectionItem;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;

/**
 * BindingAdapter
 *
 */

public class RecyclerBindingAdapters {

    @BindingAdapter("scrollListener")
    public static void bindScrollListener(RecyclerView recyclerView,
                                          RecyclerView.OnScrollListener listener) {
        // Each call adds another listener, and earlier ones stay registered.
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * 绑定recyclerView的数据
     * 自此之后，不再直接设置Recyclerview的adapter
     */
    @BindingAdapter(value = {
            "data",
            "layoutManager",
            "onItemClick",
            "itemResourceId",
            "dividerSize",
            "dividerColor"
    }, requireAll = false)

    public static <T extends Item> void bindRecyclerData(final RecyclerView recyclerView,
                                                         final List<T> data,
                                                         final LayoutManagerFactory.LayoutManagerCreator layoutManager,
                                                         final Item.ItemClickListener onItemClick,
                                                         final int itemResourceId,
                                                         final int dividerSize,
                                                         final String dividerColor) {
        // Null or empty data, or a missing layout manager, leaves the view unchanged, so an
        // emptied list does not clear items already shown.
        if (data == null || data.size() == 0 || layoutManager == null) {
            return;
        }

        // Any adapter already set is cast to DataBindingAdapter; any other adapter type fails with
        // ClassCastException.
        DataBindingAdapter<T> adapter = (DataBindingAdapter<T>) recyclerView.getAdapter();
        recyclerView.stopScroll();
        // A null adapter marks the first bind. Layout manager, decorations, view type and click
        // listener are set only here, so later binds add no decorations and their other attributes
        // are ignored.
        if (adapter == null) {
            RecyclerView.LayoutManager lm = layoutManager.createLayoutManager(recyclerView);

            if (dividerSize > 0) {
                // dividerSize is taken as dp. An empty color falls back to "#ffffff", and a string
                // that Color.parseColor cannot read throws IllegalArgumentException.
                DividerItemDecoration decoration = new DividerItemDecoration(
                        ContextUtils.dp2px(recyclerView.getContext(), dividerSize),
                        Color.parseColor(TextUtils.isEmpty(dividerColor) ? "#ffffff" : dividerColor)
                );

                recyclerView.addItemDecoration(decoration);
            }

            // Only the first item is checked. The provider then casts every position of the
            // adapter's current items and returns null past their end.
            if (data.get(0) instanceof SectionItem) {
                recyclerView.addItemDecoration(new StickyHeaderDecoration(new StickyHeaderDecoration.SectionProvider() {
                    @Override
                    public SectionItem getSectionItem(int position) {
                        List<T> items = ((DataBindingAdapter<T>) recyclerView.getAdapter()).getItems();
                        if (items.size() > position) {
                            return (SectionItem)items.get(position);
                        } else {
                            return null;
                        }
                    }
                }));
            }

            recyclerView.setLayoutManager(lm);

            adapter = new DataBindingAdapter<>(data);
            adapter.setViewType(itemResourceId);
            recyclerView.setFocusable(false);
            recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(onItemClick);
        } else {
            // Replaces the adapter's items in place, keeping the layout manager and decorations
            // from the first bind.
            adapter.getItems().clear();
            adapter.getItems().addAll(data);
        }

        // RecyclerView rejects adapter notifications during a layout pass, so the refresh is
        // skipped in that case.
        if (!recyclerView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
    }
}
