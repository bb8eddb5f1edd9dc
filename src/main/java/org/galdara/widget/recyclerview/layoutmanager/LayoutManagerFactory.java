/*
 * Supplies LayoutManager creators that defer construction until a RecyclerView is passed in,
 * taking the context from that view.
 */
package org.galdara.widget.recyclerview.layoutmanager;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * LayoutManager工厂类，生产常用的LayoutManager
 */
public class LayoutManagerFactory {

    public interface LayoutManagerCreator {
        RecyclerView.LayoutManager createLayoutManager(RecyclerView view);
    }

    /**
     * 创建竖直滚动的LayoutManager
     */
    public static LayoutManagerCreator createLinear() {
        // Each createLayoutManager call builds a new instance.
        return new LayoutManagerCreator() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView view) {
                return new LinearLayoutManager(view.getContext());
            }
        };
    }

    /**
     * Grid类型的布局
     *
     * @param spanCount 每行有多少个item
     */
    public static LayoutManagerCreator createGrid(final int spanCount) {
        return new LayoutManagerCreator() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView view) {
                // A spanCount below 1 falls back to 1, so createGrid(0) yields a single-column
                // grid.
                return new GridLayoutManager(view.getContext(), spanCount >= 1 ? spanCount : 1);
            }
        };
    }
}
