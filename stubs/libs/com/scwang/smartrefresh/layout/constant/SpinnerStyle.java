// Stand-in for SmartRefreshLayout 1.x, which no registry serves: how the footer moves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The footer moves up with the list. */
    Translate
}
