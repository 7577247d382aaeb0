// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout), which no registry here serves.
// A vertical LinearLayout around the content. Its children are told apart by type, not by id
// (the ids swipe_refresh_header / swipe_target / swipe_load_more_footer are the app's own, so the
// stand-in does not name them): the child that is a SwipeRefreshTrigger is the refresh header, the
// child that is a SwipeLoadMoreTrigger is the load-more footer, the other child is the target.
// Header and footer stay hidden. A refresh (setRefreshing(true), or a pull down while the target is
// at its top) shows the header, tells its triggers and calls the OnRefreshListener; a load-more
// (setLoadingMore(true), or a pull up while the target is at its bottom) does the same with the
// footer and the OnLoadMoreListener. setRefreshing(false) / setLoadingMore(false) end it and hide
// the view again. Only one of the two runs at a time.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * The library is a ViewGroup of its own that places the header and footer according to its swipe
 * style; this stub stacks them in one column.
 */
public class SwipeToLoadLayout extends LinearLayout {
    private View header;
    private View target;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private float downY;
    /** The header or footer being pulled out by the finger, or null. */
    private View dragged;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeRefreshTrigger) {
                header = child;
            } else if (child instanceof SwipeLoadMoreTrigger) {
                footer = child;
            } else {
                target = child;
            }
        }
        // The target takes the height the shown header or footer leave.
        LayoutParams params = (LayoutParams) target.getLayoutParams();
        params.height = 0;
        params.weight = 1;
        if (header != null) {
            header.setVisibility(GONE);
        }
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (header == null || this.refreshing || loadingMore) {
                return;
            }
            prepare(header);
            startRefresh();
        } else if (this.refreshing) {
            this.refreshing = false;
            finish(header);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (footer == null || this.loadingMore || refreshing) {
                return;
            }
            prepare(footer);
            startLoadMore();
        } else if (this.loadingMore) {
            this.loadingMore = false;
            finish(footer);
        }
    }

    private void startRefresh() {
        refreshing = true;
        ((SwipeRefreshTrigger) header).onRefresh();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        ((SwipeLoadMoreTrigger) footer).onLoadMore();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private void prepare(View view) {
        view.setVisibility(VISIBLE);
        if (view instanceof SwipeTrigger) {
            ((SwipeTrigger) view).onPrepare();
        }
    }

    /**
     * The library waits and scrolls the view back between onComplete and onReset; this stub hides
     * it at once.
     */
    private void finish(View view) {
        if (view instanceof SwipeTrigger) {
            ((SwipeTrigger) view).onComplete();
        }
        view.setVisibility(GONE);
        if (view instanceof SwipeTrigger) {
            ((SwipeTrigger) view).onReset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleTouch(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        return true;
    }

    /** Follows one pull; returns whether a header or footer is being pulled. */
    private boolean handleTouch(MotionEvent ev) {
        int action = ev.getActionMasked();
        int distance = (int) (ev.getY() - downY);
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragged = null;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (dragged == null && !refreshing && !loadingMore) {
                if (distance > touchSlop && header != null && refreshListener != null
                        && !target.canScrollVertically(-1)) {
                    dragged = header;
                    prepare(header);
                } else if (distance < -touchSlop && footer != null && loadMoreListener != null
                        && !target.canScrollVertically(1)) {
                    dragged = footer;
                    prepare(footer);
                }
            }
            if (dragged instanceof SwipeTrigger) {
                ((SwipeTrigger) dragged).onMove(Math.abs(distance), false, false);
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragged != null) {
            View view = dragged;
            dragged = null;
            if (view instanceof SwipeTrigger) {
                ((SwipeTrigger) view).onRelease();
            }
            // Pulled out at least its own height: the refresh or load-more starts.
            if (action == MotionEvent.ACTION_UP && Math.abs(distance) >= Math.max(view.getHeight(), touchSlop)) {
                if (view == header) {
                    startRefresh();
                } else {
                    startLoadMore();
                }
            } else {
                view.setVisibility(GONE);
                if (view instanceof SwipeTrigger) {
                    ((SwipeTrigger) view).onReset();
                }
            }
            return true;
        }
        return dragged != null;
    }
}
