// Stand-in for com.library.flowlayout.FlowLayoutManager: a RecyclerView LayoutManager that places
// items left to right and wraps to a new line when the row is full; scrolls vertically when taller.
package com.library.flowlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int mVerticalOffset;
    private int mTotalHeight;

    public FlowLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            mTotalHeight = 0;
            mVerticalOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        // Unknown width (unspecified measure): one long row.
        boolean unbounded = getWidth() <= 0 || getWidthMode() == View.MeasureSpec.UNSPECIFIED;
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (!unbounded && x > left && x + w > right) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y - mVerticalOffset, x + w, y + h - mVerticalOffset);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        mTotalHeight = y + lineHeight + getPaddingBottom();
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        if (getHeight() > 0 && mVerticalOffset > maxOffset) {
            int fix = mVerticalOffset - maxOffset;
            mVerticalOffset = maxOffset;
            offsetChildrenVertical(fix);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return getHeight() > 0 && mTotalHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, mVerticalOffset + dy));
        int moved = target - mVerticalOffset;
        mVerticalOffset = target;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
