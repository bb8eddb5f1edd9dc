package org.galdara.widget.recyclerview.decoration;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.galdara.util.ContextUtils;
import org.galdara.widget.recyclerview.section.SectionItem;

/**
 * A decoration for RecyclerView by using sticky header.
 * <p>
 * This class provides the sticky header with resources that given the implementation of
 * interface SectionProvider in this class.
 * </p>
 *
 */

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Keyed by the adapter position of the item that starts the section. Each header is inflated
     * once and reused.
     */
    private Map<Integer, ViewDataBinding> headerBindings = new HashMap<>();

    private Map<Integer, SectionItem> sectionItems = new HashMap<>();

    /**
     * Positions of the inflated headers, in ascending order. currentHeaderIndex indexes this
     * list, and the shown code only adds entries.
     */
    private List<Integer> headerPositions = new ArrayList<>();

    private SectionProvider sectionProvider;

    private RecyclerView recyclerView;

    private int currentHeaderIndex;

    /**
     * The decoration first sees the RecyclerView in getItemOffsets, so the tap listener is
     * registered there, once.
     */
    private boolean needsTouchSetup = true;

    /**
     * Create a new instance.
     *
     * @param sectionProvider a instance of SectionProvider
     */
    public StickyHeaderDecoration(SectionProvider sectionProvider) {
        this.sectionProvider = sectionProvider;
    }

    /**
     * Draw the headers above the items that start a section.
     *
     * @param c            the Canvas
     * @param recyclerView the RecyclerView
     */
    private void drawHeaders(Canvas c, RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);

            int itemPosition = recyclerView.getChildAdapterPosition(view);
            if (isSectionStart(itemPosition)) {

                ViewDataBinding binding = headerBindings.get(itemPosition);
                // Skips section starts whose header has not been inflated yet.
                if (binding == null) continue;

                View headerView = binding.getRoot();

                int left = 0;
                int top = view.getTop() - headerView.getLayoutParams().height;
                int right = headerView.getLayoutParams().width;
                int bottom = view.getTop();
                Rect headerRect = new Rect(left, top, right, bottom);

                c.save();
                // Lays the header out at its position in the list. onDrawOver and
                // findHeaderIndexAt read these bounds, and onDraw runs before onDrawOver in each
                // frame.
                headerView.layout(0, top, right, bottom);
                c.translate(headerRect.left, headerRect.top);
                headerView.draw(c);
                c.restore();
            }
        }
    }

    /**
     * Measure the header view.
     *
     * @param header the header view
     */
    private void measureHeader(View header) {
        // The width is the screen width, exactly. The unspecified height lets the header take its
        // natural height. The measured size is stored as layout params because the draw code reads
        // width and height from there.
        int screenWidth = ContextUtils.getScreenWidth(header.getContext());

        final int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.setLayoutParams(new ViewGroup.LayoutParams(header.getMeasuredWidth(), header.getMeasuredHeight()));
    }

    /**
     * Determine whether the item at the position starts a new section.
     *
     * @param position the position of item for view
     * @return the bool value
     */
    private boolean isSectionStart(int position) {
        // Position 0 always starts a section.
        if (position == 0) return true;

        SectionItem item = sectionProvider.getSectionItem(position - 1);
        SectionItem item2 = sectionProvider.getSectionItem(position);

        // A missing item on either side counts as a section boundary.
        if (item == null || item2 == null) return true;

        // A previous item with a null section type never starts a new section.
        return item.getSectionType() != null && !item.getSectionType().equals(item2.getSectionType());
    }

    /**
     * Draw the sticky header on top of the list.
     *
     * @param c            the Canvas
     * @param recyclerView the RecyclerView
     */
    private void drawStickyHeader(Canvas c, RecyclerView recyclerView) {

        if (headerBindings.size() <= 0) return;

        ViewDataBinding binding = headerBindings.get(headerPositions.get(currentHeaderIndex));
        if (binding == null) return;

        View currentStickyHeader = binding.getRoot();

        int currentHeaderHeight = currentStickyHeader.getLayoutParams().height;
        int currentHeaderWidth = currentStickyHeader.getLayoutParams().width;

        int left, top, right, bottom;

        // The next index is clamped to the last header. When the current header is the last one,
        // next equals current and the push-up branch is skipped.
        int nextHeaderIndex = currentHeaderIndex + 1;
        if (nextHeaderIndex > headerPositions.size() - 1) nextHeaderIndex = headerPositions.size() - 1;
        View nextStickyHeader = headerBindings.get(headerPositions.get(nextHeaderIndex)).getRoot();

        int prevHeaderIndex = currentHeaderIndex - 1;
        if (prevHeaderIndex < 0) prevHeaderIndex = 0;

        // While the next header's top is inside the pinned header's height, the pinned header is
        // drawn ending at that top, so it looks pushed up. For example, height 50 with next top 30
        // draws from -20 to 30.
        if (currentStickyHeader != nextStickyHeader && currentHeaderHeight > nextStickyHeader.getTop()
                && nextStickyHeader.getHeight() > 0) {
            left = 0;
            top = nextStickyHeader.getTop() - currentHeaderHeight;
            right = currentHeaderWidth;
            bottom = nextStickyHeader.getTop();

            // go to next header
            if (currentHeaderHeight > nextStickyHeader.getBottom()) {
                currentHeaderIndex = nextHeaderIndex;
            }
        } else {
            left = 0;
            top = 0;
            right = currentHeaderWidth;
            bottom = currentHeaderHeight;

            // go to current or prev header
            if (currentHeaderHeight < currentStickyHeader.getBottom()) {
                currentHeaderIndex = prevHeaderIndex;
                right = 0;
                bottom = 0;
            }
        }

        c.save();
        Rect headerRect = new Rect(left, top, right, bottom);
        currentStickyHeader.layout(left, top, right, bottom);
        c.translate(headerRect.left, headerRect.top);
        currentStickyHeader.draw(c);
        c.restore();
    }

    /**
     * Find the header's index with the point(x, y).
     *
     * @param x the x position of point
     * @param y the y position of point
     * @return a int value
     */
    public int findHeaderIndexAt(int x, int y) {
        // Hit test against each header's last laid-out bounds. The pinned header was laid out most
        // recently by onDrawOver. The first match in list order wins, and -1 means no hit.
        for (int i = 0; i < headerPositions.size(); i++) {
            ViewDataBinding binding = headerBindings.get(headerPositions.get(i));
            if (binding == null) continue;

            View currentStickyHeader = binding.getRoot();
            if (y >= currentStickyHeader.getTop() && y <= currentStickyHeader.getBottom()
                    && x >= currentStickyHeader.getLeft() && x <= currentStickyHeader.getRight()) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (needsTouchSetup) {
            this.recyclerView = parent;
            final GestureDetector gestureDetector = new GestureDetector(parent.getContext(),
                    new TapListener());
            parent.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    // Returning true intercepts the gesture, so taps on headers and double taps do
                    // not reach the items.
                    return gestureDetector.onTouchEvent(e);
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });

            needsTouchSetup = false;
        }

        int position = parent.getChildAdapterPosition(view);
        if (isSectionStart(position)) {
            ViewDataBinding binding = headerBindings.get(position);
            SectionItem sectionItem = sectionProvider.getSectionItem(position);
            // A section start without a section item gets no header space.
            if (sectionItem == null) return;

            if (binding != null) {
                // Rebind the cached header with the current section item.
                binding.setVariable(sectionItem.getVariableId(), sectionItem);
                sectionItems.put(position, sectionItem);
                binding.executePendingBindings();
                View headerView = binding.getRoot();
                measureHeader(headerView);
                // Reserves room above the item for the header drawn in onDraw.
                outRect.top = headerView.getMeasuredHeight();
                return;
            }

            int sectionResourceId = sectionItem.getSectionResourceId();
            // A non-positive resource id means the section has no header and takes no space.
            if (sectionResourceId <= 0) return;

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // No parent, because the header is never attached to the RecyclerView; it is only
            // drawn onto the canvas.
            binding = DataBindingUtil.inflate(inflater, sectionResourceId, null, false);
            binding.setVariable(sectionItem.getVariableId(), sectionItem);
            binding.executePendingBindings();
            View headerView = binding.getRoot();
            measureHeader(headerView);
            headerBindings.put(position, binding);
            sectionItems.put(position, sectionItem);
            int insertAt = 0;
            while (insertAt < headerPositions.size() && headerPositions.get(insertAt) < position) insertAt++;
            if (!headerPositions.isEmpty() && insertAt <= currentHeaderIndex) currentHeaderIndex++;
            headerPositions.add(insertAt, position);

            outRect.top = headerView.getMeasuredHeight();
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawHeaders(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        drawStickyHeader(c, parent);
    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {

        private TapListener() {

        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int headerIndex = findHeaderIndexAt((int) e.getX(), (int) e.getY());
            if (headerIndex != -1) {
                // The header is not a real child, so the click sound is played through the
                // RecyclerView.
                recyclerView.playSoundEffect(SoundEffectConstants.CLICK);
                SectionItem sectionItem = sectionItems.get(headerPositions.get(headerIndex));
                if (sectionItem != null) {
                    sectionItem.onSectionClick(sectionItem);
                }

                return true;
            }

            return false;
        }

    }

    /**
     * The provider of section item.
     */
    public interface SectionProvider<T extends SectionItem> {

        /**
         * Get the section item from the position.
         *
         * @param position the position of section item
         * @return a instance of SectionItem
         */
        T getSectionItem(int position);

    }

}
