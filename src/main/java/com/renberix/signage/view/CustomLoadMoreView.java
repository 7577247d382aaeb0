/*
 * Footer for SwipeToLoadLayout's load-more gesture, switching a progress bar and a status text as
 * the trigger callbacks arrive. Both children are found in onFinishInflate. The view must
 * therefore be inflated from XML holding pb_footer and tv_footer before any callback, or the
 * fields stay null. onMove shows the release prompt past triggerHeight. onLoadMore shows the
 * spinner, and onComplete and onReset hide it with their own text.
 */
package com.renberix.signage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.renberix.signage.R;

/**
 * 自定义加载更多的View
 */
public class CustomLoadMoreView extends LinearLayout implements SwipeTrigger, SwipeLoadMoreTrigger {

    /**
     * Stored but not read by the shown methods.
     */
    private Context context;
    private ProgressBar progressBar;
    private TextView footerText;

    /**
     * Pixel distance compared with currentY in onMove.
     */
    private int triggerHeight;//开始加载更多的高度

    public CustomLoadMoreView(Context context) {
        this(context, null);
    }

    public CustomLoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onMove(int currentY, boolean isComplete, boolean automatic) {
        // Moves after completion change nothing. Below the threshold the text is left as last set.
        // With triggerHeight 150, currentY 160 shows the release prompt, while 120 keeps, for
        // example, the reset text.
        if (!isComplete) {
            progressBar.setVisibility(View.GONE);
            if (currentY > triggerHeight) {
                if (currentY > triggerHeight) {
                    footerText.setText("松开加载");
                }
            }
        }
    }

    @Override
    public void onReset() {
        progressBar.setVisibility(View.GONE);
        footerText.setText("上拉加载更多");
    }

    @Override
    public void onLoadMore() {
        progressBar.setVisibility(View.VISIBLE);
        footerText.setText("正在加载...");
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(View.GONE);
        footerText.setText("加载完成");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read here rather than in the constructor, together with the child lookups, once
        // inflation has finished.
        triggerHeight = getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_60);
        progressBar = findViewById(R.id.pb_footer);
        footerText = findViewById(R.id.tv_footer);
    }
}
