// Stand-in for SmartRefreshLayout 1.x, which no registry serves: the view shown below the list
// while it is pulled up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
