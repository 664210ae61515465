/*
 * Places every item on each layout pass and scrolls by moving the attached children.
 * onLayoutChildren wraps items into lines and records the content height that canScrollVertically
 * and scrollVerticallyBy read, while scrollY is the shared offset keeping layout and scrolling in
 * step.
 */
package com.ixlevex.runer.utils.recycleview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right, starting a new line when the next one doesn't fit. Scrolls
 * vertically when the lines are taller than the view.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int scrollY;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and re-added, so each pass lays out every item, visible or not.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A new line starts only if this one already holds an item, so an over-wide item sits
            // alone instead of leaving an empty line.
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Positions are content coordinates shifted up by the current scroll.
            layoutDecoratedWithMargins(child, x, y - scrollY, x + w, y + h - scrollY);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        contentHeight = y + lineHeight + getPaddingBottom();
        // If the content shrank, e.g. scrollY 500 with maxScroll now 200, children move down 300
        // and scrollY becomes 200.
        int clamped = Math.max(0, Math.min(scrollY, maxScroll()));
        if (clamped != scrollY) {
            offsetChildrenVertical(scrollY - clamped);
            scrollY = clamped;
        }
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public boolean canScrollVertically() {
        return contentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // dy is cut to the room left, e.g. scrollY 100, maxScroll 150 and dy 80 consume 50;
        // returning less than dy tells RecyclerView the edge was reached.
        int consumed = Math.max(-scrollY, Math.min(dy, maxScroll() - scrollY));
        scrollY += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
