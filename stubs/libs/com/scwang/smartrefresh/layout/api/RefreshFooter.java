// Stand-in for SmartRefreshLayout v1: load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows "no more data"; returns true when the footer handles it. */
    boolean setNoMoreData(boolean noMoreData);
}
