/*
 * Stores four dp gaps and converts them to pixels for every item on each layout pass, using the
 * item view's own display density.
 */
package com.lc.yaosubao.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same gaps (in dp: left, top, right, bottom) round every item.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public MyItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        // Math.round converts each side; for example, 5dp at density 2.75 is 13.75, which rounds
        // to 14 px.
        outRect.set(Math.round(left * density), Math.round(top * density), Math.round(right * density), Math.round(bottom * density));
    }
}
