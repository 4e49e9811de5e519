// Stand-in for SmartRefreshLayout 1.x, which no registry serves: the view shown above the list
// while it is pulled down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
