/*
 * Inflates its layout into itself, keeps the four text views it updates, and routes the three
 * right-hand row taps to a single BottomBarListener that may be set at any time or left null. The
 * back tap instead uses a plain OnClickListener set directly on the back image. The setters only
 * write text or visibility.
 */
package com.renberix.signage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberix.signage.R;

/**
 * Bottom bar of the article and material detail screens: back on the left, favourite, share and
 * comment (each with its count) on the right.
 */
public class ArticleDetailBottomView extends LinearLayout {
    private TextView tvCollect;
    private TextView tvCollectCount;
    private TextView tvShareCount;
    private TextView tvCommentCount;
    /**
     * Read at click time, so a listener set after construction still gets taps; while it is null,
     * taps do nothing.
     */
    private BottomBarListener rightListener;

    public ArticleDetailBottomView(Context context) {
        // Each constructor ends in the three-argument one, which does all the setup.
        this(context, null);
    }

    public ArticleDetailBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleDetailBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout as its children, so lookups on
        // v and on this find the same views.
        View v = LayoutInflater.from(context).inflate(R.layout.view_article_detail_bottom, this);
        tvCollect = v.findViewById(R.id.tv_bar_collect);
        tvCollectCount = v.findViewById(R.id.tv_bar_collect_count);
        tvShareCount = v.findViewById(R.id.tv_bar_share_count);
        tvCommentCount = v.findViewById(R.id.tv_bar_comment_count);
        // The whole favourite row is the tap target, not only its label; share and comment work
        // the same way.
        v.findViewById(R.id.ll_bar_collect).setOnClickListener(view -> {
            if (rightListener != null) {
                rightListener.onFavoriteClick(view);
            }
        });
        v.findViewById(R.id.ll_bar_share).setOnClickListener(view -> {
            if (rightListener != null) {
                rightListener.onShareClick(view);
            }
        });
        v.findViewById(R.id.ll_bar_comment).setOnClickListener(view -> {
            if (rightListener != null) {
                rightListener.onCommentIconClick(view);
            }
        });
    }

    public void showBar() {
        setVisibility(VISIBLE);
    }

    public void hideBar() {
        // GONE also frees the bar's space in the parent layout, unlike INVISIBLE.
        setVisibility(GONE);
    }

    public void setOnLeftListener(OnClickListener listener) {
        // The back view is looked up on each call, and a later call replaces the earlier listener.
        findViewById(R.id.iv_bar_back).setOnClickListener(listener);
    }

    public void setOnRightListener(BottomBarListener listener) {
        this.rightListener = listener;
    }

    public void setCollect(boolean collect) {
        // Only the label changes; the favourite count is set separately through setColletCount.
        tvCollect.setText(collect ? "已收藏" : "收藏");
    }

    public void setColletCount(int count) {
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id and fail.
        tvCollectCount.setText(String.valueOf(count));
    }

    public void setShareCount(int count) {
        tvShareCount.setText(String.valueOf(count));
    }

    public void setCommentCount(int count) {
        tvCommentCount.setText(String.valueOf(count));
    }

    /**
     * Each callback receives the tapped row view, not the inner text view.
     */
    public interface BottomBarListener {
        void onFavoriteClick(View view);

        void onShareClick(View view);

        void onCommentIconClick(View view);
    }
}
