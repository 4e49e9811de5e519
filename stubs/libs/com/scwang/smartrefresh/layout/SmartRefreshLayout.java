// Stand-in for SmartRefreshLayout 1.x, which no registry serves: a layout around one list.
// Pulling the list down past its top calls onRefresh, pulling it up past its end calls
// onLoadMore; the list stays pulled until finishRefresh / finishLoadMore, after their delay.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /** How far the list must be pulled, in pixels, before it refreshes or loads. */
    private final int trigger;
    private final int touchSlop;
    private SimpleMultiPurposeListener listener;
    private View footer;
    private View content;
    private float downY;
    private float offset;
    /** 1 while pulled down, -1 while pulled up, 0 otherwise. */
    private int pull;
    private boolean busy;

    /**
     * No header view is ever added, so pulling down only moves the list, unlike the library, which
     * shows a header above it.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter refreshFooter) {
        footer = refreshFooter.getView();
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.BOTTOM));
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !busy) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !busy) {
            float dy = ev.getY() - downY;
            pull = dy > touchSlop && !content.canScrollVertically(-1) ? 1
                    : dy < -touchSlop && !content.canScrollVertically(1) ? -1 : 0;
        }
        return !busy && pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0 && !busy) {
                    onInterceptTouchEvent(ev);
                }
                if (pull != 0 && !busy) {
                    offset = pull > 0 ? Math.max(0, (ev.getY() - downY) / 2) : Math.min(0, (ev.getY() - downY) / 2);
                    content.setTranslationY(offset);
                    if (footer != null) {
                        footer.setVisibility(pull < 0 ? VISIBLE : GONE);
                    }
                    if (pull > 0 && listener != null) {
                        // The header argument is always null here, unlike the library, which
                        // passes its header, and the call comes only while dragging, not while the
                        // list springs back.
                        listener.onHeaderMoving(null, true, offset / trigger, (int) offset, trigger, trigger * 2);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != 0 && !busy) {
                    if (Math.abs(offset) >= trigger && listener != null) {
                        busy = true;
                        content.setTranslationY(pull * trigger);
                        if (pull > 0) {
                            listener.onRefresh(this);
                        } else {
                            listener.onLoadMore(this);
                        }
                    } else {
                        reset();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            reset();
        }
    };

    private void reset() {
        busy = false;
        pull = 0;
        offset = 0;
        content.animate().translationY(0).start();
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(finish, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(finish, delayed);
        return this;
    }
}
