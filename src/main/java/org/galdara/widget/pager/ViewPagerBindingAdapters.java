/*
 * Binding adapters that set up a ViewPager from a data list. On the first binding setupPager
 * builds a BindingPagerAdapter and sets scroll speed, optional cyclic paging, height from an
 * aspect ratio and card-style scaling. Later bindings only swap the data into the existing
 * adapter, and both paths then select currentItem.
 */
package org.galdara.widget.pager;

import android.databinding.BindingAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.lang.reflect.Field;
import java.util.List;

import org.galdara.item.Item;
import org.galdara.util.ContextUtils;
import org.galdara.widget.pager.adapter.BindingPagerAdapter;

public class ViewPagerBindingAdapters {

    @BindingAdapter(value = {"changePageTo"}, requireAll = false)
    public static void setCurrentPage(ViewPager pager, int position) {
        // The page is only changed once an adapter is attached.
        if (pager.getAdapter() != null) {
            pager.setCurrentItem(position);
        }
    }

    @BindingAdapter(value = {"data", "cardScale", "aspectRatio", "currentItem", "onItemClick", "itemResourceId", "pageMargin", "isCycle", "onPageChangeListener"}, requireAll = false)
    public static <T extends Item> void setupPager(final ViewPager pager, List<T> data, float cardScale, final float aspectRatio, int currentItem, Item.ItemClickListener itemClickListener, int layoutId, final int pageMargin, final boolean isCycle, ViewPager.OnPageChangeListener pageChangeListener) {

        // A null list leaves the pager untouched, currentItem included.
        if (data == null) return;

        // Whether an adapter already exists decides the path; an adapter of any other type makes
        // this cast throw.
        final BindingPagerAdapter pagerAdapter = (BindingPagerAdapter) pager.getAdapter();
        if (pagerAdapter == null) {
            // Replace the pager's private scroller to control the page switch duration
            try {
                // The private field is reached by reflection; any failure is swallowed and the
                // pager keeps its own scroller and timing.
                Field mScroller = ViewPager.class.getDeclaredField("mScroller");
                mScroller.setAccessible(true);
                Scroller smoothScroller = new DurationScroller(pager.getContext());
                ((DurationScroller) smoothScroller).setDuration(500);
                mScroller.set(pager, smoothScroller);
            } catch (Exception ignored) {
            }

            // Cycling needs at least two items, the same rule the adapter applies.
            final boolean needCycle = isCycle && data.size() > 1;
            final BindingPagerAdapter adapter = new BindingPagerAdapter<T>(data, needCycle);

            adapter.setLayoutResId(layoutId);
            adapter.setItemClickListener(itemClickListener);
            pager.setAdapter(adapter);
            if (needCycle) {
                // Jump from the extra pages at either end back to the matching real page
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        int position = pager.getCurrentItem();
                        // Jumps happen when scrolling stops or a new drag starts. With 3 items the
                        // adapter has 5 pages: page 4 copies item 0 and jumps to page 1, page 0
                        // copies item 2 and jumps to page 3, and passing false skips the
                        // animation.
                        switch (state) {
                            case ViewPager.SCROLL_STATE_IDLE:
                                if (position == (adapter.getCount() - 1)) {
                                    position = 1;
                                } else if (position == 0) {
                                    pager.setCurrentItem(adapter.getCount() - 2, false);
                                    return;
                                } else {
                                    return;
                                }
                                break;
                            case ViewPager.SCROLL_STATE_DRAGGING:
                                if (position == (adapter.getCount() - 1)) {
                                    position = 1;
                                } else if (position == 0) {
                                    pager.setCurrentItem(adapter.getCount() - 2, false);
                                    return;
                                } else {
                                    return;
                                }
                                break;
                            default:
                                return;
                        }

                        pager.setCurrentItem(position, false);
                    }
                });
            }

            if (pageChangeListener != null) {
                pager.addOnPageChangeListener(pageChangeListener);
            }
            if (aspectRatio > 0f) {
                // Posted because the pager has no measured width before layout; width 1080 with
                // ratio 0.5 gives height 540, and a width of 0 leaves the height as it is.
                pager.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = pager.getMeasuredWidth();
                        if (width > 0) {
                            ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
                            layoutParams.height = (int) (width * aspectRatio);
                            pager.requestLayout();
                        }
                    }
                });
            }
            pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Card mode keeps three pages on each side, lets neighbours draw past the pager's
            // child bounds, converts pageMargin from dp and scales pages toward cardScale.
            if (cardScale > 0) {
                pager.setOffscreenPageLimit(3);
                pager.setClipChildren(false);
                pager.setPageMargin(ContextUtils.dp2px(pager.getContext(), pageMargin));
                pager.setPageTransformer(false, new PageScaleTransformer(cardScale));
            }
        } else {
            // The adapter's own list is refilled in place, then re-setting and notifying makes the
            // pager rebuild its pages.
            pagerAdapter.getItems().clear();
            pagerAdapter.getItems().addAll(data);
            pager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
        }
        // currentItem is an adapter position: in cycle mode page 0 is the extra copy, so item n
        // sits at page n + 1.
        pager.setCurrentItem(currentItem);
    }
}
