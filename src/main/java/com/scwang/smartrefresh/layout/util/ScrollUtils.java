/*
 * Helpers that decide whether a touch point lies over content that can still scroll toward the top
 * or bottom. canScrollUp and canScrollDown ask a single view, with a fallback below API 14.
 * isPointInChild maps a parent point into a child's frame. The two hit-test methods use these to
 * descend recursively into the child under the point; a child tagged "fixed" blocks the gesture.
 */
package com.scwang.smartrefresh.layout.util;

import android.graphics.PointF;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * View Scroller Utils
 * 是否越过边界判断
 */
public class ScrollUtils {

    public static boolean canScrollUp(@NonNull View view) {
        // Below API 14, a list counts as scrollable up if its first visible item is past position
        // 0 or its first child sits above the top padding; other views use scrollY.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        }
        // A negative direction asks about scrolling toward the top.
        return view.canScrollVertically(-1);
    }
    public static boolean canScrollDown(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                final int count = absListView.getChildCount();
                return count > 0
                        && (absListView.getLastVisiblePosition() < count - 1 ||
                        absListView.getChildAt(count - 1).getBottom() > absListView.getPaddingBottom());
            } else {
                return view.getScrollY() < 0;
            }
        }
        return view.canScrollVertically(1);
    }

    /**
     * Maps the parent point into child coordinates. For example, point (50, 120) with parent
     * scroll 0 and a child at left 10, top 100 gives (40, 20), which is a hit if the child is
     * wider than 40 and taller than 20. On a hit, offset receives the shift (-10, -100) that
     * callers add to the point. A view that is not VISIBLE never hits.
     */
    public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float pointX, float pointY, PointF offset) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        final float[] localPoint = { pointX, pointY };
        localPoint[0] += parent.getScrollX() - child.getLeft();
        localPoint[1] += parent.getScrollY() - child.getTop();

        final boolean isHit = localPoint[0] >= 0 && localPoint[1] >= 0 &&
                localPoint[0] < child.getWidth() && localPoint[1] < child.getHeight();
        if (isHit && offset != null) {
            offset.set(localPoint[0]-pointX, localPoint[1]-pointY);
        }

        return isHit;
    }

    /**
     * Returns true when nothing under pos can scroll up. A visible view that can scroll up returns
     * false, and so does a "fixed"-tagged child under the point.
     */
    public static boolean hitTestChildren(@NonNull View pic, PointF pos) {

        if (ScrollUtils.canScrollUp(pic) && pic.getVisibility() == View.VISIBLE) {
            return false;
        }

        if (!(pic instanceof ViewGroup) || pos == null) {
            return true;
        }

        ViewGroup group = (ViewGroup) pic;
        int count = group.getChildCount();
        PointF pointF = new PointF();

        // Tries children from last to first, so the one drawn on top wins. Only the first hit is
        // descended into; pos is shifted into that child's coordinates and restored after the
        // recursive call.
        for (int i = count; i > 0; i--) {
            View view = group.getChildAt(i - 1);
            if (ScrollUtils.isPointInChild(group, view, pos.x, pos.y, pointF)) {
                if ("fixed".equals(view.getTag())) {
                    return false;
                } else {
                    pos.offset(pointF.x, pointF.y);
                    boolean temp = ScrollUtils.hitTestChildren(view, pos);
                    pos.offset(-pointF.x, -pointF.y);
                    return temp;
                }
            }
        }
        return true;
    }
    /**
     * The counterpart for the bottom edge: a visible view that can still scroll down returns
     * false.
     */
    public static boolean hitTestChildrenWithFlag(@NonNull View pic, PointF pos, boolean flag) {

        if (ScrollUtils.canScrollDown(pic) && pic.getVisibility() == View.VISIBLE) {
            return false;
        }

        // Recursion stops at leaf views, at a null pos and at views that
        // ViewUtils.isScrollableView accepts. There the result is flag, or else whether the view
        // can scroll up.
        if (!(pic instanceof ViewGroup) || pos == null || ViewUtils.isScrollableView(pic)) {
            return flag || ScrollUtils.canScrollUp(pic);
        }

        ViewGroup group = (ViewGroup) pic;
        int count = group.getChildCount();
        PointF pointF = new PointF();

        // Unlike hitTestChildren, tries children from first to last. A "fixed" child returns
        // false, and pos is restored after the recursive call.
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);
            if (ScrollUtils.isPointInChild(group, view, pos.x, pos.y, pointF)) {
                if ("fixed".equals(view.getTag())) {
                    return false;
                } else {
                    pos.offset(pointF.x, pointF.y);
                    boolean temp = ScrollUtils.hitTestChildrenWithFlag(view, pos, flag);
                    pos.offset(-pointF.x, -pointF.y);
                    return temp;
                }
            }
        }
        // With no child under the point, the same rule as at a leaf applies.
        return flag || ScrollUtils.canScrollUp(pic);
    }

}
