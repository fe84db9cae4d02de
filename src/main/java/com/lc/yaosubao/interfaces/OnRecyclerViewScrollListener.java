package com.lc.yaosubao.interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells whether a scrolled list is at its top, at its bottom, or in between.
 */
public abstract class OnRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(-1)) {
            onTop();
        } else if (!recyclerView.canScrollVertically(1)) {
            onBottom();
        } else {
            onOther();
        }
    }

    public abstract void onTop();

    public abstract void onBottom();

    public abstract void onOther();
}
