/*
 * Reserves dividerSize of space around RecyclerView items and paints that space in one solid
 * color. getItemOffsets decides per item where the space goes, using isLastLine and isEndOfLine to
 * find items on the final row or at the end of a row. For grids it uses sumSpanSizesInGroup to
 * split each gap between neighbouring columns. onDraw then fills a dividerSize strip below and/or
 * to the right of every attached child with the shared ColorDrawable. In each type test,
 * GridLayoutManager is checked before LinearLayoutManager because it is a subclass of it.
 */
package org.galdara.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * A decoration for draw dividers in RecyclerView.
 * <p>
 * This class could draw dividers in grid and linear layout, but stagger layout currently unsupported.
 * </p>
 *
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by every strip; setBounds is called before each draw, so bounds never carry over from
     * one child to the next.
     */
    private Drawable divider;

    /**
     * Thickness in pixels of both the reserved offset and the painted strip; grid offsets divide
     * it by the span count with integer rounding down.
     */
    private int dividerSize;

    /**
     * Create a new instance with the size of divider, and the color of divider.
     *
     * @param dividerSize the size of divider
     * @param color       the color of divider
     */
    public DividerItemDecoration(int dividerSize, int color) {
        divider = new ColorDrawable(color);
        this.dividerSize = dividerSize;
    }

    /**
     * Adds the span sizes of the item and of the earlier items in its span group, walking backward
     * until the group index changes. The result is how many spans the row fills up to and
     * including this item, so it equals spanCount only when the item closes the row. Example with
     * 3 spans of size 1: position 4 shares group 1 with position 3, giving 2, while position 5
     * gives 3.
     */
    private int sumSpanSizesInGroup(GridLayoutManager layoutManager, int position) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int groupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);

        int sum = 0;
        // The position >= 0 check ends the walk at the first adapter item, where group 0 has no
        // earlier item to break on.
        while (position >= 0 && spanSizeLookup.getSpanGroupIndex(position, spanCount) == groupIndex) {
            sum += spanSizeLookup.getSpanSize(position);
            position -= 1;
        }

        return sum;
    }

    /**
     * Resolve span count.
     *
     * @param recyclerView a instance of RecyclerView
     * @return a int value
     */
    private int resolveSpanCount(RecyclerView recyclerView) {
        // -1 stands for a manager without spans; getItemOffsets only calls this inside its
        // GridLayoutManager branch.
        int spanCount = -1;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        return spanCount;
    }

    /**
     * Determine the item that whether his position is last line or not.
     *
     * @param recyclerView the RecyclerView
     * @param position     the position of item
     * @return the bool value
     */
    private boolean isLastLine(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int itemCount = recyclerView.getAdapter().getItemCount();

            if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
                // With reverseLayout the first span group is drawn at the bottom, so group 0 is
                // the last line on screen.
                if (gridLayoutManager.getReverseLayout())
                    return spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0;

                // Scans back from the final adapter item to the last one at span index 0, which
                // starts the final row; every position from there on counts as the last line.
                // Example: 7 items in 3 spans have span indexes 0,1,2,0,1,2,0, so only position 6
                // qualifies. With no items the loop never runs and the start stays 0.
                int lastLineItemStartPosition = 0;
                for (int i = itemCount - 1; i >= 0; i--) {
                    if (spanSizeLookup.getSpanIndex(i, spanCount) == 0) {
                        lastLineItemStartPosition = i;
                        break;
                    }
                }

                return position >= lastLineItemStartPosition;
            } else {
                // In a horizontal grid the spans stack top to bottom, so the bottom line holds the
                // items that close their span group.
                return sumSpanSizesInGroup(gridLayoutManager, position) == spanCount;
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // The span index comes from the layout params of the laid-out child view for this
            // position.
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams)
                    staggeredLayoutManager.findViewByPosition(position).getLayoutParams();

            int spanCount = staggeredLayoutManager.getSpanCount();
            int spanIndex = lp.getSpanIndex();

            if (staggeredLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                // When reversed, the first spanCount positions are taken to sit at the bottom.
                if (staggeredLayoutManager.getReverseLayout()) return position < spanCount;

                // findLastVisibleItemPositions gives one position per span, with -1 for a span
                // showing nothing. If another of those items shares this item's span index, this
                // item is not treated as the bottom one.
                int[] lastVisibleItemPositions =
                        staggeredLayoutManager.findLastVisibleItemPositions(null);

                boolean isBottomItem = true;
                for (int lastVisibleItemPosition : lastVisibleItemPositions) {
                    if (lastVisibleItemPosition == position || lastVisibleItemPosition == -1)
                        continue;

                    StaggeredGridLayoutManager.LayoutParams lastVisibleItemLp = (StaggeredGridLayoutManager.LayoutParams)
                            staggeredLayoutManager.findViewByPosition(lastVisibleItemPosition).getLayoutParams();

                    if (lastVisibleItemLp.getSpanIndex() == spanIndex) {
                        isBottomItem = false;
                        break;
                    }
                }

                return isBottomItem;
            } else {
                // In a horizontal staggered layout the bottom line is the last span.
                return spanIndex == spanCount - 1;
            }

        } else if (layoutManager instanceof LinearLayoutManager) {
            // Grids were handled above, so only plain linear layouts reach here, where the last
            // line is just the final adapter item.
            return position == recyclerView.getAdapter().getItemCount() - 1;
        }

        return false;
    }

    /**
     * Determine the item that whether his position is the end of the line or not
     *
     * @param recyclerView the RecyclerView
     * @param position     the position of item
     * @return the bool value
     */
    private boolean isEndOfLine(RecyclerView recyclerView, int position) {

        // Mirrors isLastLine with the orientations swapped: in a vertical layout the end of a line
        // is the item closing its row, in a horizontal one it is the item in the final column.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childCount = recyclerView.getChildCount();

        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int itemCount = recyclerView.getAdapter().getItemCount();

            if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
                // A vertical grid item ends its row when the spans filled up to it reach
                // spanCount.
                return sumSpanSizesInGroup(gridLayoutManager, position) == spanCount;
            } else {
                if (gridLayoutManager.getReverseLayout())
                    return spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0;

                // Same backward scan as isLastLine, here finding the first item of the final
                // column.
                int lastLineItemStartPosition = 0;
                for (int i = itemCount - 1; i >= 0; i--) {
                    if (spanSizeLookup.getSpanIndex(i, spanCount) == 0) {
                        lastLineItemStartPosition = i;
                        break;
                    }
                }

                return position >= lastLineItemStartPosition;
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams)
                    staggeredLayoutManager.findViewByPosition(position).getLayoutParams();

            int spanCount = staggeredLayoutManager.getSpanCount();
            int spanIndex = lp.getSpanIndex();

            if (staggeredLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                return spanIndex == spanCount - 1;
            } else {
                if (staggeredLayoutManager.getReverseLayout()) return position < spanCount;

                int[] lastVisibleItemPositions =
                        staggeredLayoutManager.findLastVisibleItemPositions(null);

                boolean isEndOfLine = true;
                for (int lastVisibleItemPosition : lastVisibleItemPositions) {
                    if (lastVisibleItemPosition == position || lastVisibleItemPosition == -1)
                        continue;

                    StaggeredGridLayoutManager.LayoutParams lastVisibleItemLp = (StaggeredGridLayoutManager.LayoutParams)
                            staggeredLayoutManager.findViewByPosition(lastVisibleItemPosition).getLayoutParams();

                    if (lastVisibleItemLp.getSpanIndex() == spanIndex) {
                        isEndOfLine = false;
                        break;
                    }
                }

                return isEndOfLine;
            }

        } else if (layoutManager instanceof LinearLayoutManager) {
            return position == recyclerView.getAdapter().getItemCount() - 1;
        }

        return false;
    }

    /**
     * Draw the horizontal dividers in RecyclerView.
     *
     * @param canvas       a instance of Canvas
     * @param recyclerView a instance of RecyclerView
     */
    public void drawHorizontalDividers(Canvas canvas, RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        int dividerLeft, dividerRight, dividerTop, dividerBottom;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip spans the child's margin box and adds dividerSize on the right, so it also
            // covers the corner where it meets the same child's vertical strip.
            dividerLeft = child.getLeft() - params.leftMargin;
            dividerRight = child.getRight() + params.rightMargin + dividerSize;
            // Starts just under the bottom margin, inside the space getItemOffsets reserved below
            // the item.
            dividerTop = child.getBottom() + params.bottomMargin;
            dividerBottom = dividerTop + dividerSize;
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }


    }

    /**
     * Draw the vertical dividers in RecyclerView.
     *
     * @param canvas       a instance of Canvas
     * @param recyclerView a instance of RecyclerView
     */
    public void drawVerticalDividers(Canvas canvas, RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        int dividerLeft, dividerRight, dividerTop, dividerBottom;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            dividerTop = child.getTop() - params.topMargin;
            dividerBottom = child.getBottom() + params.bottomMargin;
            // Starts at the right margin and is dividerSize wide, filling the right offset; its
            // height stops at the margin box, leaving the corner below to the horizontal strip.
            dividerLeft = child.getRight() + params.rightMargin;
            dividerRight = dividerLeft + dividerSize;
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // StaggeredGridLayoutManager matches neither branch below, so this method sets no offsets
        // for it.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();

            // column equals the number of spans before the item. The left offset is
            // dividerSize*column/spanCount and the right offset is dividerSize*(spanCount minus
            // spans filled up to here)/spanCount, so items in a full row give up the same total
            // width. Example with 3 spans of size 1 and dividerSize 30: left/right are 0/20, 10/10
            // and 20/0, each item loses 20, and each gap between neighbours is 20+10=30.
            int column = spanSizeLookup.getSpanIndex(position, resolveSpanCount(parent));
            int driverAveWidth = dividerSize * column / resolveSpanCount(parent);
            int driverAveHeight = dividerSize *
                    (gridLayoutManager.getSpanCount() - sumSpanSizesInGroup(gridLayoutManager, position))
                    / gridLayoutManager.getSpanCount();

            boolean endOfLine = isEndOfLine(parent, position);
            boolean lastLine = endOfLine ? isLastLine(parent, position) : isLastLine(parent, position);
            // The last line gets no bottom offset, so no space is left after the final row.
            // In a horizontal grid spans stack vertically, so the split goes to top and bottom
            // and the final column gets no right offset.
            if (gridLayoutManager.getOrientation() == GridLayoutManager.HORIZONTAL) {
                outRect.set(0, driverAveWidth, endOfLine ? 0 : dividerSize, driverAveHeight);
            } else if (lastLine) {
                outRect.set(driverAveWidth, 0, driverAveHeight, 0);
            } else {
                outRect.set(driverAveWidth, 0, driverAveHeight, dividerSize);
            }

        } else if (layoutManager instanceof LinearLayoutManager) {
            // Vertical lists use a bottom offset and horizontal lists a right offset, matching the
            // strips onDraw paints; the final item gets none, so no space trails the list.
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                if (isLastLine(parent, position)) {
                    outRect.set(0, 0, 0, 0);

                } else {
                    outRect.set(0, 0, 0, dividerSize);
                }

            } else {
                if (isEndOfLine(parent, position)) {
                    outRect.set(0, 0, 0, 0);

                } else {
                    outRect.set(0, 0, dividerSize, 0);
                }
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Grid and staggered layouts get a strip below and to the right of each attached child;
        // this test precedes the linear one because GridLayoutManager extends LinearLayoutManager.
        if (layoutManager instanceof GridLayoutManager
                || layoutManager instanceof StaggeredGridLayoutManager) {

            drawHorizontalDividers(c, parent);
            drawVerticalDividers(c, parent);

        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // A vertical list reserves space below each item, a horizontal list to its right.
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                drawHorizontalDividers(c, parent);
            } else {
                drawVerticalDividers(c, parent);
            }
        }

    }

}
