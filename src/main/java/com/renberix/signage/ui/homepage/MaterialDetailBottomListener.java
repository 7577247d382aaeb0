package com.renberix.signage.ui.homepage;

import android.util.Log;
import android.view.View;

import com.renberix.signage.utils.DensityUtils;
import com.renberix.signage.view.ArticleDetailBottomView;

/**
 * Bottom bar actions for the material detail screen; favourite, share and jump-to-comments each
 * fall back to the login dialog when the user is not logged in.
 */
class MaterialDetailBottomListener implements ArticleDetailBottomView.BottomBarListener {

    final MaterialDetailActivity activity;

    MaterialDetailBottomListener(MaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFavoriteClick(View view) {
        // 收藏文章
        if (activity.isLoggedIn) {
            // The first argument 3 is passed unchanged to the presenter together with the material
            // id.
            activity.sharePresenter.share(3, activity.materialId);
        } else {
            activity.loginTipDialog.show();
        }
    }

    @Override
    public void onShareClick(View view) {
        if (activity.isLoggedIn) {
            // Share only opens the dialog here; no request is sent.
            activity.shareDialog.show();
        } else {
            activity.loginTipDialog.show();
        }
    }

    @Override
    public void onCommentIconClick(View view) {
        // 定位到评论
        if (activity.isLoggedIn) {
            // The page script returns the reply section's offset as a string; the scroll target is
            // computed only once this callback runs.
            activity.webview.evaluateJavascript("javascript:getReplyOffsetTop()", s -> {
                // The raw result is logged before parsing, so a null or odd value shows up in the
                // log.
                Log.e(activity.simpleName, "点击评论图标返回的距离：" + s);
                // The result comes as JSON: a string is quoted, and a page without the function
                // gives null; anything not numeric counts as offset 0. The factor 2.62 scales the
                // page offset before adding native heights, so 100 becomes 262.
                String offset = s == null ? "" : s.replace("\"", "");
                double replyOffsetTop = (offset.matches("-?\\d+(\\.\\d+)?") ? Double.valueOf(offset) : 0) * 2.62;
                // getMeasuredHeight is 0 until the image has been measured, which would move the
                // target up by that height.
                double imageHeight = activity.ivTop.getMeasuredHeight();
                // 顶部图片高度 + 12dp 间距
                double totalHeight = imageHeight + DensityUtils.dp2px(activity.context, 12);
                // Jumping to the top first makes the smooth scroll start from a known position.
                activity.scrollView.scrollTo(0, 0);
                activity.scrollView.smoothScrollTo(0, (int) (replyOffsetTop+totalHeight));
                // Hiding the bar and then showing the edit bar swaps the bottom bar for the
                // comment input.
                activity.adBottomView.hideBar();
                // 设置为回复文章
                activity.replyMode = 1;
                activity.llEditComment.setVisibility(View.VISIBLE);
                // Focusability is set first, because requestFocus has no effect on a view that
                // cannot take focus; the keyboard comes last.
                activity.etComment.setFocusable(true);
                activity.etComment.setFocusableInTouchMode(true);
                activity.etComment.requestFocus();
                activity.showKeyboard(activity.etComment);
            });
        } else {
            activity.loginTipDialog.show();
        }
    }
}
