// Stand-in for SmartRefreshLayout v1: refresh header marker.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
