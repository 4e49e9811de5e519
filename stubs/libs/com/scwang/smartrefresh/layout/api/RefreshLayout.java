// Stand-in for SmartRefreshLayout 1.x, which no registry serves: what a refresh listener may
// ask of the layout that called it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the pull-down refresh after delayed ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the pull-up load after delayed ms. */
    RefreshLayout finishLoadMore(int delayed);
}
