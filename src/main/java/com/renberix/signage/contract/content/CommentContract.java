package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Reply;

/**
 * Groups the view and presenter interfaces for posting a comment or a reply to one. The reply is
 * typed as Reply, not String.
 */
public class CommentContract {

    public interface CommentView extends BaseView {
        void showCommentResult(HttpResult<Reply> result);
    }

    public interface CommentPresenter {
        /**
         * A new comment passes 0 for the comment, its user and pid; a reply passes those of
         * the comment it answers.
         */
        void submitComment(int type, int articleId, String content, int commentId, int commentUserId, int pid);
    }
}
