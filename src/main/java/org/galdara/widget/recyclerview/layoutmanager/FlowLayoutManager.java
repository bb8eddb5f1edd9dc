/*
 * Lays out RecyclerView items left to right, wrapping to a new line when the next item would pass
 * the right padding edge, and scrolls them vertically. fill adds and recycles views.
 * onLayoutChildren reaches it through layoutAll with dy 0 to build from the top.
 * scrollVerticallyBy calls it with the clamped distance before shifting every child by that
 * amount. Rows placed by the tail fill are recorded in childRects in content coordinates, so the
 * head fill can rebuild rows above when scrolling back up. offset, anchorPosition and lastPosition
 * carry state between these calls.
 */
package org.galdara.widget.recyclerview.layoutmanager;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Grows by each consumed delta and is reset to 0 on every full layout, so a relayout always
     * starts from the top.
     */
    private int offset;             //竖直方向的滚动偏移量
    private int anchorPosition;     //锚点 View 的位置
    private boolean scrollable = false;
    /**
     * Rects keyed by adapter position, stored as screen top plus the offset at the time of layout.
     * The head fill subtracts the current offset to put a view back. Example: a view laid out at
     * top 40 with offset 120 is stored at 160 and redrawn at 60 once offset is 100.
     */
    private SparseArray<Rect> childRects = new SparseArray<>();
    /**
     * Highest position the tail fill may add. It is reset to the last adapter position when each
     * tail fill begins. It is lowered when a wrapped line would start below the bottom edge, which
     * also ends that loop.
     */
    private int lastPosition;

    /**
     * 填充，即向 RecyclerView 添加子View
     */
    private int fill(RecyclerView.Recycler recycler, RecyclerView.State state, int dy) {
        int parentLeft = getPaddingLeft();
        int parentTop = getPaddingTop();
        int parentBottom = getHeight() - getPaddingBottom();

        // Recycles children that will be wholly off-screen once the caller shifts them by dy.
        // Walking from the last index down keeps removals from moving indices not yet visited.
        // Each child dropped off the top moves anchorPosition one forward.
        if (getChildCount() > 0) {
            //回收 View
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                if (dy > 0) {
                    //向上滑动
                    if (getDecoratedBottom(child) - dy < parentTop) {
                        removeAndRecycleView(child, recycler);
                        anchorPosition++;
                    }
                } else if (dy < 0) {
                    //向下滑动
                    if (getDecoratedTop(child) - dy > parentBottom) {
                        removeAndRecycleView(child, recycler);
                        anchorPosition--;
                    }
                }
            }
        }

        int currentLineLeft = parentLeft;
        //分情况讨论，布局有2种情况

        if (dy < 0) {   //下滑，添加 View 到头部

            // Head fill. It walks backwards from the position just above the first attached child
            // and re-adds views at their recorded rects until one would end above the top padding
            // after the scroll. Example: offset 300, dy -50 and rect.bottom 200 give 200 - 300 +
            // 50 = -50. That is above top padding 0, so the loop stops with anchorPosition = i +
            // 1.
            int current = getItemCount() - 1;
            anchorPosition = 0;
            if (getChildCount() > 0) {
                View anchorView = getChildAt(0);
                current = getPosition(anchorView) - 1; //锚点 View 的上一个
            }

            for (int i = current; i >= anchorPosition; i--) {
                Rect rect = childRects.get(i);
                if (rect.bottom - offset - dy < getPaddingTop()) {
                    anchorPosition = i + 1;
                    break;
                }
                View child = recycler.getViewForPosition(i);
                // Inserting at index 0 keeps child order equal to adapter order, since each
                // earlier position goes in front of the one added before it.
                addView(child, 0);
                measureChildWithMargins(child, 0, 0);
                // Placed at pre-scroll screen coordinates; scrollVerticallyBy then shifts every
                // child, these included, by -dy.
                layoutDecoratedWithMargins(child, rect.left, rect.top - offset, rect.right, rect.bottom - offset);
            }

        } else {    //上滑或其他情况，向尾部添加 View

            // Tail fill. It continues on the last attached child's line, or starts at
            // anchorPosition when nothing is attached, as in the dy 0 pass from layoutAll.
            int startPosition = anchorPosition;
            int offsetTop = getPaddingTop();
            lastPosition = getItemCount() - 1;
            int currentLineHeight = 0;

            if (getChildCount() > 0) {
                View anchorView = getChildAt(getChildCount() - 1);
                startPosition = getPosition(anchorView) + 1; //锚点 View 的下一个
                offsetTop = getDecoratedTop(anchorView);
                currentLineLeft = getDecoratedRight(anchorView);
                // Seeds the open line's height so that a wrap right after this child advances
                // offsetTop by at least its height.
                currentLineHeight = Math.max(currentLineHeight, getChildHeightWithMargins(anchorView));
            }

            for (int i = startPosition; i <= lastPosition; i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);

                // The child fits if its right edge stays within the right padding edge. E.g. width
                // 1080, padding 0, line at 900, child 200 wide: 1100 > 1080, so it wraps.
                if (getChildWidthWithMargins(child) + currentLineLeft <= getWidth() - getPaddingRight()) {
                    //当前行可以摆放
                    layoutDecoratedWithMargins(child, currentLineLeft, offsetTop,
                            currentLineLeft + getChildWidthWithMargins(child), offsetTop + getChildHeightWithMargins(child));
                    // Adding offset keeps the rect in content coordinates however far the list has
                    // scrolled.
                    Rect rect = new Rect(currentLineLeft, offsetTop + offset, currentLineLeft + getChildWidthWithMargins(child),
                            offsetTop + getChildHeightWithMargins(child) + offset);
                    childRects.put(i, rect);

                    currentLineLeft += getChildWidthWithMargins(child);
                    currentLineHeight = Math.max(currentLineHeight, getChildHeightWithMargins(child));

                } else {
                    //当前行已摆满，换行
                    currentLineLeft = getPaddingLeft();
                    // The next line starts below the tallest child of the line just finished.
                    offsetTop += currentLineHeight;

                    //由于要换行了，需要判断 View 是否已经超出屏幕
                    if (offsetTop - dy > parentBottom) {
                        // The new line would start below the bottom edge after the scroll, so this
                        // view is handed back. Setting lastPosition to i - 1 makes the loop
                        // condition fail on the next pass.
                        removeAndRecycleView(child, recycler);
                        lastPosition = i - 1;   //剩下的子 View 不需要添加，因为已超出屏幕
                        currentLineHeight = 0;
                    } else {
                        layoutDecoratedWithMargins(child, currentLineLeft, offsetTop,
                                currentLineLeft + getChildWidthWithMargins(child), offsetTop + getChildHeightWithMargins(child));
                        Rect rect = new Rect(currentLineLeft, offsetTop + offset, currentLineLeft + getChildWidthWithMargins(child),
                                offsetTop + getChildHeightWithMargins(child) + offset);
                        childRects.put(i, rect);

                        currentLineLeft += getChildWidthWithMargins(child);
                        // The new line's height starts from its first child.
                        currentLineHeight = Math.max(0, getChildHeightWithMargins(child));
                    }
                }
            }

            //如果 View 都没充满 RecyclerView 是不能滚动的，这里矫正 dy 防止出现仍可滚动的Bug
            View lastChild = getChildAt(getChildCount() - 1);
            // When the last item is attached and its bottom sits above the bottom edge, the
            // returned dy is lowered by that gap. Example: edge 1000, last bottom 950 and dy 30
            // give gap 50 and a return of -20.
            if (getPosition(lastChild) == getItemCount() - 1) {
                int gap = parentBottom - getDecoratedBottom(lastChild);
                //整体上移
                if (gap > 0) {
                    dy -= gap;
                }
            }
        }
        return dy;
    }

    /**
     * 布局 ItemView
     */
    private void layoutAll(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A zero dy skips recycling and runs only the tail fill, from anchorPosition downwards.
        fill(recycler, state, 0);
    }

    /**
     * 获取内容宽度
     */
    public int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * 获取包括外边距的宽和高，宽和高的计算方法一样
     */
    public int getChildWidthWithMargins(View child) {
        // The decorated size includes item decoration insets, and margins are added on top. The
        // line-fit test and the stored rects use this total.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    public int getChildHeightWithMargins(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        // True only when the last layout pass found more items than children.
        return scrollable;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Wrap-content items keep their own size, which is what lets several share one line.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        //没有 Item，界面空着吧
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        //state.isPreLayout()是支持动画的
        if (getItemCount() == 0 && state.isPreLayout()) {
            return;
        }

        // Every relayout scraps all views and rebuilds from the top, dropping the scroll position.
        detachAndScrapAttachedViews(recycler);

        //初始化一些数据
        offset = 0;
        anchorPosition = 0;
        // fill replaces this with getItemCount() - 1 when its tail fill begins.
        lastPosition = getItemCount();

        layoutAll(recycler, state);

        //初始化后判断 ItemAll 是否全部填充一屏幕
        if (getItemCount() > getChildCount()) {
            // Example: 30 items with 12 attached after the pass enables scrolling.
            scrollable = true;
        } else {
            scrollable = false;
        }
    }

    /**
     * 竖直方向滑动，返回消耗的滑动距离
     *
     * @param dy       手指拖动手屏幕时的滚动距离
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dy == 0 || getItemCount() == 0) {
            return 0;
        }
        int delta = dy;
        //手指从底部向顶部滑动，view整体向上移动，这个时候child的anchorView在顶部;
        //手指从顶部向底部滑动，view整体向下移动，这个时候child的item的anchorView在底部
        if (offset + delta < 0) {
            // Clamps scrolling at the top: with offset 40 and dy -100, delta becomes -40 and
            // offset lands on 0.
            delta = -offset;
        } else if (delta > 0) {
            View anchorView = getChildAt(getChildCount() - 1);
            // Clamping at the end applies only once the last item is attached. gap is the distance
            // from its bottom to the bottom padding edge. A positive gap moves content back by
            // that much, zero stops the scroll, and a negative gap limits it to the overhang.
            // Example: bottom 1030, edge 1000 and dy 50 give gap -30 and delta 30.
            if (getPosition(anchorView) == getItemCount() - 1) {
                int gap = getHeight() - getPaddingBottom() - getDecoratedBottom(anchorView);
                if (gap > 0) {
                    //已经滑动到底部
                    delta = -gap;
                } else if (gap == 0) {
                    delta = 0;
                } else {
                    delta = Math.min(delta, -gap);
                }
            }
        }
        //注意我们的Views加载都是在这个方法中进行的
        delta = fill(recycler, state, delta);
        // fill runs before the shift because it judges visibility from pre-scroll positions plus
        // delta. Its result is what offset accumulates and what RecyclerView is told was consumed.
        offset += delta;
        offsetChildrenVertical(-delta);
        return delta;
    }
}
