// Stand-in for SmartRefreshLayout 1.x, which no registry serves: the listener of a
// SmartRefreshLayout, every method empty for the caller to override.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SimpleMultiPurposeListener {

    /** The list is being pulled down by offset pixels, percent of the header's height. */
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    /** Pulled down past the header's height and let go. */
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    /** Pulled up past the footer's height and let go. */
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
