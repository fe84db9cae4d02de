/*
 * Measures and places visible children left to right, pulling each one after the first back by a
 * third of its own measured width. onMeasure adds up the widths less those overlaps and takes the
 * tallest child; onLayout repeats the same walk to place them, so the two loops must stay in step.
 * GONE children are skipped in both passes and add no overlap. The generate and check overrides
 * make every child carry MarginLayoutParams, which the casts in both passes rely on.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children in a row, each overlapping the one before by a third of its width (a pile of
 * avatars). Later children are drawn on top.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static int overlap(View child) {
        // Reads the width from the latest measure pass, so it is valid only after
        // measureChildWithMargins.
        return child.getMeasuredWidth() / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Three 30px children with no margins: 30 + (30 − 10) + (30 − 10) = 70 px, plus
            // padding.
            width += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin - (first ? 0 : overlap(child));
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            first = false;
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Margins take away from the overlap: the step back starts after the previous child's
            // right margin, and this child's left margin is added afterwards.
            if (!first) x -= overlap(child);
            int left = x + lp.leftMargin;
            // Every child is aligned to the top; shorter children are not centred.
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x = left + child.getMeasuredWidth() + lp.rightMargin;
            first = false;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Copies margins when the given params have them, so views added from code keep their
        // margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
