package com.renberix.signage.ui.homepage;

import android.view.View;

import com.renberix.signage.utils.DensityUtils;
import com.renberix.signage.view.ArticleDetailBottomView;

/**
 * Bottom bar actions of the article detail screen; each falls back to the login dialog when the
 * user is not logged in.
 */
class ArticleDetailBottomListener implements ArticleDetailBottomView.BottomBarListener {

    final ArticleDetailActivity activity;

    ArticleDetailBottomListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFavoriteClick(View view) {
        if (activity.isLoggedIn) {
            // The loading message is shown before either request starts.
            activity.showLoadingMessage("请稍后...");
            // A collected article is taken out of its folders; otherwise the folders are listed
            if (activity.article.getIs_collection() == 1) {
                activity.collectPresenter.removeFavorite(activity.articleId);
            } else {
                activity.favoritePresenter.loadFavorites();
            }
        } else {
            activity.loginTipDialog.show();
        }
    }

    @Override
    public void onShareClick(View view) {
        // The share is recorded first; its result opens the share dialog
        if (activity.isLoggedIn) {
            // activity.article must already be loaded when this is tapped, since its type is read
            // here.
            activity.sharePresenter.share(activity.article.getType(), activity.articleId);
        } else {
            activity.loginTipDialog.show();
        }
    }

    @Override
    public void onCommentIconClick(View view) {
        // 定位到评论
        if (activity.isLoggedIn) {
            activity.webview.evaluateJavascript("javascript:getReplyOffsetTop()", s -> {
                // JSON: a quoted string or null (no such function) is read as in MaterialDetailBottomListener.
                String offset = s == null ? "" : s.replace("\"", "");
                // Non-numeric text counts as 0, and the offset is scaled by 2.62: "100" gives 262
                // before the top image height and 12dp are added.
                double replyOffsetTop = (offset.matches("-?\\d+(\\.\\d+)?") ? Double.valueOf(offset) : 0) * 2.62;
                double totalHeight = activity.ivTop.getMeasuredHeight() + DensityUtils.dp2px(activity.context, 12);
                // Jumping to the top first makes the smooth scroll start from a known place.
                activity.scrollView.scrollTo(0, 0);
                activity.scrollView.smoothScrollTo(0, (int) (replyOffsetTop + totalHeight));
                activity.adBottomView.hideBar();
                // 设置为评论文章
                activity.commentMode = 1;
                activity.llEditComment.setVisibility(View.VISIBLE);
                // The edit bar is made visible before the keyboard is requested for etComment.
                activity.showKeyboard(activity.etComment);
            });
        } else {
            activity.loginTipDialog.show();
        }
    }
}
