// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): the refresh states (subset).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
